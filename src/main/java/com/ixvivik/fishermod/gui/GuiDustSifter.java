package com.ixvivik.fishermod.gui;

import com.ixvivik.fishermod.network.SyncOreSifterPacket;
import com.ixvivik.fishermod.tiles.TileEntityOreSifter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Client screen for the sifter. The player clicks three particle points drawn over the dust
 * texture. Clearing all three sends a sync packet and starts a new round.
 */
public class GuiDustSifter extends GuiContainer {

    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("fishermod:textures/gui/silver_interface.png");
    private static final ResourceLocation PARTICLE_TEXTURE = new ResourceLocation("fishermod:textures/gui/particles/purple_effect.png");
    private final TileEntityOreSifter tileEntity;

    /**
     * Each entry is {x, y} relative to the dust texture's top left corner. Entries are removed as
     * they are clicked.
     */
    private final List<int[]> points = new ArrayList<>();
    private final Random random = new Random();

    private int animationTick = 0; // Счетчик для анимации
    private final int animationSpeed = 10; // Скорость анимации (ниже - быстрее)
    private final int frameSize = 16; // Размер одного кадра в текстуре (16x16)
    private final int totalFrames = 5; // Количество кадров в текстуре
    private final int startFrameX = 481; // Координата X начального кадра в текстуре
    private final int startFrameY = 130; // Координата Y всех кадров в текстуре

    private float shakeOffsetX = 0; // Смещение текстуры по X для дрожания
    private float shakeOffsetY = 0; // Смещение текстуры по Y для дрожания
    private long shakeTime = 0; // Время окончания дрожания

    public GuiDustSifter(InventoryPlayer playerInventory, TileEntityOreSifter tileEntity) {
        super(new ContainerDustSifter(playerInventory, tileEntity));
        this.tileEntity = tileEntity;
        this.field_146999_f = 250;
        this.field_147000_g = 230;
        generatePoints(); // Генерация начальных точек
    }

    private void generatePoints() {
        points.clear();

        int textureSize = 100; // Размер текстуры (100x100)
        int margin = 20; // Отступ от краев

        // Генерация точек
        while (points.size() < 3) { // Генерация до 3 точек в рандомных местах
            // nextInt(100 - 16 - 40) is nextInt(44), giving 0..43, so x is 20..63. A 16 px
            // particle then ends by 79, inside the 20 px margin.
            int x = margin + random.nextInt(textureSize - 16 - 2 * margin); // X координата с учетом размера частицы и отступов
            int y = margin + random.nextInt(textureSize - 16 - 2 * margin); // Y координата с учетом размера частицы и отступов

            // Убеждаемся, что точки не пересекаются
            boolean overlap = false;
            for (int[] point : points) {
                // Points collide only if they are closer than 16 on both axes, so particles may
                // touch edge to edge but never cover each other. A rejected candidate is simply
                // drawn again.
                if (Math.abs(point[0] - x) < 16 && Math.abs(point[1] - y) < 16) {
                    overlap = true;
                    break;
                }
            }

            if (!overlap) {
                points.add(new int[]{x, y});
            }
        }

        System.out.println("Generated points: " + points.size());
    }

    private void startShake() {
        shakeTime = System.currentTimeMillis() + 500; // Дрожание на 0.5 секунды
    }

