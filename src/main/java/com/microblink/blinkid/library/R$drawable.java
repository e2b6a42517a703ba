/*
 * Holds 70 drawable resource ids as non-final public static ints, consecutive from 2131233379 to
 * 2131233448. Some names also occur in other holders (mb_snackbar_bg, mb_reticle_default and
 * mb_reticle_error in R$color, mb_skip in R$string). Each holder numbers its own entries, so the
 * holder named in a reference picks the resource.
 */
package com.microblink.blinkid.library;

public final class R$drawable {
  public static int mb_backid_white = 2131233379;
  
  public static int mb_bg_button = 2131233380;
  
  public static int mb_bg_status_msg_verification_flow = 2131233381;
  
  /**
   * mb_norlaren_card_back and mb_norlaren_card_front (2131233382 and 2131233383) are separate from
   * mb_card_back and mb_card_front (2131233399 and 2131233400).
   */
  public static int mb_norlaren_card_back = 2131233382;
  
  public static int mb_norlaren_card_front = 2131233383;
  
  /**
   * The five mb_norlaren_onboarding_ images run from 2131233384 to 2131233388. The nine
   * mb_blinkid_onboarding_ images follow from 2131233389 to 2131233397, with each _big variant as
   * its own id.
   */
  public static int mb_norlaren_onboarding_card_big = 2131233384;
  
  public static int mb_norlaren_onboarding_card_blur = 2131233385;
  
  public static int mb_norlaren_onboarding_card_glare = 2131233386;
  
  public static int mb_norlaren_onboarding_card_number = 2131233387;
  
  public static int mb_norlaren_onboarding_cards = 2131233388;
  
  public static int mb_blinkid_onboarding_barcode_detail = 2131233389;
  
  public static int mb_blinkid_onboarding_barcode_detail_big = 2131233390;
  
  public static int mb_blinkid_onboarding_big_template = 2131233391;
  
  public static int mb_blinkid_onboarding_id_blur = 2131233392;
  
  public static int mb_blinkid_onboarding_id_detail = 2131233393;
  
  public static int mb_blinkid_onboarding_id_detail_big = 2131233394;
  
  public static int mb_blinkid_onboarding_mrz_detail = 2131233395;
  
  public static int mb_blinkid_onboarding_mrz_detail_big = 2131233396;
  
  public static int mb_blinkid_onboarding_template = 2131233397;
  
  public static int mb_camera_denied = 2131233398;
  
  public static int mb_card_back = 2131233399;
  
  public static int mb_card_front = 2131233400;
  
  public static int mb_document_capture_status_bg = 2131233401;
  
  public static int mb_dot = 2131233402;
  
  public static int mb_frontid_white = 2131233403;
  
  public static int mb_glare_effect = 2131233404;
  
  public static int mb_gradient_overlay = 2131233405;
  
  public static int mb_green_check_circle = 2131233406;
  
  public static int mb_green_frame = 2131233407;
  
  public static int mb_green_frame_small = 2131233408;
  
  /**
   * mb_help, mb_help_default and mb_help_pressed are three ids, 2131233409 to 2131233411. mb_ok,
   * mb_ok_default and mb_ok_pressed repeat the pattern at 2131233429 to 2131233431.
   */
  public static int mb_help = 2131233409;
  
  public static int mb_help_default = 2131233410;
  
  public static int mb_help_pressed = 2131233411;
  
  public static int mb_ic_btn_help = 2131233412;
  
  public static int mb_ic_btn_help_background = 2131233413;
  
  public static int mb_ic_btn_help_questionmark = 2131233414;
  
  public static int mb_ic_default_card = 2131233415;
  
  public static int mb_ic_diners_club = 2131233416;
  
  public static int mb_ic_discover = 2131233417;
  
  public static int mb_ic_exit = 2131233418;
  
  /**
   * The flash off and on images are ids 2131233419 and 2131233420. The R$attr keys
   * mb_torchOffDrawable and mb_torchOnDrawable are different numbers that name attributes, not
   * these images.
   */
  public static int mb_ic_flash_off = 2131233419;
  
  public static int mb_ic_flash_on = 2131233420;
  
  public static int mb_ic_flip_card = 2131233421;
  
  public static int mb_ic_jcb = 2131233422;
  
  public static int mb_ic_maestro = 2131233423;
  
  public static int mb_ic_mastercard = 2131233424;
  
  public static int mb_ic_unionpay = 2131233425;
  
  public static int mb_ic_visa = 2131233426;
  
  public static int mb_icon_skip_blink_ocr = 2131233427;
  
  public static int mb_icon_skip_selected_blink_ocr = 2131233428;
  
  public static int mb_ok = 2131233429;
  
  public static int mb_ok_default = 2131233430;
  
  public static int mb_ok_pressed = 2131233431;
  
  public static int mb_onboarding_background = 2131233432;
  
  public static int mb_powered_by = 2131233433;
  
  public static int mb_red_cross_circle = 2131233434;
  
  public static int mb_red_frame = 2131233435;
  
  public static int mb_red_frame_small = 2131233436;
  
  /**
   * The reticle default, error and success images are 2131233437 to 2131233439. They are unrelated
   * in value to R$attr.mb_reticleDefaultDrawable and its neighbours (2130969783, 2130969785,
   * 2130969786).
   */
  public static int mb_reticle_default = 2131233437;
  
  public static int mb_reticle_error = 2131233438;
  
  public static int mb_reticle_success = 2131233439;
  
  public static int mb_rounded_border = 2131233440;
  
  /**
   * The four scan corner images are consecutive ids, 2131233441 to 2131233444, in ll, lr, ul, ur
   * order.
   */
  public static int mb_scan_corner_ll = 2131233441;
  
  public static int mb_scan_corner_lr = 2131233442;
  
  public static int mb_scan_corner_ul = 2131233443;
  
  public static int mb_scan_corner_ur = 2131233444;
  
  public static int mb_skip = 2131233445;
  
  public static int mb_snackbar_bg = 2131233446;
  
  public static int mb_status_bg = 2131233447;
  
  public static int mb_tooltip_background = 2131233448;
  
  /**
   * Private, so the class is never instantiated.
   */
  private R$drawable() {}
}
