package com.ixvivik.fishermod.gui.analyticalstation;

public class GuiConstants {
    // Основные размеры интерфейса
    public static final int GUI_WIDTH = 176;
    public static final int GUI_HEIGHT = 241;

    // Пути к текстурам
    public static final String GUI_TEXTURE_PATH =
            "fishermod:textures/gui/analisator_gui.png";

    // Размеры и текстуры стрелок
    public static final int ARROW_WIDTH = 16;
    public static final int ARROW_HEIGHT = 15;
    public static final int ARROW_TEXTURE_X = 224;
    public static final int ARROW_TEXTURE_Y = 0;

    // Размеры и текстуры кнопок
    public static final int BUTTON_WIDTH = 16;
    public static final int BUTTON_HEIGHT = 16;
    public static final int BUTTON_DEFAULT_TEXTURE_X = 192;
    public static final int BUTTON_PRESSED_TEXTURE_X = 208;
    public static final int BUTTON_TEXTURE_Y = 0;

    // Размеры и отступы для Colb
    public static final int COLB_WIDTH = 12;
    public static final int COLB_HEIGHT = 48;
    public static final int COLB_SPACING = 4;

    // Координаты текстур Colb
    public static final int[][] COLB_TEXTURE_COORDINATES = {
            {176, 128}, // Координаты первой текстуры
            {188, 128}, // Координаты второй текстуры
            {200, 128}, // Координаты третьей текстуры
            {212, 128}, // Координаты четвёртой текстуры
            {224, 128}, // Координаты пятой текстуры
            {236, 128},
            {176, 176},
            {188, 176}
    };

    // Текстуры для кнопки отправки данных
    public static final int SEND_BUTTON_TEXTURE_X = 208;
    public static final int SEND_BUTTON_TEXTURE_Y = 176;
    public static final int SEND_BUTTON_WIDTH = 48;
    public static final int SEND_BUTTON_HEIGHT = 16;
}
