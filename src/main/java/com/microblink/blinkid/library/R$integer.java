/*
 * Holds eleven integer resource ids, consecutive from 2131427395 to 2131427405. A field such as
 * mb_card_flip_duration gives an id, not the duration itself.
 */
package com.microblink.blinkid.library;

public final class R$integer {
  public static int mb_card_fade_duration = 2131427395;
  
  public static int mb_card_fade_out_offset = 2131427396;
  
  public static int mb_card_flip_duration = 2131427397;
  
  public static int mb_card_flip_fade_duration = 2131427398;
  
  public static int mb_card_flip_fade_out_offset = 2131427399;
  
  public static int mb_card_flip_offset = 2131427400;
  
  public static int mb_card_flip_rotation_duration = 2131427401;
  
  public static int mb_card_scale_duration = 2131427402;
  
  public static int mb_card_scale_half_duration = 2131427403;
  
  public static int mb_default_shape_type = 2131427404;
  
  public static int mb_snackbar_animation_duration = 2131427405;
  
  private R$integer() {}
}
