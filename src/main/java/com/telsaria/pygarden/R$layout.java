package com.telsaria.pygarden;

/**
 * Layout resource ids passed to setContentView.
 */
public final class R$layout {
  public static int activity_privacy = 0x7f0b001d;
  public static int activity_privacy_tv = 0x7f0b001e;
  public static int activity_splash = 0x7f0b001f;
  public static int banner_ad = 0x7f0b0020;
  public static int banner_gdt = 0x7f0b0021;
  public static int dialog_privacy = 0x7f0b0032;

  private R$layout() {}
}
