package com.telsaria.pygarden;

/**
 * Colour resource ids; the values must match the compiled resource table and are never edited by
 * hand.
 */
public final class R$color {
  public static int colorAccent = 0x7f05002d;
  public static int colorBlue = 0x7f05002e;
  public static int colorGray = 0x7f050030;
  public static int colorPrimary = 0x7f050031;
  public static int colorPrimaryDark = 0x7f050032;
  public static int dark_grey = 0x7f050034;
  public static int gray = 0x7f050065;
  public static int grey = 0x7f050066;
  public static int textColor1 = 0x7f0502f0;
  public static int textColor2 = 0x7f0502f1;

  private R$color() {}
}