    private void updateRemainingPoints() {
        int textureSize = 100; // Размер текстуры (100x100)
        int margin = 20; // Отступ от краев

        for (int[] point : points) {
            // Обновляем точки внутри текстуры сифта (100x100)
            point[0] = margin + random.nextInt(textureSize - 16 - 2 * margin);
            point[1] = margin + random.nextInt(textureSize - 16 - 2 * margin);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        if (!tileEntity.getDustSlot().func_190926_b()) {
            String dustType = tileEntity.getDustSlot().func_77973_b().getRegistryName().toString();
            ResourceLocation dustTexture = getDustTexture(dustType);

            // Items with no texture mapping draw nothing here, neither dust nor points.
            if (dustTexture != null) {
                int textureSize = 100; // Размер текстуры (100x100)

                // Смещение текстуры при дрожании

                if (System.currentTimeMillis() < shakeTime) {
                    // Offsets fall in [-2, 2) and the int cast truncates toward zero, so the drawn
                    // jitter is only -1, 0 or +1 pixel.
                    shakeOffsetX = (random.nextFloat() * 4) - 2; // Небольшое случайное смещение по X
                    shakeOffsetY = (random.nextFloat() * 4) - 2; // Небольшое случайное смещение по Y
                } else {
                    shakeOffsetX = 0;
                    shakeOffsetY = 0;
                }

                // The click handler adds guiLeft and guiTop to these same 43 and 0, without the
                // shake, so both places must change together.
                int targetX = 43 + (int) shakeOffsetX;
                int targetY = 0 + (int) shakeOffsetY;

                // Рисуем текстуру пыли
                this.field_146297_k.func_110434_K().func_110577_a(dustTexture);
                GlStateManager.func_179147_l();
                GlStateManager.func_187401_a(
                        GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA
                );
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

                func_146110_a(targetX, targetY, 0.0F, 0.0F, textureSize, textureSize, textureSize, textureSize);
                GlStateManager.func_179084_k();

                // Рисуем точки
                drawAnimatedPoints(targetX, targetY);
            }
        }
    }

    private void drawAnimatedPoints(int offsetX, int offsetY) {
        // Определяем текущий кадр анимации
        int currentFrame = (animationTick / animationSpeed) % totalFrames;

        // Вычисляем координаты текущего кадра в текстуре
        int frameX = startFrameX + (currentFrame * frameSize);
        int frameY = startFrameY;

        // Отрисовываем анимационные точки
        this.field_146297_k.func_110434_K().func_110577_a(PARTICLE_TEXTURE);

        for (int[] point : points) {
            // Получаем координаты точки, адаптированные под сдвиг и дрожание
            int pointX = offsetX + point[0];
            int pointY = offsetY + point[1];

            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(
                    GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA
            );

            // Рисуем текущий кадр анимации как частицу точки
            func_146110_a(pointX, pointY, frameX, frameY, frameSize, frameSize, 576.0F, 208.0F);

            GlStateManager.func_179084_k();
        }

        // Увеличиваем тик, чтобы анимация шла дальше
        animationTick++;
    }

    private void playSiftingSound() {
        // Получаем звуковое событие по ResourceLocation
        SoundEvent siftingSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fishermod:coins"));

        if (siftingSound != null) {
            this.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(siftingSound, 1.0F)); // Воспроизводим звук
        } else {
            System.out.println("Sound 'fishermod:coins' not found on client!"); // Логируем, если звук не найден
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // The parent method declares IOException, and catching it here lets this override drop the
        // throws clause.
        try {
            super.func_73864_a(mouseX, mouseY, mouseButton);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
        int targetX = guiLeft + 43; // Текущее смещение текстуры по X
        int targetY = guiTop + 0; // Текущее смещение текстуры по Y

        for (int i = 0; i < points.size(); i++) {
            int[] point = points.get(i);
            int pointX = targetX + point[0];
            int pointY = targetY + point[1];

            // Bounds are inclusive, so the hit box is 17 px square, and it ignores the current
            // shake offset.
            if (mouseX >= pointX && mouseX <= pointX + 16 && mouseY >= pointY && mouseY <= pointY + 16) {
                // Убираем точку, после 3 кликов будет отправлен пакет на сервер
                points.remove(i);

                // Обновляем текущий прогресс для обновления индикатора
                tileEntity.incrementDustProgress(); // Увеличиваем прогресс на 1

                // Запускаем дрожание текстуры
                startShake();

                System.out.println("Point removed: Remaining points = " + points.size());
                if (points.isEmpty()) {
                    System.out.println("All points clicked. Processing dust...");
                    playSiftingSound();
                    SyncOreSifterPacket.sendToServer(new SyncOreSifterPacket(tileEntity));
                    // This checks the client copy of the slot. If it is empty no new points
                    // appear, so later clicks hit nothing.
                    if (!tileEntity.getDustSlot().func_190926_b()) {
                        generatePoints(); // Генерация новых точек для следующего шага
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);

        int startX = (this.field_146294_l - this.field_146999_f) / 2;
        int startY = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(startX, startY, 0, 0, this.field_146999_f, this.field_147000_g);
    }
    /**
     * The key is the item's registry name as "namespace:path", and any other item returns null.
     */
    private ResourceLocation getDustTexture(String dustType) {
        switch (dustType) {
            case "fishermod:common_stone_dust":
                return new ResourceLocation("fishermod:textures/items/common_stone_dust.png");
            case "fishermod:uncommon_stone_dust":
                return new ResourceLocation("fishermod:textures/items/uncommon_stone_dust.png");
            case "fishermod:rare_stone_dust":
                return new ResourceLocation("fishermod:textures/items/rare_stone_dust.png");
            case "fishermod:very_rare_stone_dust":
                return new ResourceLocation("fishermod:textures/items/very_rare_stone_dust.png");
            default:
                return null;
        }
    }
}
