package com.telsaria.pygarden;

/**
 * Drawable resource ids; they must stay in sync with the compiled resources.
 */
public final class R$drawable {
  public static int anim_loading_rotate = 0x7f070077;
  public static int back = 0x7f07007a;
  public static int background_circle = 0x7f07007b;
  public static int bg_popup = 0x7f07007c;
  public static int button_popup_agree = 0x7f070085;
  public static int button_popup_disagree = 0x7f070086;
  public static int gdt_splash_logo = 0x7f07008c;
  public static int loading = 0x7f07009a;

  private R$drawable() {}
}
