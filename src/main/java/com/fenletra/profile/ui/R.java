package com.fenletra.profile.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    private dimen() {
    }

    public static int icon_size = 2131165668;

    public static int netbank_client_number_shimmer_width = 2131166529;

    public static int profile_header_top_margin = 2131166647;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int icon_camera = 2131232736;

    public static int icon_camera_badge24 = 2131232737;

    public static int icon_map_marker = 2131232909;

    public static int icon_rotate_right24 = 2131233001;
  }

  public static final class id {
    private id() {
    }

    public static int accountAddressFragment = 2131361933;

    public static int account_address_to_address_search = 2131362014;

    public static int actionContainer = 2131362094;

    public static int actionIcon = 2131362103;

    public static int actionMessage = 2131362118;

    public static int action_profile_to_cropImage = 2131362286;

    public static int addressSearchFragment = 2131362483;

    public static int address_search_to_confirm_address = 2131362491;

    public static int address_search_to_manual_address = 2131362492;

    public static int appBarLayout = 2131362587;

    public static int app_version_text = 2131362612;

    public static int back_to_account_address = 2131362825;

    public static int back_to_contact_details = 2131362826;

    public static int back_to_home_address = 2131362827;

    public static int back_to_other_number = 2131362828;

    public static int back_to_postal_address = 2131362829;

    public static int barrier = 2131362891;

    public static int bottomDivider = 2131362987;

    public static int bpayEmailFragment = 2131363021;

    public static int buttonCopy = 2131363152;

    public static int cameraIcon = 2131363301;

    public static int clientNumberContainer = 2131363638;

    public static int clientNumberDivider = 2131363639;

    public static int collapsingToolbar = 2131363672;

    public static int confirmAddressFragment = 2131363744;

    public static int contactDetailsFragment = 2131363805;

    public static int contact_details_to_account_address = 2131363818;

    public static int contact_details_to_bpay_email = 2131363819;

    public static int contact_details_to_email_address = 2131363820;

    public static int contact_details_to_home_address = 2131363821;

    public static int contact_details_to_legal_name = 2131363822;

    public static int contact_details_to_mobile_number = 2131363823;

    public static int contact_details_to_other_number = 2131363824;

    public static int contact_details_to_postal_address = 2131363825;

    public static int coordinatorLayout = 2131363886;

    public static int copyContainer = 2131363888;

    public static int cropContainer = 2131363928;

    public static int cropImage = 2131363929;

    public static int cropImageView = 2131363930;

    public static int crop_image_menu_crop = 2131363931;

    public static int crop_image_menu_rotate_right = 2131363932;

    public static int divider = 2131364267;

    public static int emailAddressFragment = 2131364429;

    public static int fragmentProfile = 2131364894;

    public static int homeAddressFragment = 2131365159;

    public static int home_address_to_address_search = 2131365214;

    public static int home_address_to_mutliple_tile_template = 2131365215;

    public static int legalNameFragment = 2131365662;

    public static int legal_name_to_multiple_tile = 2131365663;

    public static int linksList = 2131365733;

    public static int logOffButton = 2131365829;

    public static int log_off_button = 2131365830;

    public static int manualAddressFragment = 2131365999;

    public static int manual_address_to_confirm_address = 2131366013;

    public static int messageText = 2131366146;

    public static int mobileNumberFragment = 2131366194;

    public static int multipleTileFragment = 2131366303;

    public static int nav_graph_contact_details = 2131366396;

    public static int nav_graph_profile = 2131366413;

    public static int navigationBarBottomSheetStub = 2131366440;

    public static int navigationBarViewStub = 2131366443;

    public static int netbankClientNumberError = 2131366462;

    public static int netbankClientNumberPlaceholder = 2131366463;

    public static int netbankClientNumberValue = 2131366464;

    public static int otherNumberFragment = 2131366815;

    public static int other_number_to_update_other_number = 2131366819;

    public static int personalDetailsActionsLayout = 2131367166;

    public static int placeholderTitle = 2131367229;

    public static int postalAddressFragment = 2131367324;

    public static int postal_address_to_address_search = 2131367330;

    public static int postal_address_to_multiple_tile_template = 2131367331;

    public static int profile = 2131367446;

    public static int profileActionsContainer = 2131367447;

    public static int profileButtonLayout = 2131367448;

    public static int profileHeader = 2131367450;

    public static int profileIcon = 2131367451;

    public static int profileImage = 2131367453;

    public static int profileList = 2131367454;

    public static int profileUpliftFragment = 2131367456;

    public static int sideDivider = 2131368161;

    public static int switchButton = 2131368535;

    public static int textCopied = 2131368643;

    public static int themeFragment = 2131368804;

    public static int title = 2131368866;

    public static int toolbar = 2131368953;

    public static int updateOtherNumberFragment = 2131369330;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_fenletra_apps_sites = 2131558487;

    public static int fragment_fenletra_link = 2131559037;

    public static int fragment_crop_image = 2131559055;

    public static int fragment_profile = 2131559242;

    public static int fragment_profile_header = 2131559244;

    public static int profile_header = 2131559986;

    public static int view_fenletra_link_item = 2131560198;

    public static int view_personal_detail_action_item = 2131560430;

    public static int view_profile_action_item = 2131560437;

    public static int view_tile_app_version = 2131560464;

    public static int view_tile_log_off = 2131560488;

    public static int view_tile_personal_details = 2131560493;

    public static int view_tile_profile_actions = 2131560494;

    public static int view_tile_single_action = 2131560498;
  }

  public static final class menu {
    private menu() {
    }

    public static int crop_image_menu = 2131689481;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int nav_graph_contact_details = 2131820569;

    public static int nav_graph_profile = 2131820588;
  }

  public static final class raw {
    private raw() {
    }

    public static int mapstyle_night = 2131951697;
  }

  public static final class string {
    private string() {
    }

    public static int business_profile_image_prompt_message = 2132018541;

    public static int business_profile_image_prompt_title = 2132018542;

    public static int contact_details_account_address_add_other = 2132019842;

    public static int contact_details_account_address_home = 2132019843;

    public static int contact_details_account_address_joint = 2132019844;

    public static int contact_details_account_address_other = 2132019845;

    public static int contact_details_account_address_postal = 2132019846;

    public static int contact_details_account_address_save = 2132019847;

    public static int contact_details_account_address_select_joint = 2132019848;

    public static int contact_details_account_address_subtitle = 2132019849;

    public static int contact_details_account_address_title = 2132019850;

    public static int contact_details_account_address_uneditable = 2132019851;

    public static int contact_details_account_address_update_error_title = 2132019852;

    public static int contact_details_account_address_update_other = 2132019853;

    public static int contact_details_address_account_title = 2132019854;

    public static int contact_details_address_home_title = 2132019855;

    public static int contact_details_address_postal_same_subtitle = 2132019856;

    public static int contact_details_address_postal_title = 2132019857;

    public static int contact_details_address_section = 2132019858;

    public static int contact_details_address_updated = 2132019859;

    public static int contact_details_bpay_email_cancel = 2132019860;

    public static int contact_details_bpay_email_confirm = 2132019861;

    public static int contact_details_bpay_email_success_description = 2132019862;

    public static int contact_details_bpay_email_success_done = 2132019863;

    public static int contact_details_bpay_email_success_heading = 2132019864;

    public static int contact_details_bpay_email_title = 2132019865;

    public static int contact_details_bpay_email_update_error_title = 2132019866;

    public static int contact_details_bpay_email_what = 2132019867;

    public static int contact_details_confirm = 2132019868;

    public static int contact_details_confirm_address_info = 2132019869;

    public static int contact_details_confirm_address_new_address = 2132019870;

    public static int contact_details_confirm_address_title = 2132019871;

    public static int contact_details_confirm_generic_error_title = 2132019872;

    public static int contact_details_confirm_screen_generic_error_title = 2132019873;

    public static int contact_details_connection_error_description = 2132019874;

    public static int contact_details_connection_error_title = 2132019875;

    public static int contact_details_email_address_cancel = 2132019876;

    public static int contact_details_email_address_confirm = 2132019877;

    public static int contact_details_email_address_enter = 2132019878;

    public static int contact_details_email_address_enter_commsec = 2132019879;

    public static int contact_details_email_address_success_description = 2132019880;

    public static int contact_details_email_address_success_done = 2132019881;

    public static int contact_details_email_address_success_heading = 2132019882;

    public static int contact_details_email_address_title = 2132019883;

    public static int contact_details_email_address_what = 2132019884;

    public static int contact_details_email_error_empty = 2132019885;

    public static int contact_details_email_error_invalid = 2132019886;

    public static int contact_details_email_update_error_title = 2132019887;

    public static int contact_details_empty_address = 2132019888;

    public static int contact_details_empty_postcode = 2132019889;

    public static int contact_details_empty_state = 2132019890;

    public static int contact_details_empty_suburb = 2132019891;

    public static int contact_details_enter_address_manually = 2132019892;

    public static int contact_details_error_description = 2132019893;

    public static int contact_details_error_ok_action = 2132019894;

    public static int contact_details_error_title = 2132019895;

    public static int contact_details_feedback_question_1 = 2132019896;

    public static int contact_details_feedback_question_2 = 2132019897;

    public static int contact_details_home_address_title = 2132019898;

    public static int contact_details_invalid_address = 2132019899;

    public static int contact_details_invalid_postcode = 2132019900;

    public static int contact_details_invalid_suburb = 2132019901;

    public static int contact_details_legal_name_title = 2132019902;

    public static int contact_details_manual_address_error = 2132019903;

    public static int contact_details_manual_address_title = 2132019904;

    public static int contact_details_marker_description = 2132019905;

    public static int contact_details_mobile_number_title = 2132019906;

    public static int contact_details_name_section = 2132019907;

    public static int contact_details_other_number_home = 2132019908;

    public static int contact_details_other_number_home_content_description = 2132019909;

    public static int contact_details_other_number_home_content_description_add = 2132019910;

    public static int contact_details_other_number_title = 2132019911;

    public static int contact_details_other_number_update = 2132019912;

    public static int contact_details_other_number_work = 2132019913;

    public static int contact_details_other_number_work_content_description = 2132019914;

    public static int contact_details_other_number_work_content_description_add = 2132019915;

    public static int contact_details_partial_error = 2132019916;

    public static int contact_details_phone_bpay_title = 2132019917;

    public static int contact_details_phone_email_section = 2132019918;

    public static int contact_details_phone_email_title = 2132019919;

    public static int contact_details_phone_mobile_title = 2132019920;

    public static int contact_details_phone_other_title = 2132019921;

    public static int contact_details_phone_update_button = 2132019922;

    public static int contact_details_postal_address_add = 2132019923;

    public static int contact_details_postal_address_error_add = 2132019924;

    public static int contact_details_postal_address_error_update = 2132019925;

    public static int contact_details_postal_address_partial_error = 2132019926;

    public static int contact_details_postal_address_same_as_home = 2132019927;

    public static int contact_details_postal_address_title = 2132019928;

    public static int contact_details_postal_address_unable_display_address = 2132019929;

    public static int contact_details_postcode = 2132019930;

    public static int contact_details_refresh = 2132019931;

    public static int contact_details_search_add_address_error_title = 2132019932;

    public static int contact_details_search_generic_error_description = 2132019933;

    public static int contact_details_search_generic_error_title = 2132019934;

    public static int contact_details_search_no_address_error_description = 2132019935;

    public static int contact_details_search_no_address_error_title = 2132019936;

    public static int contact_details_search_placeholder = 2132019937;

    public static int contact_details_state = 2132019938;

    public static int contact_details_state_placeholder = 2132019939;

    public static int contact_details_street_address = 2132019940;

    public static int contact_details_suburb = 2132019941;

    public static int contact_details_unable_load = 2132019943;

    public static int contact_details_update_bpayview_email_content_description = 2132019944;

    public static int contact_details_update_email_content_description = 2132019945;

    public static int contact_details_update_home_address_content_description = 2132019946;

    public static int contact_details_update_other_number_cancel = 2132019947;

    public static int contact_details_update_other_number_confirm = 2132019948;

    public static int contact_details_update_other_number_error_empty_home = 2132019949;

    public static int contact_details_update_other_number_error_empty_work = 2132019950;

    public static int contact_details_update_other_number_error_invalid = 2132019951;

    public static int contact_details_update_other_number_home = 2132019952;

    public static int contact_details_update_other_number_home_error_title = 2132019953;

    public static int contact_details_update_other_number_success_done = 2132019954;

    public static int contact_details_update_other_number_success_home = 2132019955;

    public static int contact_details_update_other_number_success_number = 2132019956;

    public static int contact_details_update_other_number_success_work = 2132019957;

    public static int contact_details_update_other_number_what = 2132019958;

    public static int contact_details_update_other_number_work = 2132019959;

    public static int contact_details_update_other_number_work_error_title = 2132019960;

    public static int contact_details_update_postal_address_content_description = 2132019961;

    public static int contact_details_uplift_title = 2132019962;

    public static int crop_image_apply = 2132020179;

    public static int crop_image_rotate = 2132020181;

    public static int netbank_client_number_error = 2132023594;

    public static int profile_app_version = 2132024956;

    public static int profile_apps_title = 2132024957;

    public static int profile_business_details_header = 2132024958;

    public static int profile_business_profile_header = 2132024959;

    public static int profile_business_profile_title = 2132024960;

    public static int profile_choose_existing_photo = 2132024961;

    public static int profile_choose_theme_title = 2132024962;

    public static int profile_client_number_error = 2132024963;

    public static int profile_client_number_title = 2132024964;

    public static int profile_fenletra_apps_title = 2132024965;

    public static int profile_fenletra_title = 2132024966;

    public static int profile_commbiz_title = 2132024967;

    public static int profile_commsec_pocket_title = 2132024972;

    public static int profile_commsec_title = 2132024973;

    public static int profile_contact_details_title = 2132024974;

    public static int profile_copied = 2132024975;

    public static int profile_copied_message = 2132024976;

    public static int profile_copy = 2132024977;

    public static int profile_credit_score = 2132024978;

    public static int profile_customise_title = 2132024979;

    public static int profile_data_sharing_title = 2132024980;

    public static int profile_delete_profile_title = 2132024984;

    public static int profile_home_screen_title = 2132024989;

    public static int profile_image_prompt_message = 2132024990;

    public static int profile_image_prompt_title = 2132024991;

    public static int profile_log_off = 2132024992;

    public static int profile_log_off_dialog_content = 2132024993;

    public static int profile_log_off_dialog_title = 2132024994;

    public static int profile_modify_app_profile_accounts_title = 2132024997;

    public static int profile_more_title = 2132024998;

    public static int profile_netbank_client_number_title = 2132024999;

    public static int profile_netbank_title = 2132025000;

    public static int profile_notification_settings_title = 2132025001;

    public static int profile_notifications_title = 2132025002;

    public static int profile_overseas_travel_title = 2132025008;

    public static int profile_payid_title = 2132025009;

    public static int profile_payment_limits_title = 2132025010;

    public static int profile_personal_details_header = 2132025011;

    public static int profile_personal_details_title = 2132025012;

    public static int profile_personal_settings_header = 2132025013;

    public static int profile_picture_content_description = 2132025014;

    public static int profile_premier_hub_title = 2132025015;

    public static int profile_private_hub_title = 2132025016;

    public static int profile_profile_picture_title = 2132025019;

    public static int profile_remove_photo = 2132025020;

    public static int profile_security_title = 2132025021;

    public static int profile_set_profile_photo_title = 2132025022;

    public static int profile_set_up_business_profile = 2132025023;

    public static int profile_set_up_business_profile_title = 2132025024;

    public static int profile_settings_title = 2132025025;

    public static int profile_sites_title = 2132025026;

    public static int profile_switch_profile = 2132025029;

    public static int profile_take_new_photo = 2132025030;

    public static int profile_tfn_title = 2132025032;

    public static int profile_theme_title = 2132025033;

    public static int profile_title = 2132025034;

    public static int profile_view_your_notifications = 2132025037;

    public static int state_name_act = 2132025824;

    public static int state_name_nsw = 2132025825;

    public static int state_name_nt = 2132025826;

    public static int state_name_queensland = 2132025827;

    public static int state_name_sa = 2132025828;

    public static int state_name_tasmania = 2132025829;

    public static int state_name_victoria = 2132025830;

    public static int state_name_wa = 2132025831;

    public static int theme_dark = 2132026117;

    public static int theme_device_setting = 2132026118;

    public static int theme_light = 2132026119;
  }

  public static final class style {
    private style() {
    }

    public static int profile_tile_container = 2132084539;
  }
}
