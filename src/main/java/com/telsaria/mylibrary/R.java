package com.telsaria.mylibrary;

public final class R {
  /**
   * Resource ids for colors; the values must match the generated resource table of the app.
   */
  public static final class color {
    private color() {
    }

    public static int colorChecked = 0x7f05002f;

    public static int colorUnchecked = 0x7f050033;

    public static int divider = 0x7f05005f;

    public static int halfTranslatePress = 0x7f050067;
  }

  /**
   * Resource ids for dimensions; these are generated and must not be edited by hand.
   */
  public static final class dimen {
    private dimen() {
    }

    public static int form_row_spacing = 0x7f060093;

    public static int fragment_content_spacing = 0x7f060094;

    public static int radius_edit_text = 0x7f060315;

    public static int text_size_body_big = 0x7f060316;

    public static int text_size_body_medium = 0x7f060317;

    public static int text_small_spacing = 0x7f060318;

    public static int widget_content_spacing = 0x7f060321;
  }

  /**
   * Resource ids for drawables; they are generated and rewritten on every build.
   */
  public static final class drawable {
    private drawable() {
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

  /**
   * View ids used by ActivityFeedbackBinding.bind, which looks up each of these views in the layout.
   * Renaming one here without renaming it in the layout makes bind throw.
   */
  public static final class id {
    private id() {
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

  /**
   * Resource id of the layout inflated by ActivityFeedbackBinding.
   */
  public static final class layout {
    private layout() {
    }

    public static int activity_feedback = 0x7f0b001c;
  }

  /**
   * Resource id for string resources; generated, not to be edited by hand.
   */
  public static final class string {
    private string() {
    }

    public static int text_feedback_title = 0x7f1000c1;
  }

  /**
   * Resource id for style resources; generated, not to be edited by hand.
   */
  public static final class style {
    private style() {
    }

    public static int PositiveButtonStyle = 0x7f110155;
  }
}
