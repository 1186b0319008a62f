package com.telsaria.mylibrary;

/**
 * Resource ids for dimensions; these are generated and must not be edited by hand.
 */
public final class R$dimen {
  private R$dimen() {
  }

  public static int form_row_spacing = 0x7f060093;

  public static int fragment_content_spacing = 0x7f060094;

  public static int radius_edit_text = 0x7f060315;

  public static int text_size_body_big = 0x7f060316;

  public static int text_size_body_medium = 0x7f060317;

  public static int text_small_spacing = 0x7f060318;

  public static int widget_content_spacing = 0x7f060321;
}
