/*
 * Holds three int constants, 0x7f0f0000 through 0x7f0f0002, in a non-instantiable class.
 */
package com.talledor.mktapp;

public final class R$raw {
  public static final int android_junk_code_keep = 0x7f0f0000;

  public static final int dingdong1 = 0x7f0f0001;

  public static final int zxing_beep = 0x7f0f0002;

  private R$raw() {}
}
