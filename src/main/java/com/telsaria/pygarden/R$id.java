package com.telsaria.pygarden;

/**
 * View ids referenced by findViewById in the activities; each value must match the id in the
 * compiled layouts, or the lookup returns null.
 */
public final class R$id {
  public static int app_logo = 0x7f08004a;
  public static int bannerContainer = 0x7f080052;
  public static int bannerLayout = 0x7f080053;
  public static int btn_enter = 0x7f08005c;
  public static int btn_exit = 0x7f08005d;
  public static int iv_back = 0x7f0800d9;
  public static int layout_privacy_title = 0x7f0800e1;
  public static int layout_to_do = 0x7f0800e2;
  public static int line = 0x7f0800e6;
  public static int loading = 0x7f0800ed;
  public static int skip_view = 0x7f08018a;
  public static int splash_container = 0x7f080192;
  public static int splash_holder = 0x7f080193;
  public static int tv_note = 0x7f0801f1;
  public static int tv_privacy_html = 0x7f0801f4;
  public static int tv_privacy_tips = 0x7f0801f5;
  public static int web_view_container = 0x7f080202;

  private R$id() {}
}
