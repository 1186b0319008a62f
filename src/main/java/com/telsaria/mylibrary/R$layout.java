package com.telsaria.mylibrary;

/**
 * Resource id of the layout inflated by ActivityFeedbackBinding.
 */
public final class R$layout {
  private R$layout() {
  }

  public static int activity_feedback = 0x7f0b001c;
}
