package com.telsaria.pygarden;

public final class R {
  /**
   * Colour resource ids; the values must match the compiled resource table and are never edited by
   * hand.
   */
  public static final class color {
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

    private color() {}
  }

  /**
   * Drawable resource ids; they must stay in sync with the compiled resources.
   */
  public static final class drawable {
    public static int anim_loading_rotate = 0x7f070077;
    public static int back = 0x7f07007a;
    public static int background_circle = 0x7f07007b;
    public static int bg_popup = 0x7f07007c;
    public static int button_popup_agree = 0x7f070085;
    public static int button_popup_disagree = 0x7f070086;
    public static int gdt_splash_logo = 0x7f07008c;
    public static int loading = 0x7f07009a;

    private drawable() {}
  }

  /**
   * View ids referenced by findViewById in the activities; each value must match the id in the
   * compiled layouts, or the lookup returns null.
   */
  public static final class id {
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

    private id() {}
  }

  /**
   * Layout resource ids passed to setContentView.
   */
  public static final class layout {
    public static int activity_privacy = 0x7f0b001d;
    public static int activity_privacy_tv = 0x7f0b001e;
    public static int activity_splash = 0x7f0b001f;
    public static int banner_ad = 0x7f0b0020;
    public static int banner_gdt = 0x7f0b0021;
    public static int dialog_privacy = 0x7f0b0032;

    private layout() {}
  }

  /**
   * Launcher icon id, also used for the home-screen shortcut.
   */
  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;

    private mipmap() {}
  }

  /**
   * String resource ids, including the ad unit, app id and privacy text keys read through getString;
   * SplashActivity's privacy dialog expects the three privacy_tips_key strings to occur inside
   * privacy_tips.
   */
  public static final class string {
    public static int adOrComment_allowed_date = 0x7f10001b;
    public static int admob_app_id = 0x7f10001c;
    public static int app_name = 0x7f10001e;
    public static int banner_ad_unit_id = 0x7f100020;
    public static int cancel = 0x7f100027;
    public static int click_to_skip = 0x7f10002c;
    public static int gdt_app_id = 0x7f100033;
    public static int gdt_banner_id = 0x7f100034;
    public static int gdt_iad_id = 0x7f100035;
    public static int gdt_splash_id = 0x7f100036;
    public static int gdtslogan = 0x7f100037;
    public static int gm_app_id = 0x7f100038;
    public static int gm_banner_ad_unit = 0x7f100039;
    public static int gm_iad_ad_unit = 0x7f10003a;
    public static int gm_kp_ad_unit = 0x7f10003b;
    public static int gm_kp_bottom_code_unit = 0x7f10003c;
    public static int interstitial_ad_unit_id1 = 0x7f100040;
    public static int interstitial_ad_unit_id2 = 0x7f100041;
    public static int ok = 0x7f1000a8;
    public static int open_ad_unit_id = 0x7f1000a9;
    public static int privacy_agree = 0x7f1000af;
    public static int privacy_exit = 0x7f1000b0;
    public static int privacy_tips = 0x7f1000b1;
    public static int privacy_tips_key1 = 0x7f1000b2;
    public static int privacy_tips_key2 = 0x7f1000b3;
    public static int privacy_tips_key3 = 0x7f1000b4;
    public static int setting = 0x7f1000bd;
    public static int tt_app_id = 0x7f1000c3;
    public static int tt_banner_id = 0x7f1000f5;
    public static int tt_iad_id = 0x7f1000f6;
    public static int tt_splash_id = 0x7f1000f7;
    public static int umeng_appkey = 0x7f1000f8;
    public static int umeng_channel = 0x7f1000f9;
    public static int users_note = 0x7f1000fa;

    private string() {}
  }

  /**
   * Theme and style resource ids.
   */
  public static final class style {
    public static int MyCustomTheme = 0x7f110144;
    public static int MyDialogTheme = 0x7f110145;
    public static int PrivacyThemeDialog = 0x7f110156;

    private style() {}
  }

  /**
   * XML resource ids, typically referenced from the manifest rather than from code.
   */
  public static final class xml {
    public static int gdt_file_path = 0x7f130000;
    public static int network_security_config = 0x7f130001;
    public static int pangle_file_paths = 0x7f130002;

    private xml() {}
  }
}
