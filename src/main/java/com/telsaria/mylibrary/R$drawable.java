package com.telsaria.mylibrary;

/**
 * Resource ids for drawables; they are generated and rewritten on every build.
 */
public final class R$drawable {
  private R$drawable() {
  }

  public static int ic_arrow_back = 0x7f07008d;

  public static int radiobtn_circlecolor = 0x7f0700e3;

  public static int radiobtn_ripplecolor = 0x7f0700e4;

  public static int radiobtn_textcolor = 0x7f0700e5;

  public static int selector_bg_button_positive_radius = 0x7f0700e6;

  public static int shape_bg_button_positive = 0x7f0700e7;

  public static int shape_bg_button_radius_pressed = 0x7f0700e8;

  public static int shape_bg_edit = 0x7f0700e9;
}
