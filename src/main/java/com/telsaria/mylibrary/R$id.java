package com.telsaria.mylibrary;

/**
 * View ids used by ActivityFeedbackBinding.bind, which looks up each of these views in the layout.
 * Renaming one here without renaming it in the layout makes bind throw.
 */
public final class R$id {
  private R$id() {
  }

  public static int bt_feedback_submit = 0x7f08005b;

  public static int et_feedback_contact = 0x7f0800a7;

  public static int et_feedback_content = 0x7f0800a8;

  public static int et_feedback_kaptcha = 0x7f0800a9;

  public static int guideline_end = 0x7f0800c5;

  public static int guideline_start = 0x7f0800c6;

  public static int iv_feedback_kaptcha = 0x7f0800db;

  public static int pb_feedback_submit = 0x7f080153;

  public static int rb_feedback_complain = 0x7f080160;

  public static int rb_feedback_complaint = 0x7f080161;

  public static int rb_feedback_improve = 0x7f080162;

  public static int rg_feedback_category = 0x7f080166;

  public static int toolbar = 0x7f0801cb;

  public static int topAppBar = 0x7f0801cd;

  public static int tv_feedback_category = 0x7f0801ea;

  public static int tv_feedback_contact = 0x7f0801eb;

  public static int tv_feedback_content = 0x7f0801ec;

  public static int tv_feedback_kaptcha = 0x7f0801ed;

  public static int tv_feedback_tips = 0x7f0801ee;

  public static int tv_feedback_title = 0x7f0801ef;
}
