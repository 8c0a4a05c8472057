/*
 * Holds integer identifiers for string entries, starting with 0x7f0f. A caller gets only the
 * number and has to resolve it through Android resources to obtain the text.
 */
package com.renneto.aipainting;

public final class R$string {
    public static final int app_name = 0x7f0f001c;
    /**
     * The five errcode_ entries hold consecutive values, 0x7f0f002a through 0x7f0f002e.
     */
    public static final int errcode_cancel = 0x7f0f002a;
    public static final int errcode_deny = 0x7f0f002b;
    public static final int errcode_success = 0x7f0f002c;
    public static final int errcode_unknown = 0x7f0f002d;
    public static final int errcode_unsupported = 0x7f0f002e;
    public static final int hint_tj = 0x7f0f0034;
    public static final int home_tab1 = 0x7f0f0035;
    public static final int home_tab2 = 0x7f0f0036;
    public static final int home_tab3 = 0x7f0f0037;
    public static final int vip_explain = 0x7f0f00aa;
    public static final int wechat_not_install = 0x7f0f00ab;

    private R$string() {}
}
