/*
 * Holds three animator resource ids, consecutive from 2130837529 to 2130837531, in a class with no
 * instances.
 */
package com.microblink.blinkid.library;

public final class R$animator {
  public static int mb_card_flip = 2130837529;
  
  public static int mb_card_flip_1 = 2130837530;
  
  public static int mb_card_flip_2 = 2130837531;
  
  private R$animator() {}
}
