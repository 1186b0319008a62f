package com.telsaria.mylibrary;

/**
 * Resource id for string resources; generated, not to be edited by hand.
 */
public final class R$string {
  private R$string() {
  }

  public static int text_feedback_title = 0x7f1000c1;
}
