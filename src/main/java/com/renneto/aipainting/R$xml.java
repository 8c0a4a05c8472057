/*
 * Holds three consecutive identifier constants for XML entries, 0x7f120000 through 0x7f120002.
 */
package com.renneto.aipainting;

public final class R$xml {
    public static final int backup_rules = 0x7f120000;
    public static final int data_extraction_rules = 0x7f120001;
    public static final int file_provider_paths = 0x7f120002;

    private R$xml() {}
}
