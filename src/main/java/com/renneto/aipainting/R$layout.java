/*
 * Holds integer identifiers for layout entries, all starting with 0x7f0c. Because they are
 * compile-time constants, callers receive only the number, which Java copies into each reading
 * class at compile time.
 */
package com.renneto.aipainting;

public final class R$layout {
    /**
     * act_ names sort before activity_ names because '_' comes before 'i'. That is why act_web_url
     * (0x7f0c0027) sits just below activity_base (0x7f0c0028).
     */
    public static final int act_about = 0x7f0c001c;
    public static final int act_big_imageview = 0x7f0c001d;
    public static final int act_gn_image = 0x7f0c001e;
    public static final int act_login = 0x7f0c001f;
    /**
     * act_login and act_login2 are separate entries, 0x7f0c001f and 0x7f0c0020.
     */
    public static final int act_login2 = 0x7f0c0020;
    public static final int act_main = 0x7f0c0021;
    public static final int act_main_btm_tabs = 0x7f0c0022;
    public static final int act_service = 0x7f0c0023;
    public static final int act_setting = 0x7f0c0024;
    public static final int act_vi_file_all = 0x7f0c0025;
    public static final int act_vip = 0x7f0c0026;
    public static final int act_web_url = 0x7f0c0027;
    public static final int activity_base = 0x7f0c0028;
    /**
     * activity_main is 0x7f0c002a, one step past the 0x7f0c0029 that follows activity_base, so
     * values here are not contiguous.
     */
    public static final int activity_main = 0x7f0c002a;
    public static final int activity_splash = 0x7f0c002b;
    /**
     * Values jump by 16 from custom_port_action_bar (0x7f0c0031) to dialog_loading (0x7f0c0041).
     */
    public static final int custom_port_action_bar = 0x7f0c0031;
    public static final int dialog_loading = 0x7f0c0041;
    public static final int dialog_login_tip = 0x7f0c0042;
    public static final int dialog_splash = 0x7f0c0043;
    public static final int dialog_text = 0x7f0c0044;
    public static final int dialog_vip_pressback = 0x7f0c0045;
    public static final int empty_view = 0x7f0c0046;
    public static final int fragment_base = 0x7f0c0047;
    public static final int fragment_home = 0x7f0c0048;
    public static final int fragment_image2image = 0x7f0c0049;
    public static final int fragment_my = 0x7f0c004a;
    public static final int fragment_tx2image = 0x7f0c004b;
    public static final int fragment_vip = 0x7f0c004c;
    public static final int header_of_my = 0x7f0c004d;
    public static final int item_anmi_vip = 0x7f0c004e;
    public static final int item_home_main_funcs = 0x7f0c004f;
    public static final int item_home_style_image = 0x7f0c0050;
    public static final int item_image_vip_type = 0x7f0c0051;
    public static final int item_myact_list = 0x7f0c0052;
    public static final int item_pey_type = 0x7f0c0053;
    public static final int item_setting = 0x7f0c0054;
    public static final int item_shili_example = 0x7f0c0055;
    public static final int item_sizeofimage_home = 0x7f0c0056;
    public static final int item_video_image_file = 0x7f0c0057;
    public static final int item_vip_types = 0x7f0c0058;
    /**
     * widgit_title_bar is 0x7f0c00a4, far above item_vip_types at 0x7f0c0058.
     */
    public static final int widgit_title_bar = 0x7f0c00a4;

    /**
     * The private constructor, with the final class, blocks instances and subclasses.
     */
    private R$layout() {}
}
