/*
 * Holds 174 string resource ids as non-final public static ints, consecutive from 2132022928 for
 * mb_action_hold_steady to 2132023101 for mb_warning_title. Each field carries an id, never text,
 * so the words shown depend on the entry the id names. Related messages come as separate ids, such
 * as a title, a message and a retry button label for each dialog.
 */
package com.microblink.blinkid.library;

public final class R$string {
  /**
   * The three mb_action_ prompts are consecutive ids, 2132022928 to 2132022930.
   */
  public static int mb_action_hold_steady = 2132022928;
  
  public static int mb_action_move_closer = 2132022929;
  
  public static int mb_action_searching_document = 2132022930;
  
  public static int mb_activity_title_step_back_side = 2132022931;
  
  public static int mb_activity_title_step_front_side = 2132022932;
  
  public static int mb_autofocus_fail = 2132022933;
  
  public static int mb_blink_card_glare = 2132022934;
  
  /**
   * The mb_norlaren_ strings run without a break from 2132022935 to 2132022951. Their four
   * onboarding messages (2132022941 to 2132022944) are followed by the four titles, so title n
   * sits four above message n; for example, title1 is 2132022941 + 4 = 2132022945. Nothing in this
   * class ties the two together, so each is referenced by its own name.
   */
  public static int mb_norlaren_back_instructions = 2132022935;
  
  public static int mb_norlaren_card_not_fully_visible = 2132022936;
  
  public static int mb_norlaren_card_too_close_to_edge = 2132022937;
  
  public static int mb_norlaren_flashlight_warning_message = 2132022938;
  
  public static int mb_norlaren_introduction_dialog_message = 2132022939;
  
  public static int mb_norlaren_introduction_dialog_title = 2132022940;
  
  public static int mb_norlaren_onboarding_msg1 = 2132022941;
  
  public static int mb_norlaren_onboarding_msg2 = 2132022942;
  
  public static int mb_norlaren_onboarding_msg3 = 2132022943;
  
  public static int mb_norlaren_onboarding_msg4 = 2132022944;
  
  public static int mb_norlaren_onboarding_title1 = 2132022945;
  
  public static int mb_norlaren_onboarding_title2 = 2132022946;
  
  public static int mb_norlaren_onboarding_title3 = 2132022947;
  
  public static int mb_norlaren_onboarding_title4 = 2132022948;
  
  /**
   * This set of three timeout dialog strings (2132022949 to 2132022951) is separate from
   * mb_recognition_timeout_dialog_message, retry_button and title (2132023083 to 2132023085).
   * Editing one set leaves the other as it was.
   */
  public static int mb_norlaren_recognition_timeout_dialog_message = 2132022949;
  
  public static int mb_norlaren_recognition_timeout_dialog_retry_button = 2132022950;
  
  public static int mb_norlaren_recognition_timeout_dialog_title = 2132022951;
  
  public static int mb_blinkid_back_instructions = 2132022952;
  
  public static int mb_blinkid_back_instructions_barcode = 2132022953;
  
  public static int mb_blinkid_blur_detected = 2132022954;
  
  public static int mb_blinkid_camera_flip_document = 2132022955;
  
  public static int mb_blinkid_document_not_fully_visible = 2132022956;
  
  public static int mb_blinkid_document_too_close_to_edge = 2132022957;
  
  public static int mb_blinkid_face_photo_not_fully_visible = 2132022958;
  
  public static int mb_blinkid_front_instructions = 2132022959;
  
  public static int mb_blinkid_glare_detected = 2132022960;
  
  public static int mb_blinkid_instructions_mrz = 2132022961;
  
  public static int mb_blinkid_instructions_photo = 2132022962;
  
  /**
   * The introduction dialog message and title each come in plain, _barcode and _mrz forms, six ids
   * from 2132022963 to 2132022968. A message and its title are three apart, e.g. the _mrz message
   * is 2132022965 and the _mrz title is 2132022968.
   */
  public static int mb_blinkid_introduction_dialog_message = 2132022963;
  
