/*
 * Holds integer identifiers for mipmap entries, all starting with 0x7f0d, as compile-time int
 * constants. Unlike most sibling classes, this one has strictly rising values from 0x7f0d0000 to
 * 0x7f0d0045 across 70 fields, so it has no gaps. Java inlines these values into reading classes.
 */
package com.renneto.aipainting;

public final class R$mipmap {
    /**
     * The first entry sits at the bottom of the range, 0x7f0d0000. The name order decides the
     * position, so arr_black_right comes before arr_left_black ('b' before 'l').
     */
    public static final int arr_black_right = 0x7f0d0000;
    public static final int arr_left_black = 0x7f0d0001;
    public static final int arr_left_white = 0x7f0d0002;
    public static final int arr_right_gray = 0x7f0d0003;
    public static final int arr_right_gray_deep = 0x7f0d0004;
    public static final int big_white_x = 0x7f0d0005;
    public static final int cover_mohu = 0x7f0d0006;
    public static final int dialog_back_tip = 0x7f0d0007;
    public static final int gray_home_arr = 0x7f0d0008;
    public static final int header_ofmy_default = 0x7f0d0009;
    /**
     * ic_launcher here (0x7f0d000a) is a different value from R$drawable.ic_launcher (0x7f080084).
     * The same field name in two classes refers to two entries, and the class qualifier picks
     * which one.
     */
    public static final int ic_launcher = 0x7f0d000a;
    public static final int ic_launcher_round = 0x7f0d000b;
    public static final int ic_service_phone = 0x7f0d000c;
    public static final int ic_service_qq = 0x7f0d000d;
    public static final int icon_arr_close = 0x7f0d000e;
    public static final int icon_arr_open = 0x7f0d000f;
    public static final int icon_back_arr_black = 0x7f0d0010;
    public static final int icon_chilun = 0x7f0d0011;
    public static final int icon_ljd = 0x7f0d0012;
    /**
     * The _n and _s pairs, such as icon_main_home_n and icon_main_home_s, are adjacent values, and
     * each pair is a separate pair of fields.
     */
    public static final int icon_main_home_n = 0x7f0d0013;
    public static final int icon_main_home_s = 0x7f0d0014;
    public static final int icon_main_my_n = 0x7f0d0015;
    public static final int icon_main_my_s = 0x7f0d0016;
    public static final int icon_main_vip_n = 0x7f0d0017;
    public static final int icon_main_vip_s = 0x7f0d0018;
    public static final int icon_phome_autologin = 0x7f0d0019;
    public static final int icon_phone_message = 0x7f0d001a;
    public static final int icon_share_white = 0x7f0d001b;
    public static final int icon_size = 0x7f0d001c;
    public static final int icon_wechat_round = 0x7f0d001d;
    public static final int icon_wechat_white = 0x7f0d001e;
    public static final int icon_xfc = 0x7f0d001f;
    public static final int main_bg = 0x7f0d0020;
    public static final int myfm_topbg = 0x7f0d0021;
    public static final int myicon_notify = 0x7f0d0022;
    public static final int myicon_service = 0x7f0d0023;
    public static final int myicon_setting = 0x7f0d0024;
    public static final int myicon_yhxy = 0x7f0d0025;
    public static final int myicon_yszc = 0x7f0d0026;
    public static final int ori_lg_icon = 0x7f0d0027;
    public static final int payicon_ali = 0x7f0d0028;
    public static final int point2_black_big = 0x7f0d0029;
    public static final int pyaicon_wx = 0x7f0d002a;
    /**
     * random_header10 (0x7f0d002c) sorts between random_header1 and random_header2, so
     * random_header2 is 0x7f0d002d. A header number cannot be turned into an identifier by adding
     * it to a base.
     */
    public static final int random_header1 = 0x7f0d002b;
    public static final int random_header10 = 0x7f0d002c;
    public static final int random_header2 = 0x7f0d002d;
    public static final int random_header3 = 0x7f0d002e;
    public static final int random_header4 = 0x7f0d002f;
    public static final int random_header5 = 0x7f0d0030;
    public static final int random_header6 = 0x7f0d0031;
    public static final int random_header7 = 0x7f0d0032;
    public static final int random_header8 = 0x7f0d0033;
    public static final int random_header9 = 0x7f0d0034;
    public static final int shape_shizi = 0x7f0d0035;
    public static final int splash_appicon = 0x7f0d0036;
    public static final int vi_nselect = 0x7f0d0037;
    public static final int vi_select = 0x7f0d0038;
    public static final int vip_bg = 0x7f0d0039;
    public static final int vip_buy_bg = 0x7f0d003a;
    public static final int vip_fm_yh = 0x7f0d003b;
    public static final int vip_pull_s = 0x7f0d003c;
    public static final int vip_pull_x = 0x7f0d003d;
    public static final int vip_text = 0x7f0d003e;
    public static final int vip_top_banner = 0x7f0d003f;
    public static final int vip_vip = 0x7f0d0040;
    /**
     * The five whiteb_header entries take the last five values, 0x7f0d0041 through 0x7f0d0045.
     */
    public static final int whiteb_header1 = 0x7f0d0041;
    public static final int whiteb_header2 = 0x7f0d0042;
    public static final int whiteb_header3 = 0x7f0d0043;
    public static final int whiteb_header4 = 0x7f0d0044;
    public static final int whiteb_header5 = 0x7f0d0045;

    /**
     * The private constructor, with the final class, prevents instantiation and subclassing.
     */
    private R$mipmap() {}
}
