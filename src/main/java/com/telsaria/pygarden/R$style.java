package com.telsaria.pygarden;

/**
 * Theme and style resource ids.
 */
public final class R$style {
  public static int MyCustomTheme = 0x7f110144;
  public static int MyDialogTheme = 0x7f110145;
  public static int PrivacyThemeDialog = 0x7f110156;

  private R$style() {}
}
