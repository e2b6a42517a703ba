/*
 * Holds 67 color resource ids as non-final public static ints, consecutive from 2131100525 to
 * 2131100591. Each field is an id that names a color entry, not an ARGB value, so the number
 * itself carries no color.
 */
package com.microblink.blinkid.library;

public final class R$color {
  public static int mb_background = 2131100525;
  
  public static int mb_background_flip_card = 2131100526;
  
  public static int mb_bg_status_message = 2131100527;
  
  public static int mb_black = 2131100528;
  
  /**
   * The mb_norlaren_ colors (2131100529 to 2131100537) and the mb_blinkid_ colors (2131100538 to
   * 2131100553) are separate ids even where their suffixes match. For example,
   * onboarding_background is 2131100532 in one set and 2131100542 in the other, so changing one
   * leaves the other as it was.
   */
  public static int mb_norlaren_error = 2131100529;
  
  public static int mb_norlaren_help_tooltip_background = 2131100530;
  
  public static int mb_norlaren_help_tooltip_text = 2131100531;
  
  public static int mb_norlaren_onboarding_background = 2131100532;
  
  public static int mb_norlaren_onboarding_button_text = 2131100533;
  
  public static int mb_norlaren_onboarding_image = 2131100534;
  
  public static int mb_norlaren_onboarding_message_text = 2131100535;
  
  public static int mb_norlaren_onboarding_page_indicator = 2131100536;
  
  public static int mb_norlaren_onboarding_title_text = 2131100537;
  
  /**
   * Only the mb_blinkid_ set has help button background and questionmark colors, a scrollbar color
   * and reticle colors; the mb_norlaren_ set has none of these.
   */
  public static int mb_blinkid_help_button_background = 2131100538;
  
  public static int mb_blinkid_help_button_questionmark = 2131100539;
  
  public static int mb_blinkid_help_tooltip_background = 2131100540;
  
  public static int mb_blinkid_help_tooltip_text = 2131100541;
  
  public static int mb_blinkid_onboarding_background = 2131100542;
  
  public static int mb_blinkid_onboarding_button_text = 2131100543;
  
  public static int mb_blinkid_onboarding_image = 2131100544;
  
  public static int mb_blinkid_onboarding_message_text = 2131100545;
  
  public static int mb_blinkid_onboarding_page_indicator = 2131100546;
  
  public static int mb_blinkid_onboarding_scrollbar = 2131100547;
  
  public static int mb_blinkid_onboarding_title_text = 2131100548;
  
  public static int mb_blinkid_reticle_background = 2131100549;
  
  public static int mb_blinkid_reticle_dot = 2131100550;
  
  public static int mb_blinkid_reticle_error_background = 2131100551;
  
  public static int mb_blinkid_reticle_error_circle = 2131100552;
  
  public static int mb_blinkid_reticle_error_dot = 2131100553;
  
  public static int mb_blue = 2131100554;
  
  public static int mb_blue_cobalt = 2131100555;
  
  public static int mb_blue_cobalt_400 = 2131100556;
  
  public static int mb_blue_cobalt_dark = 2131100557;
  
  public static int mb_blue_dark = 2131100558;
  
  public static int mb_blue_deep = 2131100559;
  
  public static int mb_brand_dark_grey = 2131100560;
  
  public static int mb_brand_white = 2131100561;
  
  public static int mb_capture_button_border = 2131100562;
  
  public static int mb_capture_button_fill = 2131100563;
  
  public static int mb_default_frame = 2131100564;
  
  /**
   * The three mb_default_selfie_overlay_shape_ colors are consecutive ids, 2131100565 to
   * 2131100567. The border width and corner radius of the same name prefix are separate ids in
   * R$dimen.
   */
  public static int mb_default_selfie_overlay_shape_border_color = 2131100565;
  
  public static int mb_default_selfie_overlay_shape_inner_color = 2131100566;
  
  public static int mb_default_selfie_overlay_shape_outer_color = 2131100567;
  
  public static int mb_edit_divider = 2131100568;
  
  public static int mb_edit_label = 2131100569;
  
  public static int mb_hook_color = 2131100570;
  
  public static int mb_icon_scan_line = 2131100571;
  
  public static int mb_lime = 2131100572;
  
  public static int mb_max_quality_ocr_color = 2131100573;
  
  public static int mb_med_quality_ocr_color = 2131100574;
  
  public static int mb_min_quality_ocr_color = 2131100575;
  
  public static int mb_mrz_point_color = 2131100576;
  
  public static int mb_overlay_background_blink_ocr = 2131100577;
  
  public static int mb_overlay_camera_translucent = 2131100578;
  
  public static int mb_recognized_frame = 2131100579;
  
  public static int mb_result_background_blink_ocr = 2131100580;
  
  /**
   * mb_reticle_default here (2131100581) and R$drawable.mb_reticle_default (2131233437) share a
   * name but are different ids of different resource types, so the class named in a reference
   * decides which one is meant. The same holds for mb_reticle_error.
   */
  public static int mb_reticle_default = 2131100581;
  
  public static int mb_reticle_error = 2131100582;
  
  public static int mb_reticle_status_background = 2131100583;
  
  public static int mb_scrollbar_color = 2131100584;
  
  /**
   * Also named in R$drawable, where mb_snackbar_bg is 2131233446 instead of 2131100585.
   */
  public static int mb_snackbar_bg = 2131100585;
  
  public static int mb_status_background = 2131100586;
  
  public static int mb_status_foreground = 2131100587;
  
  public static int mb_transparent = 2131100588;
  
  public static int mb_viewfinder_inner_splash = 2131100589;
  
  public static int mb_viewfinder_inner_transparent = 2131100590;
  
  public static int mb_white = 2131100591;
  
  /**
   * Private, so the class is never instantiated.
   */
  private R$color() {}
}
