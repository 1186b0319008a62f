package com.telsaria.mylibrary;

/**
 * Resource id for style resources; generated, not to be edited by hand.
 */
public final class R$style {
  private R$style() {
  }

  public static int PositiveButtonStyle = 0x7f110155;
}