  public static int mb_blinkid_introduction_dialog_message_barcode = 2132022964;
  
  public static int mb_blinkid_introduction_dialog_message_mrz = 2132022965;
  
  public static int mb_blinkid_introduction_dialog_title = 2132022966;
  
  public static int mb_blinkid_introduction_dialog_title_barcode = 2132022967;
  
  public static int mb_blinkid_introduction_dialog_title_mrz = 2132022968;
  
  /**
   * The mb_blinkid_mf_ labels form one run of 52 ids, 2132022969 to 2132023020, in alphabetical
   * order of their suffixes.
   */
  public static int mb_blinkid_mf_additional_address_information = 2132022969;
  
  public static int mb_blinkid_mf_additional_name_information = 2132022970;
  
  public static int mb_blinkid_mf_additional_optional_address_information = 2132022971;
  
  public static int mb_blinkid_mf_additional_personal_id_number = 2132022972;
  
  public static int mb_blinkid_mf_address = 2132022973;
  
  public static int mb_blinkid_mf_blood_type = 2132022974;
  
  public static int mb_blinkid_mf_class_effective_date = 2132022975;
  
  public static int mb_blinkid_mf_class_expiry_date = 2132022976;
  
  public static int mb_blinkid_mf_conditions = 2132022977;
  
  public static int mb_blinkid_mf_date_of_birth = 2132022978;
  
  public static int mb_blinkid_mf_date_of_expiry = 2132022979;
  
  public static int mb_blinkid_mf_date_of_issue = 2132022980;
  
  public static int mb_blinkid_mf_dependent_dob = 2132022981;
  
  public static int mb_blinkid_mf_dependent_document_number = 2132022982;
  
  public static int mb_blinkid_mf_dependent_full_name = 2132022983;
  
  public static int mb_blinkid_mf_dependent_sex = 2132022984;
  
  public static int mb_blinkid_mf_document_additional_number = 2132022985;
  
  public static int mb_blinkid_mf_document_number = 2132022986;
  
  public static int mb_blinkid_mf_document_optional_additional_number = 2132022987;
  
  public static int mb_blinkid_mf_document_subtype = 2132022988;
  
  public static int mb_blinkid_mf_eligibility_category = 2132022989;
  
  public static int mb_blinkid_mf_employer = 2132022990;
  
  public static int mb_blinkid_mf_endorsements = 2132022991;
  
  public static int mb_blinkid_mf_fathers_name = 2132022992;
  
  public static int mb_blinkid_mf_first_name = 2132022993;
  
  public static int mb_blinkid_mf_issuing_authority = 2132022994;
  
  /**
   * The plural and singular forms are two separate ids, 2132022995 and 2132022996. Choosing
   * between them is left to the code that reads them.
   */
  public static int mb_blinkid_mf_keep_fields_visible_plural = 2132022995;
  
  public static int mb_blinkid_mf_keep_fields_visible_singular = 2132022996;
  
  public static int mb_blinkid_mf_last_name = 2132022997;
  
  public static int mb_blinkid_mf_license_type = 2132022998;
  
  public static int mb_blinkid_mf_localized_name = 2132022999;
  
  public static int mb_blinkid_mf_manufacturing_year = 2132023000;
  
  public static int mb_blinkid_mf_marital_status = 2132023001;
  
  public static int mb_blinkid_mf_mothers_name = 2132023002;
  
  public static int mb_blinkid_mf_mrz = 2132023003;
  
  public static int mb_blinkid_mf_name = 2132023004;
  
  public static int mb_blinkid_mf_nationality = 2132023005;
  
  public static int mb_blinkid_mf_personal_id_number = 2132023006;
  
  public static int mb_blinkid_mf_place_of_birth = 2132023007;
  
  public static int mb_blinkid_mf_profession = 2132023008;
  
