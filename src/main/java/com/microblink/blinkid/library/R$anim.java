/*
 * Holds six animation resource ids as public static ints, consecutive from 2130772029 to
 * 2130772034, in a class that cannot be instantiated.
 */
package com.microblink.blinkid.library;

public final class R$anim {
  public static int mb_norlaren_instructions_left_in = 2130772029;

  public static int mb_norlaren_instructions_right_out = 2130772030;

  public static int mb_hide_text = 2130772031;

  public static int mb_show_text = 2130772032;

  public static int mb_snackbar_in = 2130772033;

  public static int mb_snackbar_out = 2130772034;

  private R$anim() {}
}
