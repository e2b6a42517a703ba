package com.fenletra.netbank;

/**
 * Holder for view id values. The class is final and has only the nested ViewIdResources class, so
 * callers reach the ids as NetbankResourceIds.ViewIdResources.name.
 */
public final class NetbankResourceIds {

  /**
   * Fields are public static but not final. They are not compile-time constants, so they cannot be
   * used as switch case labels, and any code can reassign them at runtime. Every reader sees the
   * changed value, so changing one alters lookups everywhere in the process.
   */
  public static final class ViewIdResources {
    /**
     * Entries are sorted by name with uppercase-first names ahead of lowercase ones, and the
     * values rise in the same order. A new entry keeps lookups correct wherever it goes, but
     * keeping both orders makes a collision easier to spot.
     */
    public static int BlackGradient = 2131361798;
    public static int Blue_Gradient = 2131361799;
    public static int DividerHeaderNameToActions = 2131361810;
    public static int EstimatedDescription = 2131361812;
    public static int EstimatedDivider = 2131361813;
    public static int EstimatedLayout = 2131361814;
    public static int EstimatedValue = 2131361815;
    public static int ImportantInformation = 2131361824;
    public static int LastUpdateLabel = 2131361828;
    public static int LastUpdateValue = 2131361829;
    public static int LinearLayoutAsset = 2131361830;
    public static int NotificationPreferencesTitle = 2131361834;
    public static int PropertyAddress = 2131361840;
    public static int PropertyImage = 2131361841;
    public static int ShareImage = 2131361853;
    public static int TextView = 2131361871;
    public static int TextViewDisclaimer = 2131361872;
    public static int TextViewExploreActionTitle = 2131361873;
    public static int TextViewExploreItemDescription = 2131361874;
    public static int TextViewExploreItemTitle = 2131361875;
    public static int TextViewInformation = 2131361876;
    public static int TextViewSubTitle1 = 2131361877;
    public static int TextViewSubTitle1Percentage = 2131361878;
    public static int TextViewSubTitle1Value = 2131361879;
    public static int TextViewSubTitle2 = 2131361880;
    public static int TextViewSubTitle2Percentage = 2131361881;
    public static int TextViewSubTitle2Value = 2131361882;
    public static int TextViewTitle = 2131361883;
    public static int TextViewTitleValue = 2131361884;
    public static int UpdateLayout = 2131361886;
    /**
     * Values are not contiguous: here the sequence jumps from 2131361886 to 2131361932. The gaps
     * carry no meaning, and code must not compute one id from another by adding an offset.
     */
    public static int account = 2131361932;
    /**
     * Similar names are separate entries with different values. For example, accountBalanceLabel
     * is 2131361940 and account_balance_label is 2131362017. Code that uses the wrong spelling
     * compiles but targets a different view.
     */
    public static int accountBalanceLabel = 2131361940;
    public static int accountBalanceValue = 2131361943;
    public static int accountDetailsFragment = 2131361948;
    public static int accountManageFragment = 2131361970;
    public static int account_actions = 2131362005;
    public static int account_actions_bpay = 2131362006;
    public static int account_actions_call = 2131362007;
    public static int account_actions_make_claim = 2131362008;
    public static int account_actions_manage_deposit = 2131362009;
    public static int account_actions_social = 2131362010;
    public static int account_actions_transfer = 2131362011;
    public static int account_address_layout = 2131362012;
    public static int account_address_line1 = 2131362013;
    public static int account_balance_label = 2131362017;
    public static int account_balance_layout = 2131362018;
    public static int account_balance_value = 2131362019;
    public static int account_box_header = 2131362020;
    public static int account_context_offer = 2131362023;
    public static int account_context_offer_text = 2131362024;
    public static int account_details_error_view = 2131362026;
    public static int account_details_header = 2131362027;
    public static int account_details_indicator = 2131362028;
    public static int account_details_layout = 2131362029;
    public static int account_details_list = 2131362030;
    public static int account_details_page = 2131362031;
    public static int account_edit_clear = 2131362032;
    public static int account_edit_pencil = 2131362033;
    public static int account_fields = 2131362034;
    public static int account_header = 2131362035;
    public static int account_header_chevron = 2131362036;
    public static int account_icon_layout = 2131362037;
    public static int account_identifier_1 = 2131362039;
    public static int account_identifier_2 = 2131362040;
    public static int account_image = 2131362041;
    public static int account_info = 2131362043;
    public static int account_info_layout = 2131362044;
    public static int account_info_panel = 2131362045;
    public static int account_name = 2131362047;
    public static int account_name_editor = 2131362048;
    public static int account_name_label = 2131362049;
    public static int account_name_layout = 2131362050;
    public static int account_no = 2131362053;
    public static int account_offers_badge = 2131362055;
    public static int account_offers_text = 2131362057;
    public static int account_options = 2131362058;
    public static int account_progress_error_container = 2131362059;
    public static int account_row = 2131362060;
    public static int account_rows = 2131362061;
    public static int account_setting_options = 2131362063;
    public static int account_setting_panel = 2131362064;
    public static int account_settings = 2131362065;
    public static int account_settings_header_label = 2131362066;
    public static int account_summary = 2131362067;
    public static int account_type = 2131362069;
    public static int account_view = 2131362070;
    public static int accountsFragment = 2131362073;
    public static int accounts_box = 2131362081;
    public static int accounts_feature = 2131362082;
    public static int action_bar_filter_icon = 2131362159;
    public static int action_bar_title = 2131362163;
    public static int action_desc = 2131362206;
    public static int action_icon = 2131362228;
    public static int action_item_root = 2131362234;
    public static int action_label = 2131362235;
    public static int action_panel = 2131362272;
    public static int action_switch = 2131362332;
    /**
     * The action_to_ entries sit in the same table as the view ids and are read the same way as
     * plain ints. Nothing here sets them apart from view ids, so a mixed-up name still compiles.
     */
    public static int action_to_accountDetailsFragment = 2131362342;
    public static int action_to_accountManageFragment = 2131362344;
    public static int action_to_searchFilterFragment = 2131362360;
    public static int action_to_searchResultFragment = 2131362361;
    public static int activity_notification_settings_error_layout = 2131362425;
    public static int activity_notification_settings_error_text = 2131362426;
    public static int activity_notification_settings_feature_check = 2131362427;
    public static int activity_notification_settings_feature_email_description = 2131362428;
    public static int activity_notification_settings_feature_email_notifications = 2131362429;
    public static int activity_notification_settings_feature_email_tab = 2131362430;
    public static int activity_notification_settings_feature_pager = 2131362431;
    public static int activity_notification_settings_feature_push_container = 2131362432;
    public static int activity_notification_settings_feature_push_description = 2131362433;
    public static int activity_notification_settings_feature_push_description1 = 2131362434;
    public static int activity_notification_settings_feature_push_notifications = 2131362435;
    public static int activity_notification_settings_feature_push_notifications1 = 2131362436;
    public static int activity_notification_settings_feature_push_tab = 2131362437;
    public static int activity_notification_settings_feature_tabs = 2131362438;
    public static int activity_transaction_notification_settings_feature_check = 2131362441;
    public static int addDocumentsButton = 2131362448;
    public static int add_address = 2131362458;
    public static int additionalCardholderHint = 2131362468;
    public static int additional_features_view = 2131362476;
    public static int addressBookContainer = 2131362478;
    public static int address_book_header = 2131362485;
    public static int address_book_list_item = 2131362486;
    public static int address_error = 2131362489;
    public static int address_results_list = 2131362490;
    public static int addressbookItemLayout = 2131362495;
    public static int aia_insurance_view = 2131362522;
    /**
     * alertsSwitch (2131362528) and alerts_switch (2131362529) differ by one and are distinct ids.
     * They are not aliases.
     */
    public static int alertsSwitch = 2131362528;
    public static int alerts_switch = 2131362529;
    public static int align_helper_layout = 2131362534;
    public static int allowLocation = 2131362540;
    public static int amount = 2131362547;
    public static int amount_layout = 2131362568;
    public static int amount_picker = 2131362569;
    public static int amount_value = 2131362572;
    /**
     * animationView and animation_view are two separate ids, 2131362578 and 2131362580. Each must
     * match the name used where the view is looked up.
     */
    public static int animationView = 2131362578;
    public static int animation_view = 2131362580;
    public static int appPinSwitch = 2131362590;
    public static int app_bar = 2131362609;
    public static int app_version_item = 2131362611;
    public static int applied_filter_details_layout = 2131362656;
    public static int applied_filters_text = 2131362657;
    public static int apply_filter_btn = 2131362665;
    public static int apply_filter_row_layout = 2131362666;
    public static int apply_product_header_actions = 2131362668;
    public static int apply_product_info_call_to_action_btn_layout = 2131362669;
    public static int apply_product_info_description = 2131362670;
    public static int apply_product_info_details = 2131362671;
    public static int apply_product_info_details_bottom = 2131362672;
    public static int apply_product_info_header = 2131362673;
    public static int apply_product_info_image = 2131362674;
    public static int apply_product_info_layout = 2131362675;
    public static int apply_product_info_name = 2131362676;
    public static int apply_product_info_primary_acc_btn = 2131362677;
    public static int apply_product_info_secondary_acc_btn = 2131362678;
    public static int apply_product_info_targeted_main_offer = 2131362679;
    public static int apply_product_info_targeted_main_offer_description = 2131362680;
    public static int apply_product_info_targeted_main_offer_divider = 2131362681;
    public static int apply_product_info_targeted_main_offer_image = 2131362682;
    public static int apply_product_info_targeted_main_offer_strapline = 2131362683;
    public static int apply_product_info_targeted_main_offer_title = 2131362684;
    public static int apply_product_listing_list = 2131362685;
    public static int apply_product_loading_progress_bar = 2131362686;
    public static int arrival_date = 2131362729;
    public static int arrow = 2131362730;
    public static int assetNewsView = 2131362741;
    public static int atm_address = 2131362772;
    public static int autoLogOff = 2131362779;
    public static int auto_payments_header_image = 2131362784;
    public static int auto_payments_message = 2131362785;
    public static int auto_payments_next = 2131362786;
    public static int auto_payments_title = 2131362787;
    public static int available_funds_layout = 2131362804;
    public static int award_actions = 2131362814;
    public static int awards_hub_list = 2131362818;
    public static int awards_icon = 2131362821;
    public static int back = 2131362822;
    public static int backButton = 2131362823;
    public static int back_to_top_layout = 2131362830;
    public static int backgroundView = 2131362832;
    public static int background_layout = 2131362835;
    public static int balance_info_layout = 2131362855;
    public static int balance_item_amount = 2131362856;
    public static int balance_item_label = 2131362857;
    public static int balance_layout_1 = 2131362858;
    public static int balance_layout_2 = 2131362859;
    public static int balance_layout_3 = 2131362860;
    public static int balance_no_currencies = 2131362861;
    /**
     * The double underscore in names like this one is part of the identifier. Lookups must use the
     * exact spelling.
     */
    public static int benefits_investment_advice__step2 = 2131362904;
    public static int benefits_investment_advice__step3 = 2131362905;
    public static int benefits_investment_advice_point1 = 2131362906;
    public static int benefits_investment_advice_point1_title = 2131362907;
    public static int benefits_investment_advice_point2 = 2131362908;
    public static int benefits_investment_advice_point2_title = 2131362909;
    public static int benefits_investment_advice_point3 = 2131362910;
    public static int benefits_investment_advice_point3_title = 2131362911;
    public static int benefits_investment_advice_text = 2131362912;
    public static int benefits_investment_advice_title = 2131362913;
    public static int bill_paid_message = 2131362931;
    public static int bill_summary_biller_code = 2131362932;
    public static int bill_summary_biller_name = 2131362933;
    public static int bill_summary_done_button = 2131362934;
    public static int bill_summary_due_by_message = 2131362935;
    public static int bill_summary_due_date = 2131362936;
    public static int bill_summary_edit_button = 2131362937;
    public static int bill_summary_minimum_amount_due = 2131362938;
    public static int bill_summary_pay_button = 2131362939;
    public static int bill_summary_switch_paid_text = 2131362940;
    public static int bill_summary_switch_unpaid_text = 2131362941;
    public static int bill_summary_total_amount_due = 2131362942;
    public static int bill_summary_view_bill = 2131362943;
    public static int biller_logo = 2131362948;
    public static int biller_registration_failure = 2131362949;
    public static int bills_feature = 2131362954;
    public static int bills_global_feature = 2131362955;
    public static int biometricSwitch = 2131362960;
    public static int blockView = 2131362963;
    public static int body = 2131362965;
    public static int body_text = 2131362975;
    public static int bottomDimView = 2131362986;
    public static int bottom_layout = 2131363001;
    public static int bottom_nav_menu_tap_and_pay = 2131363005;
    public static int bottom_navigation = 2131363006;
    public static int bsb_account_view = 2131363044;
    public static int btnContinue = 2131363053;
    public static int btnDone = 2131363055;
    public static int btnGetNetCodeSMS = 2131363064;
    public static int btnGetStarted = 2131363065;
    public static int btnNext = 2131363066;
    public static int btnPrevious = 2131363069;
    public static int btn_accept = 2131363080;
    public static int btn_account_actions_bpay = 2131363081;
    public static int btn_account_actions_social = 2131363082;
    public static int btn_account_actions_transfer = 2131363083;
    public static int btn_card_withdrawal_limit_onboarding = 2131363087;
    public static int btn_change = 2131363088;
    public static int btn_confirm = 2131363089;
    public static int btn_continue = 2131363090;
    public static int btn_decline = 2131363094;
    public static int btn_edit_default_deposit = 2131363095;
    public static int btn_investment_advice_GetStarted = 2131363098;
    public static int btn_manual_entry = 2131363099;
    public static int btn_nearest_branch = 2131363100;
    public static int btn_next = 2131363101;
    public static int btn_not_now = 2131363102;
    public static int btn_open_account = 2131363103;
    public static int btn_password_switch = 2131363104;
    public static int btn_primary = 2131363105;
    public static int btn_runtime_permissions = 2131363107;
    public static int btn_saveDetails = 2131363108;
    public static int btn_skip = 2131363111;
    public static int btn_submit = 2131363112;
    public static int btn_use_camera = 2131363113;
    public static int bubble_text = 2131363114;
    public static int button = 2131363140;
    public static int buttonCancel = 2131363148;
    public static int buttonClose = 2131363150;
    public static int buttonConfirm = 2131363151;
    public static int buttonDone = 2131363158;
    public static int buttonGetStarted = 2131363163;
    public static int buttonMaybeLater = 2131363169;
    public static int buttonNewPayee = 2131363174;
    public static int buttonNext = 2131363175;
    public static int buttonOK = 2131363182;
    public static int buttonRemindMe = 2131363198;
    public static int buttonStartEcv = 2131363206;
    public static int buttonViewDocuments = 2131363213;
    public static int button_call_aia = 2131363220;
    public static int button_cancel_delete_bsb_account = 2131363221;
    public static int button_close = 2131363222;
    public static int button_confirm_delete_bsb_account = 2131363223;
    public static int button_done = 2131363225;
    public static int button_four = 2131363226;
    public static int button_next = 2131363231;
    public static int button_next_emphasis = 2131363232;
    public static int button_one = 2131363233;
    public static int button_panel = 2131363234;
    public static int button_three = 2131363238;
    public static int button_two = 2131363239;
    public static int buttons_panel = 2131363244;
    public static int call_aia_message = 2131363292;
    public static int call_aia_title = 2131363293;
    public static int call_us_button = 2131363299;
    public static int cameraBack = 2131363300;
    public static int cameraNext = 2131363302;
    public static int cameraPreview = 2131363303;
    public static int cameraTakePicture = 2131363304;
    public static int camera_source_view = 2131363307;
    public static int campaign_features_layout = 2131363308;
    public static int campaign_hero_heading = 2131363309;
    public static int campaign_hero_strapline = 2131363310;
    public static int campaign_hero_title = 2131363311;
    /**
     * Names are used exactly as spelled. A lookup with any other spelling of this name refers to a
     * field that does not exist, and the code does not compile.
     */
    public static int campaign_product_descrpiton = 2131363312;
    public static int campaign_product_image = 2131363313;
    public static int campaign_product_strapline = 2131363314;
    public static int campaign_product_title = 2131363315;
    public static int campaign_products_layout = 2131363316;
    public static int campaign_step_heading = 2131363317;
    public static int campaign_step_image = 2131363318;
    public static int campaign_step_text = 2131363319;
    public static int campaign_terms_and_conditions = 2131363320;
    public static int campaign_terms_and_conditions_layout = 2131363321;
    public static int cancel_button = 2131363327;
    public static int cancel_payment_button = 2131363330;
    public static int card1_right_hand_image = 2131363338;
    public static int cardTransactions = 2131363370;
    public static int card_container1 = 2131363379;
    public static int card_container2 = 2131363380;
    public static int card_details = 2131363381;
    public static int card_image1 = 2131363389;
    public static int card_image2 = 2131363390;
    public static int card_link_message_label = 2131363400;
    public static int cardless_cash_button = 2131363439;
    public static int cardless_cash_close = 2131363440;
    public static int cardless_cash_code = 2131363441;
    public static int cardless_cash_code_expiry = 2131363442;
    public static int cardless_cash_icon = 2131363445;
    public static int cardless_cash_icon_container = 2131363446;
    public static int cardless_cash_location = 2131363447;
    public static int cardless_cash_title = 2131363449;
    public static int cardless_cash_view = 2131363450;
    public static int cards = 2131363451;
    public static int category_summary = 2131363499;
    public static int cba_staff_img = 2131363503;
    public static int cba_staff_img1 = 2131363504;
    public static int ceba_or_help = 2131363507;
    public static int centerGuideline = 2131363518;
    public static int changeAppPin = 2131363527;
    public static int change_pin_title = 2131363544;
    public static int char_limit_countdown = 2131363545;
    public static int check_mark_view = 2131363586;
    public static int check_update_item = 2131363587;
    public static int checked = 2131363590;
    public static int checkingTitle = 2131363591;
    public static int checkupDescription = 2131363593;
    public static int checkupErrorSubTitle = 2131363594;
    public static int checkupErrorTitle = 2131363595;
    public static int checkupHeading = 2131363596;
    public static int checkupRoot = 2131363597;
    public static int checkupTitle = 2131363598;
    public static int clDidntGetResendNetCodeInfo = 2131363622;
    public static int claimDescription = 2131363623;
    public static int claimIncidentDate = 2131363625;
    public static int claimIncidentDateLabel = 2131363626;
    public static int claimNumber = 2131363628;
    public static int claimNumberLabel = 2131363629;
    public static int claimTrackerLayout = 2131363630;
    public static int claimsTracker = 2131363631;
    public static int claimsTrackerRecyclerView = 2131363632;
    public static int client_number = 2131363640;
    public static int closeImage = 2131363649;
    public static int close_filter_view = 2131363652;
    public static int closing_balance = 2131363659;
    public static int closing_balance_button = 2131363660;
    public static int closing_balance_label = 2131363661;
    public static int closing_balance_value = 2131363662;
    public static int collapsing_toolbar = 2131363673;
    public static int collection_code = 2131363675;
    public static int collection_code_expiry = 2131363676;
    public static int collection_code_title = 2131363677;
    public static int collection_code_view = 2131363678;
    public static int collection_phone_number = 2131363679;
    public static int collection_status = 2131363680;
    public static int collector_container = 2131363681;
    public static int collector_detail_contact_img = 2131363682;
    public static int collector_mobile = 2131363683;
    public static int collector_mobile_number = 2131363684;
    public static int collector_name = 2131363685;
    public static int comments_label = 2131363710;
    public static int comments_value = 2131363711;
    /**
     * The compaign_ prefix here and the campaign_ prefix above are different names with different
     * values. They are not interchangeable.
     */
    public static int compaign_product_buttons = 2131363717;
    public static int compaign_product_primary = 2131363718;
    public static int compaign_product_secondary = 2131363719;
    public static int comparison_table = 2131363722;
    public static int comparison_table_header = 2131363723;
    public static int complex_registration_answer = 2131363727;
    public static int complex_registration_answer_layout = 2131363728;
    public static int complex_registration_heading = 2131363729;
    public static int complex_registration_help_message = 2131363730;
    public static int complex_registration_more_info_next_button = 2131363731;
    public static int complex_registration_need_info_text = 2131363732;
    public static int complex_registration_next_button = 2131363733;
    public static int complex_registration_question = 2131363734;
    public static int confirmPanel = 2131363758;
    public static int confirm_button = 2131363761;
    public static int confirm_dialog_title = 2131363762;
    public static int confirmationInfoImage = 2131363768;
    public static int confirmationInfoMessage = 2131363769;
    public static int confirmationInfoView = 2131363770;
    public static int confirmation_view = 2131363789;
    public static int contactIdentifier = 2131363806;
    public static int contactType = 2131363810;
    public static int contact_address = 2131363814;
    public static int contact_date = 2131363815;
    public static int contact_date_label = 2131363816;
    public static int contact_date_value = 2131363817;
    public static int contact_method = 2131363826;
    public static int contact_method_label = 2131363827;
    public static int contact_method_value = 2131363828;
    public static int contact_phone = 2131363830;
    public static int contact_phone_label = 2131363831;
    public static int contact_phone_value = 2131363832;
    public static int contact_time = 2131363833;
    public static int contact_time_label = 2131363834;
    public static int contact_time_value = 2131363835;
    /**
     * Short generic names such as container, content and button are single global entries in this
     * table. Every screen that uses the same name gets the same int, so the name cannot tell apart
     * views that share it.
     */
    public static int container = 2131363840;
    public static int containerMakeClaim = 2131363842;
    public static int content = 2131363846;
    public static int contentLabelItem = 2131363853;
    public static int contentValueItem = 2131363861;
    public static int contentView = 2131363862;
    public static int contentViewPager = 2131363863;
    public static int country_list = 2131363899;
    public static int country_name = 2131363900;
    public static int country_text_input_layout = 2131363901;
    public static int coverView = 2131363903;
    public static int currency_item_balance = 2131363934;
    public static int currency_item_code = 2131363935;
    public static int currency_item_desc_layout = 2131363936;
    public static int currency_item_divider = 2131363937;
    public static int currency_item_flag = 2131363938;
    public static int currency_item_name = 2131363939;
    public static int currency_list_layout = 2131363940;
    public static int currency_reorder_done_button = 2131363941;
    public static int currency_reorder_item_code = 2131363942;
    public static int currency_reorder_item_content = 2131363943;
    public static int currency_reorder_item_desc_layout = 2131363944;
    public static int currency_reorder_item_divider = 2131363945;
    public static int currency_reorder_item_dropshadow = 2131363946;
    public static int currency_reorder_item_flag = 2131363947;
    public static int currency_reorder_item_header = 2131363948;
    public static int currency_reorder_item_name = 2131363949;
    public static int currency_reorder_list = 2131363950;
    public static int currency_reorder_title = 2131363951;
    public static int customPinFieldSet = 2131363960;
    public static int dashboardCardsFragment = 2131364003;
    public static int dashboardHomeFragment = 2131364005;
    public static int dashboardNewsView = 2131364006;
    public static int dashboardPaymentsFragment = 2131364007;
    /**
     * Every value is a positive int below Integer.MAX_VALUE (2147483647). They all fit in an int
     * with no overflow, and none is zero, so zero can never match an entry in this table.
     */
    public static int dashboard_accounts = 2131364008;
  }
}
