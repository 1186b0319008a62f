package com.telsaria.mylibrary;

/**
 * Resource ids for colors; the values must match the generated resource table of the app.
 */
public final class R$color {
  private R$color() {
  }

  public static int colorChecked = 0x7f05002f;

  public static int colorUnchecked = 0x7f050033;

  public static int divider = 0x7f05005f;

  public static int halfTranslatePress = 0x7f050067;
}
