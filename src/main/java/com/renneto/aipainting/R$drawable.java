/*
 * Holds integer identifiers for drawable entries as compile-time int constants. Each value starts
 * with 0x7f08, so none can equal an identifier in the sibling classes of this package.
 */
package com.renneto.aipainting;

public final class R$drawable {
    /**
     * boder_gray_c13 and boder_gray_c8 sort ahead of border_grayd_c4 by character code ('d' before
     * 'r'), which is why their values, 0x7f080065 and 0x7f080066, are lower.
     */
    public static final int boder_gray_c13 = 0x7f080065;
    public static final int boder_gray_c8 = 0x7f080066;
    public static final int border_grayd_c4 = 0x7f080067;
    public static final int border_grayp_c4 = 0x7f080068;
    public static final int checkbox_color = 0x7f080073;
    public static final int checkbox_color_dialog = 0x7f080074;
    public static final int close_thumb = 0x7f080075;
    public static final int close_track = 0x7f080076;
    public static final int gradient_blue2blue_c22 = 0x7f08007d;
    public static final int gradient_h_gold2yellow_c12 = 0x7f08007e;
    public static final int gradient_pur2pur_c5 = 0x7f08007f;
    /**
     * The _left and _right entries are separate constants, 0x7f080080 and 0x7f080081. Swapping
     * them still compiles, so each use has to name the intended field.
     */
    public static final int gradient_trans2white_left = 0x7f080080;
    public static final int gradient_trans2white_right = 0x7f080081;
    public static final int ic_launcher = 0x7f080084;
    public static final int ic_launcher_background = 0x7f080085;
    public static final int ic_launcher_foreground = 0x7f080086;
    public static final int icon_box_checked = 0x7f08008e;
    public static final int icon_box_unchecked = 0x7f08008f;
    public static final int line_dash_gray = 0x7f080090;
    /**
     * Values jump by 42 from line_dash_gray (0x7f080090) to open_thumb (0x7f0800ba). The class
     * therefore does not cover a contiguous block, and code must not iterate over a numeric range
     * to reach these entries.
     */
    public static final int open_thumb = 0x7f0800ba;
    public static final int open_track = 0x7f0800bb;
    public static final int shape_bg_black34_c5 = 0x7f0800bd;
    public static final int shape_bg_black_c12 = 0x7f0800be;
    public static final int shape_bg_black_c16 = 0x7f0800bf;
    public static final int shape_bg_black_c4 = 0x7f0800c0;
    /**
     * shape_bg_black_c6_1 and shape_bg_black_c6_2 are one apart only by their sort position. Refer
     * to each by name rather than deriving one from the other.
     */
    public static final int shape_bg_black_c6_1 = 0x7f0800c1;
    public static final int shape_bg_black_c6_2 = 0x7f0800c2;
    public static final int shape_bg_blackd_c4 = 0x7f0800c3;
    public static final int shape_bg_blue_c17 = 0x7f0800c4;
    public static final int shape_bg_blue_c22 = 0x7f0800c5;
    public static final int shape_bg_blue_c4 = 0x7f0800c6;
    public static final int shape_bg_gray_c4 = 0x7f0800c7;
    public static final int shape_bg_purple_c1_5 = 0x7f0800c8;
    public static final int shape_bg_sblue_c20_top = 0x7f0800c9;
    public static final int shape_bg_sk_c20 = 0x7f0800ca;
    public static final int shape_bg_white_c10 = 0x7f0800cb;
    public static final int shape_bg_white_c11_a15 = 0x7f0800cc;
    public static final int shape_bg_white_c20_top = 0x7f0800cd;
    public static final int shape_bg_white_c30 = 0x7f0800ce;
    public static final int shape_bg_white_c5 = 0x7f0800cf;
    public static final int shape_dblue_c13 = 0x7f0800d0;
    public static final int shape_stroke_blue_w1_c17 = 0x7f0800d1;
    public static final int stroke_gray_vipn = 0x7f0800d2;
    public static final int stroke_gray_vips = 0x7f0800d3;
    public static final int switch_thumb = 0x7f0800d4;
    public static final int switch_track = 0x7f0800d5;

    /**
     * The private constructor, with final on the class, stops callers from creating or subclassing
     * a holder that has only static fields.
     */
    private R$drawable() {}
}
