/*
 * Holds 77 dimension resource ids as non-final public static ints, consecutive from 2131166145 to
 * 2131166221. A field holds only an id, never a size: mb_padding_small (2131166164) and
 * mb_padding_standard (2131166165) differ by one whatever their sizes are. The many
 * mb_reticle_overlay_ fields split the onboarding and introduction screens into separate margins,
 * sizes and distances, and each has its own id to change independently.
 */
package com.microblink.blinkid.library;

public final class R$dimen {
  public static int mb_activity_horizontal_margin_blink_ocr = 2131166145;
  
  public static int mb_activity_horizontal_margin_verification_flow = 2131166146;
  
  public static int mb_activity_vertical_margin_blink_ocr = 2131166147;
  
  /**
   * Like every field here, these two give ids (2131166148 and 2131166149), not ratios.
   */
  public static int mb_aspect_ratio_card_id1 = 2131166148;
  
  public static int mb_aspect_ratio_card_vertical = 2131166149;
  
  public static int mb_button_radius = 2131166150;
  
  public static int mb_default_selfie_overlay_shape_border_width = 2131166151;
  
  public static int mb_default_selfie_overlay_shape_corner_radius = 2131166152;
  
  /**
   * The horizontal and vertical hook lengths are separate ids (2131166153 and 2131166154), with
   * the hook stroke width next at 2131166155.
   */
  public static int mb_hook_length_horizontal = 2131166153;
  
  public static int mb_hook_length_vertical = 2131166154;
  
  public static int mb_hook_stroke_width = 2131166155;
  
  public static int mb_inner_reticle_margin = 2131166156;
  
  public static int mb_instructions_line_height = 2131166157;
  
  public static int mb_instructions_text_size = 2131166158;
  
  public static int mb_margin_bottom_manual_entry_btn = 2131166159;
  
  public static int mb_margin_tooltip = 2131166160;
  
  public static int mb_margin_torch_button = 2131166161;
  
  public static int mb_overlay_blink_card_manual_entry_padding = 2131166162;
  
  public static int mb_overlay_blink_card_manual_entry_text_size = 2131166163;
  
  public static int mb_padding_small = 2131166164;
  
  public static int mb_padding_standard = 2131166165;
  
  public static int mb_padding_tooltip = 2131166166;
  
  public static int mb_page_indicator_margin = 2131166167;
  
  public static int mb_page_indicator_radius = 2131166168;
  
  public static int mb_powered_by_microblink = 2131166169;
  
  public static int mb_radius_status_msg_background = 2131166170;
  
  public static int mb_result_horizontal_margin_blink_ocr = 2131166171;
  
  public static int mb_result_vertical_margin_blink_ocr = 2131166172;
  
  public static int mb_reticle_overlay_blinkid_dialog_scrollbar_size = 2131166173;
  
  public static int mb_reticle_overlay_blinkid_onboarding_image_height = 2131166174;
  
  public static int mb_reticle_overlay_blinkid_onboarding_image_width = 2131166175;
  
  public static int mb_reticle_overlay_blinkid_onboarding_margin_top = 2131166176;
  
  public static int mb_reticle_overlay_hold_in_hand_dialog_text_size_message = 2131166177;
  
  public static int mb_reticle_overlay_instruction_icon_top_margin = 2131166178;
  
  public static int mb_reticle_overlay_instruction_illustration_padding = 2131166179;
  
  /**
   * The bottom, end and start horizontal margins are three ids, 2131166180 to 2131166182, listed
   * in alphabetical order.
   */
  public static int mb_reticle_overlay_introduction_dialog_content_margin_horizontal_bottom = 2131166180;
  
  public static int mb_reticle_overlay_introduction_dialog_content_margin_horizontal_end = 2131166181;
  
  public static int mb_reticle_overlay_introduction_dialog_content_margin_horizontal_start = 2131166182;
  
  /**
   * The base, _land and _small forms of this margin are three ids: 2131166183, 2131166184 and
   * 2131166185. Nothing in this class picks among them; whoever references one chooses it by name.
   */
  public static int mb_reticle_overlay_introduction_dialog_image_vertical_margin = 2131166183;
  
  public static int mb_reticle_overlay_introduction_dialog_image_vertical_margin_land = 2131166184;
  
