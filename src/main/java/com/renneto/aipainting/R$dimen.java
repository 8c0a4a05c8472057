/*
 * Holds two int identifiers for dimension entries, with consecutive values from 0x7f070052.
 */
package com.renneto.aipainting;

public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f070052;
    public static final int activity_vertical_margin = 0x7f070053;

    private R$dimen() {}
}