  public static int mb_blinkid_mf_race = 2132023009;
  
  public static int mb_blinkid_mf_religion = 2132023010;
  
  public static int mb_blinkid_mf_remarks = 2132023011;
  
  public static int mb_blinkid_mf_residence_permit_type = 2132023012;
  
  public static int mb_blinkid_mf_residential_status = 2132023013;
  
  public static int mb_blinkid_mf_restrictions = 2132023014;
  
  public static int mb_blinkid_mf_sex = 2132023015;
  
  public static int mb_blinkid_mf_specific_document_validity = 2132023016;
  
  public static int mb_blinkid_mf_sponsor = 2132023017;
  
  public static int mb_blinkid_mf_vehicle_class = 2132023018;
  
  public static int mb_blinkid_mf_vehicle_type = 2132023019;
  
  public static int mb_blinkid_mf_visa_type = 2132023020;
  
  /**
   * The mb_blinkid_ onboarding messages msg1, msg1_barcode, msg1_mrz, msg2 and msg3 are 2132023021
   * to 2132023025, and the titles follow at 2132023026 to 2132023030. Here title1 is msg1 + 5
   * (2132023021 + 5 = 2132023026), not + 4 as in the mb_norlaren_ set.
   */
  public static int mb_blinkid_onboarding_msg1 = 2132023021;
  
  public static int mb_blinkid_onboarding_msg1_barcode = 2132023022;
  
  public static int mb_blinkid_onboarding_msg1_mrz = 2132023023;
  
  public static int mb_blinkid_onboarding_msg2 = 2132023024;
  
  public static int mb_blinkid_onboarding_msg3 = 2132023025;
  
  public static int mb_blinkid_onboarding_title1 = 2132023026;
  
  public static int mb_blinkid_onboarding_title1_barcode = 2132023027;
  
  public static int mb_blinkid_onboarding_title1_mrz = 2132023028;
  
  public static int mb_blinkid_onboarding_title2 = 2132023029;
  
  public static int mb_blinkid_onboarding_title3 = 2132023030;
  
  public static int mb_blinkid_scanning_wrong_side = 2132023031;
  
  /**
   * mb_btn_back through mb_btn_skip are 2132023032 to 2132023036. mb_skip (2132023087) is a
   * different id from mb_btn_skip, and R$drawable.mb_skip (2131233445) is a third.
   */
  public static int mb_btn_back = 2132023032;
  
  public static int mb_btn_done = 2132023033;
  
  public static int mb_btn_gotit = 2132023034;
  
  public static int mb_btn_next = 2132023035;
  
  public static int mb_btn_skip = 2132023036;
  
  public static int mb_camera_not_allowed = 2132023037;
  
  public static int mb_camera_not_ready = 2132023038;
  
  public static int mb_camera_permission_required = 2132023039;
  
  public static int mb_custom_ui_forbidden = 2132023040;
  
  /**
   * The data mismatch message, retry button and title are consecutive ids, 2132023041 to
   * 2132023043.
   */
  public static int mb_data_not_match_msg = 2132023041;
  
  public static int mb_data_not_match_retry_button = 2132023042;
  
  public static int mb_data_not_match_title = 2132023043;
  
  public static int mb_dismiss_error_dialog = 2132023044;
  
  public static int mb_edit_default_hint = 2132023045;
  
  /**
   * The edit screen has one dialog message id (2132023046), six mb_edit_error_ ids (2132023047 to
   * 2132023052) and seven mb_edit_results_ ids (2132023053 to 2132023059).
   */
  public static int mb_edit_error_dialog_msg = 2132023046;
  
  public static int mb_edit_error_expired = 2132023047;
  
  public static int mb_edit_error_invalid_card_number = 2132023048;
  
  public static int mb_edit_error_invalid_expiry_date = 2132023049;
  
  public static int mb_edit_error_invalid_iban = 2132023050;
  
  public static int mb_edit_error_invalid_security_code = 2132023051;
  
