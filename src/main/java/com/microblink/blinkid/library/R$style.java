/*
 * Holds 38 style resource ids as non-final public static ints, consecutive from 2132083245 to
 * 2132083282. Style ids are not attribute ids: MBBlinkIdHelpTooltipTextAppearance is 2132083250,
 * while the R$attr key mb_helpTooltipTextAppearance is 2130969763.
 */
package com.microblink.blinkid.library;

public final class R$style {
  /**
   * The five MBNorlaRen text appearances (2132083245 to 2132083249) and the five MBBlinkId ones
   * (2132083250 to 2132083254) pair up by suffix, with each MBBlinkId id five above its
   * counterpart.
   */
  public static int MBNorlaRenHelpTooltipTextAppearance = 2132083245;
  
  public static int MBNorlaRenIntroductionMessageTextAppearance = 2132083246;
  
  public static int MBNorlaRenOnboardingButtonTextAppearance = 2132083247;
  
  public static int MBNorlaRenOnboardingMessageTextAppearance = 2132083248;
  
  public static int MBNorlaRenOnboardingTitleTextAppearance = 2132083249;
  
  public static int MBBlinkIdHelpTooltipTextAppearance = 2132083250;
  
  public static int MBBlinkIdIntroductionMessageTextAppearance = 2132083251;
  
  public static int MBBlinkIdOnboardingButtonTextAppearance = 2132083252;
  
  public static int MBBlinkIdOnboardingMessageTextAppearance = 2132083253;
  
  public static int MBBlinkIdOnboardingTitleTextAppearance = 2132083254;
  
  public static int MBIntroductionDialog = 2132083255;
  
  public static int MBOnboardingButtonBorderless = 2132083256;
  
  /**
   * A name with an underscore suffix, such as MBVerificationInstructions_Text or
   * MBViewfinderShape_Document, has its own id next to the base name's id: 2132083258 after
   * 2132083257, and 2132083261 after 2132083260.
   */
  public static int MBVerificationInstructions = 2132083257;
  
  public static int MBVerificationInstructions_Text = 2132083258;
  
  public static int MBVerificationSplashText = 2132083259;
  
  public static int MBViewfinderShape = 2132083260;
  
  public static int MBViewfinderShape_Document = 2132083261;
  
  public static int MB_alert_dialog = 2132083262;
  
  public static int MB_norlaren_edit_screen_error_text_appearance = 2132083263;
  
  public static int MB_norlaren_edit_screen_label_text_appearance = 2132083264;
  
  public static int MB_norlaren_edit_screen_results_confirm_button = 2132083265;
  
  public static int MB_norlaren_edit_screen_toolbar_theme = 2132083266;
  
  public static int MB_norlaren_edit_screen_value_text_appearance = 2132083267;
  
  public static int MB_norlaren_instructions_text = 2132083268;
  
  public static int MB_norlaren_reticle_overlay_style = 2132083269;
  
  public static int MB_blinkid_instructions_text = 2132083270;
  
  public static int MB_blinkid_reticle_overlay_style = 2132083271;
  
  public static int MB_blinkid_scan_box_overlay_style = 2132083272;
  
  public static int MB_default_detection_overlay_style = 2132083273;
  
  public static int MB_default_simple_box_overlay_style = 2132083274;
  
  public static int MB_document_capture_instructions_text = 2132083275;
  
  public static int MB_glare_message_text = 2132083276;
  
  public static int MB_scan_status_text = 2132083277;
  
  public static int MB_snackbar_text = 2132083278;
  
  /**
   * MB_theme and MB_theme_norlaren_edit_screen are separate ids, 2132083279 and 2132083280.
   */
  public static int MB_theme = 2132083279;
  
  public static int MB_theme_norlaren_edit_screen = 2132083280;
  
  public static int MB_top_button = 2132083281;
  
  public static int MB_top_button_bar = 2132083282;
  
  private R$style() {}
}
