/*
 * Holds integer identifiers for color entries as public static final int constants, so callers
 * name an entry by field instead of by raw number. Every value here starts with 0x7f06, which
 * keeps it apart from the sibling identifier classes in this package, since each of those uses a
 * different prefix. These are compile-time constants, so Java copies the values into every class
 * that reads them, and changing a value here does not reach such a class until it is recompiled.
 */
package com.renneto.aipainting;

public final class R$color {
    /**
     * Names are listed, and their values rise, in character-code order: balck sorts before black
     * ('a' before 'l'), so 0x7f060021 sits below 0x7f060024.
     */
    public static final int balck_2C3662 = 0x7f060021;
    public static final int balck_342E44 = 0x7f060022;
    public static final int balck_424446 = 0x7f060023;
    public static final int black = 0x7f060024;
    public static final int black_061317 = 0x7f060025;
    public static final int black_0C0C14 = 0x7f060026;
    public static final int black_0C2430 = 0x7f060027;
    /**
     * Values rise but skip numbers: 0x7f060027 is followed by 0x7f060029. No identifier can be
     * found by adding one to its neighbour.
     */
    public static final int black_15161B = 0x7f060029;
    public static final int black_171324 = 0x7f06002a;
    public static final int black_202744 = 0x7f06002c;
    public static final int black_23234c = 0x7f06002d;
    public static final int black_2b3639 = 0x7f06002f;
    public static final int black_a5 = 0x7f060038;
    public static final int blue_1A6F85 = 0x7f06003a;
    public static final int blue_25AEDA = 0x7f06003b;
    public static final int blue_B1ECFE = 0x7f06003c;
    public static final int color1 = 0x7f06004a;
    public static final int color2 = 0x7f06004b;
    public static final int color3 = 0x7f06004c;
    public static final int color4 = 0x7f06004d;
    public static final int gold_924300 = 0x7f060081;
    public static final int gold_DFCC99 = 0x7f060082;
    public static final int gold_f6e7bc = 0x7f060083;
    public static final int gold_f8ddb4 = 0x7f060084;
    public static final int gold_fee9ba = 0x7f060085;
    public static final int gray_2F2F5B = 0x7f060086;
    /**
     * gray_9BA0A2 and gray_9ba0a2 differ only in letter case and hold separate values, 0x7f060087
     * and 0x7f060088, so picking the wrong one still compiles.
     */
    public static final int gray_9BA0A2 = 0x7f060087;
    public static final int gray_9ba0a2 = 0x7f060088;
    public static final int gray_C6C5CC = 0x7f060089;
    public static final int gray_EDEEF0 = 0x7f06008a;
    public static final int gray_F3F6F7 = 0x7f06008b;
    public static final int gray_F7F8FA = 0x7f06008c;
    public static final int gray_a2a5b5 = 0x7f06008d;
    public static final int gray_a5a8ac = 0x7f06008e;
    public static final int gray_adbbc9 = 0x7f06008f;
    public static final int gray_b6b9c6 = 0x7f060090;
    public static final int gray_cdcfd0 = 0x7f060091;
    public static final int gray_dcd5e0 = 0x7f060092;
    public static final int gray_e4e4ec = 0x7f060093;
    public static final int orange_ffcaa8 = 0x7f06026a;
    public static final int purple_200 = 0x7f060274;
    public static final int purple_500 = 0x7f060275;
    public static final int purple_700 = 0x7f060276;
    public static final int purple_theme = 0x7f060277;
    public static final int red_FF2222 = 0x7f060279;
    public static final int teal_200 = 0x7f060286;
    public static final int teal_700 = 0x7f060287;
    public static final int text_443F50 = 0x7f06028b;
    public static final int text_656173 = 0x7f06028c;
    public static final int trans = 0x7f060290;
    public static final int white = 0x7f060292;
    public static final int white_ebebf5 = 0x7f060293;

    /**
     * The private constructor and the final class keep this a holder of static fields that other
     * classes cannot create with new or extend.
     */
    private R$color() {}
}
