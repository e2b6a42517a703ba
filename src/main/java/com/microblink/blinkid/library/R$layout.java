/*
 * Holds 23 layout resource ids as non-final public static ints, consecutive from 2131559787 to
 * 2131559809, in a class that cannot be instantiated.
 */
package com.microblink.blinkid.library;

public final class R$layout {
  public static int mb_blinkid_activity_blink_card_results = 2131559787;
  
  public static int mb_blinkid_activity_scan = 2131559788;
  
  public static int mb_blinkid_camera_permission_overlay = 2131559789;
  
  public static int mb_blinkid_camera_splash = 2131559790;
  
  /**
   * The plain camera overlay layout and its _with_status form are two ids, 2131559791 and
   * 2131559792.
   */
  public static int mb_blinkid_default_camera_overlay = 2131559791;
  
  public static int mb_blinkid_default_camera_overlay_with_status = 2131559792;
  
  public static int mb_blinkid_dialog_norlaren_eror = 2131559793;
  
  public static int mb_blinkid_dialog_introduction = 2131559794;
  
  public static int mb_blinkid_dialog_onboarding = 2131559795;
  
  public static int mb_blinkid_fragment_onboarding_page = 2131559796;
  
  public static int mb_blinkid_overlay_blink_card = 2131559797;
  
  public static int mb_blinkid_overlay_blink_id = 2131559798;
  
  public static int mb_blinkid_overlay_document_capture = 2131559799;
  
  /**
   * The three segment scan layouts (plain, _below_roi and _content) are separate ids, 2131559800
   * to 2131559802, and mb_blinkid_roi_overlay is another at 2131559803.
   */
  public static int mb_blinkid_overlay_segment_scan = 2131559800;
  
  public static int mb_blinkid_overlay_segment_scan_below_roi = 2131559801;
  
  public static int mb_blinkid_overlay_segment_scan_content = 2131559802;
  
  public static int mb_blinkid_roi_overlay = 2131559803;
  
  public static int mb_blinkid_segment_scan_result = 2131559804;
  
  public static int mb_blinkid_snackbar_content = 2131559805;
  
  public static int mb_blinkid_top_button_bar = 2131559806;
  
  public static int mb_blinkid_verification_document_camera_overlay = 2131559807;
  
  public static int mb_blinkid_view_labeled_edit_text = 2131559808;
  
  public static int mb_blinkid_viewfinder_filed_by_field = 2131559809;
  
  private R$layout() {}
}
