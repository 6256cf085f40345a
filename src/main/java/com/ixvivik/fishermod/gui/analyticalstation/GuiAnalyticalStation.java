/*
 * Drives the analytical station screen: a row of eight colbs, two arrows that move a selection
 * index across them, eight property buttons held by a ButtonManager, a send button and an info
 * sticker. Every widget is placed in func_73866_w_ from the centred panel origin, so it must run
 * before drawing or clicks use them. Each tick bobs the selection pointer and refreshes the
 * sticker from the tile entity's generated chunk. Pressing send posts the active button id, the
 * selected colb id and the tile's block position to the server.
 */
package com.ixvivik.fishermod.gui.analyticalstation;

import com.ixvivik.fishermod.gui.analyticalstation.components.Arrow;
import com.ixvivik.fishermod.gui.analyticalstation.components.Button;
import com.ixvivik.fishermod.gui.analyticalstation.components.ButtonManager;
import com.ixvivik.fishermod.gui.analyticalstation.components.Colb;
import com.ixvivik.fishermod.gui.analyticalstation.components.InfoSticker;
import com.ixvivik.fishermod.gui.analyticalstation.components.SendDataButton;
import com.ixvivik.fishermod.network.SyncAnalyticalStationPacket;
import com.ixvivik.fishermod.tiles.TileEntityAnalyticalStation;
import com.ixvivik.fishermod.util.ModNetwork;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiAnalyticalStation extends GuiContainer {
    private static final ResourceLocation GUI_TEXTURE =
            new ResourceLocation(GuiConstants.GUI_TEXTURE_PATH);

    /**
     * Read on every tick for its generated chunk, and its position goes into each send packet.
     */
    private final TileEntityAnalyticalStation tileEntity;
    /**
     * Rebuilt by each func_73866_w_ call; the list order is the order the arrows step through.
     */
    private final List<Colb> colbs = new ArrayList<>();
    private final ButtonManager buttonManager = new ButtonManager();
    private Arrow leftArrow;
    private Arrow rightArrow;
    private SendDataButton sendDataButton;
    private InfoSticker infoSticker;

    /**
     * Index into colbs, kept within 0 to colbs.size() - 1 by the arrow handlers; with eight colbs
     * that is 0 to 7.
     */
    private int selectedColbIndex = 0;

    /**
     * Vertical pointer bob in pixels, swinging between -3 and 3 while movingUp gives the
     * direction.
     */
    private float animationOffset = 0;
    private boolean movingUp = true;

    public GuiAnalyticalStation(InventoryPlayer playerInventory, TileEntityAnalyticalStation tileEntity) {
        // The container is built on the station's inventory, not on the tile itself.
        super(new ContainerAnalyticalStation(playerInventory, tileEntity.getInventory()));
        this.tileEntity = tileEntity;
        this.field_146999_f = GuiConstants.GUI_WIDTH;
        this.field_147000_g = GuiConstants.GUI_HEIGHT;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Centres the panel; with GUI_WIDTH 176 on a 426-wide screen guiLeft is 125.
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;

        leftArrow = new Arrow(guiLeft + 20, guiTop + 10, GuiConstants.ARROW_TEXTURE_X, GuiConstants.ARROW_TEXTURE_Y, true);
        rightArrow = new Arrow(guiLeft + 140, guiTop + 10, 240, GuiConstants.ARROW_TEXTURE_Y, false);

        generateColbs();
        initializeButtons(guiLeft, guiTop);

        // The y works out to guiTop + 9, since 241 - 232 = 9.
        sendDataButton = new SendDataButton(
                guiLeft + 63, guiTop + this.field_147000_g - 232, GuiConstants.SEND_BUTTON_TEXTURE_X,
                GuiConstants.SEND_BUTTON_TEXTURE_Y, GuiConstants.SEND_BUTTON_WIDTH, GuiConstants.SEND_BUTTON_HEIGHT);

        // Sits 100 pixels left of the panel, so its right edge meets guiLeft.
        infoSticker = new InfoSticker(guiLeft - 100, guiTop + 10, 100, 80);
        updateInfoSticker();
    }

    /**
     * Lays the colbs out left to right, 12 wide with a 4-pixel gap, so each step is 16 pixels;
     * colb 2 lands at guiLeft + 57.
     */
    private void generateColbs() {
        colbs.clear();

        int startX = (this.field_146294_l - this.field_146999_f) / 2 + 25;
        int startY = (this.field_146295_m - this.field_147000_g) / 2 + 52;
        String[] colbIds = {"Green", "Pink", "Orange", "Aquamarine", "GreenDark", "Red", "Yellow", "Blue"};
        int[][] textureCoordinates = GuiConstants.COLB_TEXTURE_COORDINATES;

        // The loop runs over the coordinate table, so colbIds needs at least as many entries (both
        // have eight).
        for (int i = 0; i < textureCoordinates.length; i++) {
            int x = startX + i * (GuiConstants.COLB_WIDTH + GuiConstants.COLB_SPACING);
            colbs.add(new Colb(colbIds[i], x, startY, textureCoordinates[i][0], textureCoordinates[i][1]));
        }
    }

    /**
     * Registers eight 16-wide buttons 19 pixels apart, the last at guiLeft + 148; their ids run in
     * the reverse order of the colb ids.
     */
    private void initializeButtons(int guiLeft, int guiTop) {
        int startX = guiLeft + 15;
        int startY = guiTop + 132;
        int buttonSpacing = 3;

        String[] buttonIds = {
                "Blue", "Yellow", "Red", "GreenDark", "Aquamarine", "Orange", "Pink", "Green"
        };
        // Each button's texture row is 16 pixels below the previous one, matching BUTTON_HEIGHT.
        int[] buttonTextureY = {
                0, 16, 32, 48, 64, 80, 96, 112
        };

        for (int i = 0; i < buttonIds.length; i++) {
            int buttonX = startX + i * (GuiConstants.BUTTON_WIDTH + buttonSpacing);
            buttonManager.addButton(buttonIds[i], new Button(buttonIds[i], buttonX, startY, GuiConstants.BUTTON_DEFAULT_TEXTURE_X, buttonTextureY[i], GuiConstants.BUTTON_WIDTH, GuiConstants.BUTTON_HEIGHT));
        }
    }

    private void updateInfoSticker() {
        // Falls back to lowercase "unknown" for both lines when the tile or its chunk is missing.
        if (tileEntity != null && tileEntity.getGeneratedChunk() != null) {
            TileEntityAnalyticalStation.MineralChunks chunk = tileEntity.getGeneratedChunk();
            infoSticker.setInfo(chunk.getChemicalProperty(), chunk.getPhysicalProperty());
        } else {
            infoSticker.setInfo("unknown", "unknown");
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // Наложение полупрозрачного тёмного градиента
        int alphaTop = 0xC0101010; // 75% непрозрачный тёмно-серый
        int alphaBottom = 0xD0101010; // 81% непрозрачный тёмно-серый
        this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, alphaTop, alphaBottom);

        // The background layer, slots and items are drawn before the tooltips, so tooltips appear
        // on top.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);

        // Проверка наведения на Colb
        for (Colb colb : colbs) {
            // Colbs are checked before buttons and each match returns, so at most one tooltip
            // shows per frame.
            if (colb.isHovered(mouseX, mouseY)) {
                List<String> tooltip = new ArrayList<>();
                tooltip.add(I18n.func_135052_a("fishermod.sticker.title")); // Заголовок
                // The lowercased id forms the key, so "GreenDark" looks up "chemical.greendark".
                tooltip.add(I18n.func_135052_a("chemical." + colb.getId().toLowerCase())); // Химическое свойство
                this.drawHoveringText(tooltip, mouseX, mouseY, this.field_146289_q);
                return;
            }
        }

        // Проверка наведения на Button
        for (Button button : buttonManager.getButtons()) {
            if (button.isHovered(mouseX, mouseY)) {
                List<String> tooltip = new ArrayList<>();
                tooltip.add(I18n.func_135052_a("fishermod.sticker.title")); // Заголовок
                tooltip.add(I18n.func_135052_a("physical." + button.getId().toLowerCase())); // Физическое свойство
                this.drawHoveringText(tooltip, mouseX, mouseY, this.field_146289_q);
                return;
            }
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);

        int startX = (this.field_146294_l - this.field_146999_f) / 2;
        int startY = (this.field_146295_m - this.field_147000_g) / 2;
        // Uses the same centring formula as func_73866_w_, so the widgets line up with this
        // background.
        this.func_73729_b(startX, startY, 0, 0, this.field_146999_f, this.field_147000_g);

        if (leftArrow != null) leftArrow.draw(this, mouseX, mouseY);
        if (rightArrow != null) rightArrow.draw(this, mouseX, mouseY);

        for (Colb colb : colbs) {
            colb.draw(this);
        }

        // The guard skips the pointer while the colb list is empty.
        if (!colbs.isEmpty() && selectedColbIndex >= 0 && selectedColbIndex < colbs.size()) {
            Colb selectedColb = colbs.get(selectedColbIndex);

            int pointerX = selectedColb.getX() - 1;
            // The cast truncates toward zero, so offsets of 0.5 and -2.5 give 0 and -2 pixels.
            int pointerY = selectedColb.getY() - 18 + (int) animationOffset;

            // Draws a 15x15 region at 224,16 as the selection marker above the chosen colb.
            this.func_73729_b(pointerX, pointerY, 224, 16, 15, 15);
        }

        buttonManager.drawButtons(this, mouseX, mouseY + 10);

        if (sendDataButton != null) sendDataButton.draw(this, mouseX, mouseY);

        // Рендер стикеров
        if (infoSticker != null) infoSticker.draw(this.field_146297_k);
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();

        // Steps of 0.5 per tick: from 0 the offset reaches 3 after 6 ticks, then falls to -3 after
        // 12 more, so a full swing takes 24 ticks.
        if (movingUp) {
            animationOffset += 0.5f;
            if (animationOffset >= 3) {
                movingUp = false;
            }
        } else {
            animationOffset -= 0.5f;
            if (animationOffset <= -3) {
                movingUp = true;
            }
        }

        // Обновление стикеров с актуальными данными
        if (tileEntity != null && tileEntity.getGeneratedChunk() != null) {
            // Re-reading the chunk every tick keeps the sticker current when the tile's data
            // changes while the screen is open.
            TileEntityAnalyticalStation.MineralChunks chunk = tileEntity.getGeneratedChunk();
            infoSticker.setInfo(chunk.getChemicalProperty(), chunk.getPhysicalProperty());
        } else {
            infoSticker.setInfo("Unknown", "Unknown");
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        // The else-if means one click can trigger at most one arrow, while the button manager and
        // send button still see the same click.
        if (leftArrow != null && leftArrow.isClicked(mouseX, mouseY)) {
            moveSelectionLeft();
        } else if (rightArrow != null && rightArrow.isClicked(mouseX, mouseY)) {
            moveSelectionRight();
        }

        buttonManager.handleMouseClick(mouseX, mouseY);

        if (sendDataButton != null && sendDataButton.isClicked(mouseX, mouseY)) {
            // The button is marked pressed before the packet is sent.
            sendDataButton.setPressed(true);
            sendCurrentStateToTileEntity();
        }
    }

    private void moveSelectionLeft() {
        // Moving past either end does nothing, and the sticker is only refreshed when the index
        // actually changes.
        if (selectedColbIndex > 0) {
            selectedColbIndex--;
            updateInfoSticker();
        }
    }

    private void moveSelectionRight() {
        if (selectedColbIndex < colbs.size() - 1) {
            selectedColbIndex++;
            updateInfoSticker();
        }
    }



    private void sendCurrentStateToTileEntity() {
        if (tileEntity != null) {
            // "None" is sent when no button is active or the index is out of range, so the packet
            // never carries a null id.
            String activeButtonId = buttonManager.getActiveButtonId() != null ?
                    buttonManager.getActiveButtonId() : "None";
            String selectedColbId = selectedColbIndex >= 0 && selectedColbIndex < colbs.size() ?
                    colbs.get(selectedColbIndex).getId() : "None";

            // The tile's block position lets the server find the station this state belongs to.
            ModNetwork.NETWORK_INSTANCE.sendToServer(
                    new SyncAnalyticalStationPacket(activeButtonId, selectedColbId, tileEntity.func_174877_v()));

            updateInfoSticker();
        }
    }
}
