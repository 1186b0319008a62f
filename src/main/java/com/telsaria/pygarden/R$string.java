package com.telsaria.pygarden;

/**
 * String resource ids, including the ad unit, app id and privacy text keys read through getString;
 * SplashActivity's privacy dialog expects the three privacy_tips_key strings to occur inside
 * privacy_tips.
 */
public final class R$string {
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

  private R$string() {}
}
