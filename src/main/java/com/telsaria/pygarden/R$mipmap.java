package com.telsaria.pygarden;

/**
 * Launcher icon id, also used for the home-screen shortcut.
 */
public final class R$mipmap {
  public static int ic_launcher = 0x7f0d0000;

  private R$mipmap() {}
}