  public static int mb_reticle_overlay_introduction_dialog_image_vertical_margin_small = 2131166185;
  
  public static int mb_reticle_overlay_introduction_dialog_scrollbar_padding = 2131166186;
  
  public static int mb_reticle_overlay_introduction_dialog_text_size_message = 2131166187;
  
  public static int mb_reticle_overlay_introduction_dialog_title_content_distance = 2131166188;
  
  public static int mb_reticle_overlay_onboarding_button_margin_bottom = 2131166189;
  
  public static int mb_reticle_overlay_onboarding_button_margin_end = 2131166190;
  
  public static int mb_reticle_overlay_onboarding_content_distance = 2131166191;
  
  public static int mb_reticle_overlay_onboarding_content_margin_horizontal = 2131166192;
  
  public static int mb_reticle_overlay_onboarding_content_margin_vertical = 2131166193;
  
  public static int mb_reticle_overlay_onboarding_content_scroll_height = 2131166194;
  
  public static int mb_reticle_overlay_onboarding_height_bottom_bar = 2131166195;
  
  public static int mb_reticle_overlay_onboarding_height_bottom_section = 2131166196;
  
  public static int mb_reticle_overlay_onboarding_icon_margin_bottom = 2131166197;
  
  public static int mb_reticle_overlay_onboarding_icon_size = 2131166198;
  
  public static int mb_reticle_overlay_onboarding_image_height = 2131166199;
  
  public static int mb_reticle_overlay_onboarding_image_width = 2131166200;
  
  /**
   * The _land_ onboarding values (2131166201 to 2131166205) are ids apart from their counterparts
   * without _land_. For example, the horizontal content margin is 2131166192 without _land_ and
   * 2131166201 with it.
   */
  public static int mb_reticle_overlay_onboarding_land_content_margin_horizontal = 2131166201;
  
  public static int mb_reticle_overlay_onboarding_land_content_margin_vertical = 2131166202;
  
  public static int mb_reticle_overlay_onboarding_land_height_bottom_bar = 2131166203;
  
  public static int mb_reticle_overlay_onboarding_land_image_text_distance = 2131166204;
  
  public static int mb_reticle_overlay_onboarding_land_text_end_distance = 2131166205;
  
  /**
   * mb_reticle_overlay_onboarding_margin, _margin_big and _margin_top are three ids, 2131166206 to
   * 2131166208. mb_reticle_overlay_blinkid_onboarding_margin_top (2131166176) is yet another id.
   */
  public static int mb_reticle_overlay_onboarding_margin = 2131166206;
  
  public static int mb_reticle_overlay_onboarding_margin_big = 2131166207;
  
  public static int mb_reticle_overlay_onboarding_margin_top = 2131166208;
  
  public static int mb_reticle_overlay_onboarding_text_line_spacing_extra_message = 2131166209;
  
  /**
   * The onboarding button, message and title text sizes are ids 2131166210 to 2131166212. They are
   * distinct from the introduction dialog message size (2131166187) and the hold in hand dialog
   * message size (2131166177).
   */
  public static int mb_reticle_overlay_onboarding_text_size_button = 2131166210;
  
  public static int mb_reticle_overlay_onboarding_text_size_message = 2131166211;
  
  public static int mb_reticle_overlay_onboarding_text_size_title = 2131166212;
  
  public static int mb_reticle_overlay_onboarding_title_content_distance = 2131166213;
  
  public static int mb_reticle_overlay_onboarding_tooltip_margin_end = 2131166214;
  
  public static int mb_reticle_overlay_onboarding_tooltip_padding = 2131166215;
  
  public static int mb_reticle_overlay_onboarding_tooltip_text_size = 2131166216;
  
  /**
   * The four snackbar values, corner radius, margin, padding and text size, are consecutive ids
   * from 2131166217 to 2131166220. The snackbar animation duration is an id in R$integer instead.
   */
  public static int mb_snackbar_corner_radius = 2131166217;
  
  public static int mb_snackbar_margin = 2131166218;
  
  public static int mb_snackbar_padding = 2131166219;
  
  public static int mb_snackbar_text_size = 2131166220;
  
  public static int mb_text_size_filed_by_field_result = 2131166221;
  
  /**
   * Private, so the class is never instantiated.
   */
  private R$dimen() {}
}
