package com.renneto.aipainting;

/**
 * Ids of the bindable variables, as the data-binding compiler would generate them.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