  public static int mb_edit_error_required_field = 2132023052;
  
  public static int mb_edit_results_card_number = 2132023053;
  
  public static int mb_edit_results_confirm = 2132023054;
  
  public static int mb_edit_results_expiry = 2132023055;
  
  public static int mb_edit_results_iban = 2132023056;
  
  public static int mb_edit_results_owner = 2132023057;
  
  public static int mb_edit_results_security_code = 2132023058;
  
  public static int mb_edit_results_title = 2132023059;
  
  public static int mb_enable_camera = 2132023060;
  
  /**
   * The help text and its _instant_app variant are separate ids, 2132023061 and 2132023062.
   */
  public static int mb_enable_permission_help = 2132023061;
  
  public static int mb_enable_permission_help_instant_app = 2132023062;
  
  public static int mb_error_camera_high = 2132023063;
  
  public static int mb_error_camera_near = 2132023064;
  
  public static int mb_error_initializing = 2132023065;
  
  public static int mb_exit_scanning = 2132023066;
  
  public static int mb_feature_unsupported_android_version = 2132023067;
  
  public static int mb_feature_unsupported_autofocus = 2132023068;
  
  public static int mb_feature_unsupported_device = 2132023069;
  
  /**
   * mb_flashlight_off and mb_flashlight_on (2132023070 and 2132023071) and mb_turn_flashlight_off
   * and mb_turn_flashlight_on (2132023097 and 2132023098) are four distinct ids.
   * mb_flashlight_warning_message (2132023072) is likewise separate from
   * mb_norlaren_flashlight_warning_message (2132022938).
   */
  public static int mb_flashlight_off = 2132023070;
  
  public static int mb_flashlight_on = 2132023071;
  
  public static int mb_flashlight_warning_message = 2132023072;
  
  public static int mb_instructions_flip_card = 2132023073;
  
  public static int mb_instructions_scan_front_side = 2132023074;
  
  public static int mb_invalid_license = 2132023075;
  
  public static int mb_licence_check_device_offline = 2132023076;
  
  public static int mb_licence_check_failed = 2132023077;
  
  public static int mb_licence_locked = 2132023078;
  
  public static int mb_manual_entry = 2132023079;
  
  public static int mb_next_page = 2132023080;
  
  public static int mb_onboarding_tooltip = 2132023081;
  
  public static int mb_previous_page = 2132023082;
  
  public static int mb_recognition_timeout_dialog_message = 2132023083;
  
  public static int mb_recognition_timeout_dialog_retry_button = 2132023084;
  
  public static int mb_recognition_timeout_dialog_title = 2132023085;
  
  public static int mb_show_help_screens = 2132023086;
  
  public static int mb_skip = 2132023087;
  
  public static int mb_something_went_wrong = 2132023088;
  
  /**
   * The two splash messages (2132023089 and 2132023090) and the three tooltips (2132023093 to
   * 2132023095) are independent ids, even where a splash and a tooltip name the same side.
   */
  public static int mb_splash_msg_id_back = 2132023089;
  
  public static int mb_splash_msg_id_front = 2132023090;
  
  public static int mb_success_document_scanned = 2132023091;
  
  public static int mb_success_first_side_scanned = 2132023092;
  
  public static int mb_tooltip_back_id = 2132023093;
  
  public static int mb_tooltip_front_id = 2132023094;
  
  public static int mb_tooltip_glare = 2132023095;
  
  public static int mb_try_scanning_again = 2132023096;
  
  public static int mb_turn_flashlight_off = 2132023097;
  
  public static int mb_turn_flashlight_on = 2132023098;
  
  /**
   * The unsupported document message and title are 2132023099 and 2132023100, just before
   * mb_warning_title, which is the highest id here.
   */
  public static int mb_unsupported_document_message = 2132023099;
  
  public static int mb_unsupported_document_title = 2132023100;
  
  public static int mb_warning_title = 2132023101;
  
  private R$string() {}
}
