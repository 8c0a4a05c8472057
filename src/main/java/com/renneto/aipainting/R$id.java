/*
 * Holds integer identifiers, one per named entry, as public static final int constants whose
 * values all start with 0x7f09, a prefix no sibling class in this package uses. Because they are
 * compile-time constants, they can serve as switch case labels, and Java inlines them into reading
 * classes. Such readers pick up a changed value only when recompiled. Names run in character-code
 * order and values rise along that order, with gaps in places, so field position, not arithmetic,
 * ties a name to its number.
 */
package com.renneto.aipainting;

public final class R$id {
    public static final int btm_tab_view = 0x7f09007c;
    /**
     * btn_diagree (0x7f09007f) and btn_disagree (0x7f090080) are two distinct constants. Each
     * refers only to its own value, and either one compiles where the other was meant.
     */
    public static final int btn_agree = 0x7f09007d;
    public static final int btn_close = 0x7f09007e;
    public static final int btn_diagree = 0x7f09007f;
    public static final int btn_disagree = 0x7f090080;
    public static final int btn_login = 0x7f090081;
    public static final int btn_login_out = 0x7f090082;
    public static final int btn_re_load = 0x7f090083;
    /**
     * cbAli comes before checkBox because 'b' sorts before 'h', giving it the lower value
     * 0x7f090089 against 0x7f090091.
     */
    public static final int cbAli = 0x7f090089;
    public static final int cbWechat = 0x7f09008a;
    public static final int checkBox = 0x7f090091;
    /**
     * A name comes before any longer name it prefixes, and uppercase letters sort before '_'. That
     * order gives clRoot, clRootItem and cl_main_view the values 0x9b, 0x9c and 0x9d in the low
     * bits.
     */
    public static final int clRoot = 0x7f09009b;
    public static final int clRootItem = 0x7f09009c;
    public static final int cl_main_view = 0x7f09009d;
    public static final int colorSeekBar = 0x7f0900a4;
    public static final int container = 0x7f0900a8;
    public static final int cover = 0x7f0900b0;
    /**
     * empty_base and empty_base_fm are separate entries one value apart, 0x7f0900d9 and
     * 0x7f0900da.
     */
    public static final int empty_base = 0x7f0900d9;
    public static final int empty_base_fm = 0x7f0900da;
    public static final int etTxOf = 0x7f0900df;
    public static final int et_login_identify_code = 0x7f0900e0;
    public static final int et_login_phone = 0x7f0900e1;
    public static final int fl_container = 0x7f0900ec;
    public static final int fmVip = 0x7f0900ef;
    public static final int groupMoreSeting = 0x7f0900f9;
    public static final int groupWxControl = 0x7f0900fa;
    public static final int group_normal = 0x7f0900fc;
    public static final int group_wechat = 0x7f0900fd;
    /**
     * Numeric suffixes sort as text, not as numbers. imageView10 (0x7f09010e) precedes imageView2
     * (0x7f090110), so the value for a suffix cannot be computed from its number.
     */
    public static final int imageView = 0x7f09010d;
    public static final int imageView10 = 0x7f09010e;
    public static final int imageView11 = 0x7f09010f;
    public static final int imageView2 = 0x7f090110;
    public static final int imageView24 = 0x7f090111;
    public static final int imageView3 = 0x7f090112;
    public static final int imageView33 = 0x7f090113;
    public static final int imageView34 = 0x7f090114;
    public static final int imageView35 = 0x7f090115;
    public static final int imageView36 = 0x7f090116;
    public static final int imageView39 = 0x7f090117;
    public static final int imageView4 = 0x7f090118;
    public static final int imageView5 = 0x7f090119;
    public static final int imageView55 = 0x7f09011a;
    public static final int imageView6 = 0x7f09011b;
    public static final int imageView61 = 0x7f09011c;
    public static final int imageView7 = 0x7f09011d;
    public static final int imageView8 = 0x7f09011e;
    public static final int imageView9 = 0x7f09011f;
    /**
     * image_wechat follows imageView9 because 'V' sorts before '_'. imageviewOpenVipOrCenter comes
     * after both because lowercase 'v' sorts after '_'.
     */
    public static final int image_wechat = 0x7f090120;
    public static final int imageviewOpenVipOrCenter = 0x7f090121;
    /**
     * Camel-case iv names such as ivBigImage (0x7f090129) sort ahead of underscore ones such as
     * iv_arr (0x7f09013e) by character code.
     */
    public static final int ivBigImage = 0x7f090129;
    public static final int ivCover = 0x7f09012a;
    public static final int ivGenImage = 0x7f09012b;
    public static final int ivHeader = 0x7f09012c;
    public static final int ivIcon = 0x7f09012d;
    public static final int ivImage = 0x7f09012e;
    public static final int ivLeftBtnIcon = 0x7f09012f;
    public static final int ivMoreState = 0x7f090130;
    public static final int ivOriIcon = 0x7f090131;
    public static final int ivOriImage = 0x7f090132;
    public static final int ivPayIconA = 0x7f090133;
    public static final int ivPayIconB = 0x7f090134;
    public static final int ivSelect = 0x7f090135;
    public static final int ivSelectBg = 0x7f090136;
    public static final int ivSize = 0x7f090137;
    public static final int ivStyleImage = 0x7f090138;
    /**
     * The five ivWHeader entries are consecutive here, 0x7f090139 through 0x7f09013d. Nothing in
     * the class promises that, so refer to each field by name.
     */
    public static final int ivWHeader1 = 0x7f090139;
    public static final int ivWHeader2 = 0x7f09013a;
    public static final int ivWHeader3 = 0x7f09013b;
    public static final int ivWHeader4 = 0x7f09013c;
    public static final int ivWHeader5 = 0x7f09013d;
    public static final int iv_arr = 0x7f09013e;
    public static final int iv_dismiss = 0x7f09013f;
    public static final int iv_icon = 0x7f090140;
    public static final int iv_left_image = 0x7f090141;
    /**
     * iv_point1 and iv_point2 are distinct values, 0x7f090142 and 0x7f090143.
     */
    public static final int iv_point1 = 0x7f090142;
    public static final int iv_point2 = 0x7f090143;
    public static final int iv_right_image = 0x7f090144;
    public static final int iv_tab_home = 0x7f090145;
    public static final int iv_tab_vip = 0x7f090146;
    /**
     * Values jump by 70 from ll_item_root (0x7f090153) to nestedScrollView (0x7f090199). The block
     * is not contiguous.
     */
    public static final int ll_item_root = 0x7f090153;
    public static final int nestedScrollView = 0x7f090199;
    public static final int progressBar = 0x7f0901c0;
    public static final int recyclerView = 0x7f0901c6;
    /**
     * The left and right rl_ entries are adjacent values, 0x7f0901ce and 0x7f0901cf. A swap
     * between them compiles without complaint.
     */
    public static final int rl_left_btn_click = 0x7f0901ce;
    public static final int rl_right_btn_click = 0x7f0901cf;
    public static final int rl_root_view = 0x7f0901d0;
    public static final int rl_tab_home = 0x7f0901d1;
    public static final int rl_tab_my = 0x7f0901d2;
    public static final int rl_tab_vip = 0x7f0901d3;
    /**
     * The rv entries run consecutively from 0x7f0901d6 to 0x7f0901e0, with rv_tab_my last because
     * '_' sorts after every letter used before it here.
     */
    public static final int rvAmnibuy = 0x7f0901d6;
    public static final int rvArtStyles = 0x7f0901d7;
    public static final int rvCartoonStyles = 0x7f0901d8;
    public static final int rvExampleShili = 0x7f0901d9;
    public static final int rvFiles = 0x7f0901da;
    public static final int rvMy = 0x7f0901db;
    public static final int rvRealStyles = 0x7f0901dc;
    public static final int rvSize = 0x7f0901dd;
    public static final int rvSupAllTypes = 0x7f0901de;
    public static final int rvVipTypes = 0x7f0901df;
    public static final int rv_tab_my = 0x7f0901e0;
    /**
     * Values jump by 64 from rv_tab_my (0x7f0901e0) to switch_tip (0x7f090220).
     */
    public static final int switch_tip = 0x7f090220;
    public static final int tb_base_title = 0x7f09022f;
    /**
     * The textView numbering follows text order like imageView: textView10 (0x7f09023c) follows
     * textView, and textView2 (0x7f090246) comes only after textView19.
     */
    public static final int textView = 0x7f09023b;
    public static final int textView10 = 0x7f09023c;
    public static final int textView11 = 0x7f09023d;
    public static final int textView12 = 0x7f09023e;
    public static final int textView13 = 0x7f09023f;
    public static final int textView14 = 0x7f090240;
    public static final int textView15 = 0x7f090241;
    public static final int textView16 = 0x7f090242;
    public static final int textView17 = 0x7f090243;
    public static final int textView18 = 0x7f090244;
    public static final int textView19 = 0x7f090245;
    public static final int textView2 = 0x7f090246;
    public static final int textView21 = 0x7f090247;
    public static final int textView22 = 0x7f090248;
    public static final int textView23 = 0x7f090249;
    public static final int textView29 = 0x7f09024a;
    /**
     * textView3 (0x7f09024b) lands right after textView29 (0x7f09024a), because "3" sorts after
     * "29".
     */
    public static final int textView3 = 0x7f09024b;
    public static final int textView30 = 0x7f09024c;
    public static final int textView31 = 0x7f09024d;
    public static final int textView4 = 0x7f09024e;
    public static final int textView5 = 0x7f09024f;
    public static final int textView51 = 0x7f090250;
    public static final int textView53 = 0x7f090251;
    public static final int textView54 = 0x7f090252;
    public static final int textView55 = 0x7f090253;
    public static final int textView56 = 0x7f090254;
    public static final int textView6 = 0x7f090255;
    public static final int textView61 = 0x7f090256;
    public static final int textView7 = 0x7f090257;
    public static final int textView8 = 0x7f090258;
    public static final int textView9 = 0x7f090259;
    public static final int title_bar = 0x7f090267;
    public static final int tvAnmiVipType = 0x7f090275;
    public static final int tvCreateImage = 0x7f090276;
    public static final int tvCurrentOfLength = 0x7f090277;
    public static final int tvDesc = 0x7f090278;
    public static final int tvDownLoad = 0x7f090279;
    public static final int tvDuration = 0x7f09027a;
    public static final int tvExample = 0x7f09027b;
    public static final int tvHasInputTextL = 0x7f09027c;
    public static final int tvLeftBtmText = 0x7f09027d;
    public static final int tvName = 0x7f09027e;
    public static final int tvOpemVip = 0x7f09027f;
    public static final int tvPayClick = 0x7f090280;
    /**
     * The five tvProgress entries hold consecutive values from 0x7f090281. Each is still a
     * separate field.
     */
    public static final int tvProgress1 = 0x7f090281;
    public static final int tvProgress2 = 0x7f090282;
    public static final int tvProgress3 = 0x7f090283;
    public static final int tvProgress4 = 0x7f090284;
    public static final int tvProgress5 = 0x7f090285;
    /**
     * tvPyaTxA and tvPyaTxB differ only in the final letter, with values 0x7f090286 and
     * 0x7f090287.
     */
    public static final int tvPyaTxA = 0x7f090286;
    public static final int tvPyaTxB = 0x7f090287;
    public static final int tvRegen = 0x7f090288;
    public static final int tvRightBtmText = 0x7f090289;
    public static final int tvSize = 0x7f09028a;
    public static final int tvStyleName = 0x7f09028b;
    public static final int tvSubTitle = 0x7f09028c;
    public static final int tvTCTitle = 0x7f09028d;
    public static final int tvTitle = 0x7f09028e;
    public static final int tvTypeName = 0x7f09028f;
    /**
     * The underscore tv_ names sort after every camel-case tv name, so they start at 0x7f090290,
     * just past tvTypeName.
     */
    public static final int tv_app_intro = 0x7f090290;
    public static final int tv_app_version = 0x7f090291;
    public static final int tv_cancel = 0x7f090292;
    public static final int tv_confirm = 0x7f090293;
    public static final int tv_content = 0x7f090294;
    public static final int tv_disagree = 0x7f090295;
    public static final int tv_empty_text = 0x7f090296;
    public static final int tv_fen = 0x7f090297;
    public static final int tv_getcode = 0x7f090298;
    public static final int tv_left_text = 0x7f090299;
    public static final int tv_miao = 0x7f09029a;
    public static final int tv_milmiao = 0x7f09029b;
    public static final int tv_other_login = 0x7f09029c;
    public static final int tv_phone = 0x7f09029d;
    /**
     * tv_qq is 0x7f09029f while tv_phone is 0x7f09029d, so the values skip 0x7f09029e here.
     */
    public static final int tv_qq = 0x7f09029f;
    public static final int tv_right_text = 0x7f0902a0;
    public static final int tv_right_title = 0x7f0902a1;
    public static final int tv_tab_home = 0x7f0902a2;
    public static final int tv_tab_my = 0x7f0902a3;
    public static final int tv_tab_vip = 0x7f0902a4;
    public static final int tv_title = 0x7f0902a5;
    /**
     * The view names order as: bare view, then the numbered ones in text order, then the
     * camel-case ones such as viewAliPay, then the underscore ones starting at view_bg.
     */
    public static final int view = 0x7f0902b0;
    public static final int view10 = 0x7f0902b1;
    public static final int view11 = 0x7f0902b2;
    public static final int view12 = 0x7f0902b3;
    public static final int view13 = 0x7f0902b4;
    public static final int view2 = 0x7f0902b5;
    public static final int view28 = 0x7f0902b6;
    public static final int view30 = 0x7f0902b7;
    public static final int view32 = 0x7f0902b8;
    public static final int view33 = 0x7f0902b9;
    /**
     * viewAliPay and viewWxPay are far apart (0x7f0902ba and 0x7f0902c6) because they sort at
     * opposite ends of the camel-case view names.
     */
    public static final int viewAliPay = 0x7f0902ba;
    public static final int viewBg = 0x7f0902bb;
    public static final int viewClearClick = 0x7f0902bc;
    public static final int viewIv2Image = 0x7f0902bd;
    public static final int viewLeftLine = 0x7f0902be;
    public static final int viewLoginClick = 0x7f0902bf;
    public static final int viewOpenVipOrCenter = 0x7f0902c0;
    public static final int viewPager = 0x7f0902c1;
    public static final int viewPreEditClick = 0x7f0902c2;
    public static final int viewRightLine = 0x7f0902c3;
    public static final int viewSelectPhoto = 0x7f0902c4;
    public static final int viewTx2Image = 0x7f0902c5;
    public static final int viewWxPay = 0x7f0902c6;
    public static final int viewZW = 0x7f0902c7;
    /**
     * view_bg (0x7f0902c8) and viewBg (0x7f0902bb) differ only in spelling style, yet they are
     * unrelated values.
     */
    public static final int view_bg = 0x7f0902c8;
    public static final int view_btm_line = 0x7f0902c9;
    public static final int view_click_phone_login = 0x7f0902ca;
    public static final int view_click_wechat_login = 0x7f0902cb;
    public static final int view_dis_click = 0x7f0902cc;
    /**
     * view_login_click (0x7f0902cd) and viewLoginClick (0x7f0902bf) are likewise distinct. The
     * next value after view_login_click, 0x7f0902ce, is skipped.
     */
    public static final int view_login_click = 0x7f0902cd;
    public static final int view_phone_login_click = 0x7f0902cf;
    public static final int view_state_bar_height = 0x7f0902d0;
    public static final int view_title_line = 0x7f0902d1;
    /**
     * Values jump from 0x7f0902d1 (view_title_line) to 0x7f0902d7 here.
     */
    public static final int view_user_agreement_click = 0x7f0902d7;
    public static final int view_user_privacy_policy_click = 0x7f0902d8;
    public static final int view_wechat_login_click = 0x7f0902d9;
    public static final int vpContainer = 0x7f0902dc;
    /**
     * web holds the highest value in this class, 0x7f0902dd.
     */
    public static final int web = 0x7f0902dd;

    /**
     * The private constructor, with the final class, leaves only static access to these fields.
     */
    private R$id() {}
}
