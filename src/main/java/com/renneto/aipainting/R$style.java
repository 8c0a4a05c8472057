/*
 * Holds two style identifier constants, both starting with 0x7f10.
 */
package com.renneto.aipainting;

public final class R$style {
    public static final int DialogTipTheme = 0x7f100117;
    public static final int Theme_AiPainting = 0x7f1001dc;

    private R$style() {}
}
