package com.fenletra.netbank;

/**
 * Holds resource identifier constants.
 */
public final class NetbankResourceIds {

    /**
     * View based resources
     */
    public static final class ViewIdResources {
        /**
         * Values rise down the list but are not consecutive; for example, 2131368215 is followed
         * by 2131368252. Never derive one identifier by adding an offset to a neighbour.
         */
        public static int spelling_suggestion_view = 2131368215;
        public static int spend_amount_text = 2131368252;
        public static int spend_limit_header = 2131368260;
        public static int spend_limit_sub_heading = 2131368261;
        public static int spend_limit_switch = 2131368262;
        public static int spend_limit_title = 2131368263;
        public static int sso = 2131368286;
        public static int stateManagerView = 2131368304;
        public static int statementProgressText = 2131368307;
        public static int statement_actions = 2131368311;
        public static int statement_date = 2131368312;
        public static int statement_delivery_preference = 2131368313;
        public static int statement_disclaimer = 2131368314;
        public static int statement_download_btn = 2131368315;
        public static int statement_empty_divider = 2131368316;
        public static int statement_header = 2131368318;
        public static int statement_icon = 2131368319;
        public static int statement_info_error_message = 2131368320;
        public static int statement_listempty_stub = 2131368321;
        public static int statement_onboarding_feature2_layout = 2131368322;
        public static int statement_spinner_layout = 2131368327;
        public static int statement_year = 2131368328;
        public static int statements_change_preference_btn = 2131368329;
        public static int statements_divider = 2131368330;
        public static int statements_divider_bottom = 2131368331;
        public static int statements_list = 2131368332;
        public static int statements_onboard1_remind_me_text = 2131368333;
        public static int statements_onboard1_text2 = 2131368334;
        public static int statements_onboard_postbox = 2131368335;
        public static int statements_onboard_postbox_text = 2131368336;
        public static int sticky_header = 2131368358;
        public static int stubEmptyState = 2131368362;
        public static int stub_ecv_uplift_view = 2131368363;
        public static int subTitle = 2131368372;
        public static int subTree = 2131368375;
        public static int sub_title_onboarding = 2131368377;
        public static int sub_topic_faq_header = 2131368378;
        public static int sub_topic_faq_links = 2131368379;
        public static int sub_topic_faq_links_layout = 2131368380;
        public static int sub_topic_list = 2131368381;
        public static int sub_topic_nav_links = 2131368382;
        public static int sub_topic_nav_links_layout = 2131368383;
        public static int sub_topic_search_more_fenletra_site = 2131368384;
        public static int sub_topic_search_more_header = 2131368385;
        public static int sub_value_1 = 2131368386;
        public static int sub_value_2 = 2131368387;
        public static int sub_value_3 = 2131368388;
        public static int submit_travel_data = 2131368396;
        public static int subtitle = 2131368397;
        public static int successTemplate = 2131368413;
        public static int successView = 2131368415;
        public static int success_tick = 2131368419;
        public static int suggest_better_name_link = 2131368421;
        public static int suggestion = 2131368423;
        public static int suggestion_layout = 2131368425;
        public static int summary_icon = 2131368480;
        public static int support_hub_category_chat_with_us = 2131368489;
        public static int support_hub_category_community = 2131368490;
        public static int support_hub_category_contact_us = 2131368491;
        public static int support_hub_category_feedback = 2131368492;
        public static int support_hub_category_find_us = 2131368493;
        public static int support_hub_category_open_source_licenses = 2131368494;
        public static int support_hub_category_privacy = 2131368495;
        public static int support_hub_category_terms_conditions = 2131368496;
        public static int support_hub_content_managed_links = 2131368497;
        public static int suspend_scheduled_payment_dialog_title = 2131368509;
        public static int suspend_until = 2131368510;
        public static int suspend_until_row = 2131368511;
        public static int suspend_until_text = 2131368512;
        public static int swcShowPassword = 2131368513;
        public static int swipe_address_book_list_item_delete_text = 2131368515;
        public static int swipe_address_book_list_item_options = 2131368516;
        public static int swipe_address_book_list_item_options_back = 2131368517;
        public static int swipe_address_book_list_item_options_back_text = 2131368518;
        public static int swipe_address_book_list_item_options_delete = 2131368519;
        public static int swipe_list_item_divider_bottom = 2131368520;
        public static int swipe_list_item_divider_top = 2131368521;
        public static int swipe_list_item_main = 2131368522;
        public static int swipe_list_item_options = 2131368523;
        public static int swipe_list_item_options_back = 2131368524;
        public static int swipe_list_item_options_back_text = 2131368525;
        public static int swipe_list_item_options_delete = 2131368526;
        public static int swipe_list_item_options_suspend = 2131368527;
        public static int swipe_to_refresh_layout = 2131368528;
        public static int swipeable_list_item_main = 2131368529;
        public static int swipeable_list_item_options = 2131368530;
        public static int switchAutomationMode = 2131368533;
        public static int switchBpay = 2131368534;
        public static int switchButtonContainer = 2131368536;
        public static int switchDirectDebit = 2131368537;
        public static int switchDomestic = 2131368538;
        public static int switchIncoming = 2131368539;
        public static int switchInternational = 2131368540;
        public static int switchOutgoing = 2131368541;
        public static int switch_compat = 2131368544;
        public static int switch_container = 2131368545;
        public static int tabLayout = 2131368551;
        /**
         * This is a separate identifier from tabLayout above (2131368555 against 2131368551). Code
         * that looks up one spelling will not find a view registered under the other.
         */
        public static int tab_layout = 2131368555;
        public static int tabviewContainer = 2131368558;
        public static int takeMe = 2131368572;
        public static int tapAndPayNavigationItem = 2131368582;
        public static int tap_and_pay = 2131368583;
        public static int targetAmount = 2131368589;
        public static int target_amount = 2131368591;
        public static int target_currency = 2131368592;
        public static int target_payment_amount = 2131368593;
        public static int termEndInfo = 2131368606;
        public static int termLabel = 2131368607;
        public static int termValue = 2131368608;
        public static int terms_and_conditions_new_view = 2131368627;
        /**
         * Names that differ only by a trailing digit, such as text1, view1 to view3 or wait_view1,
         * are independent entries with their own values. They do not form an indexable series.
         */
        public static int text1 = 2131368633;
        public static int textContainer = 2131368642;
        public static int textInputLayoutArrivalDate = 2131368656;
        public static int textInputLayoutContactAddress = 2131368657;
        public static int textInputLayoutCountryList = 2131368658;
        public static int textInputLayoutDateOfBirth = 2131368659;
        public static int textInputLayoutDepartureDate = 2131368660;
        public static int textInputLayoutName = 2131368662;
        public static int textTitle = 2131368684;
        public static int textValue = 2131368686;
        public static int textValueEligible = 2131368687;
        public static int textValueInsurance = 2131368688;
        public static int textValueNonEligible = 2131368689;
        public static int textView7 = 2131368693;
        public static int textViewAccountName = 2131368695;
        public static int textViewAccountNumber = 2131368696;
        public static int textViewApplicationNumber = 2131368699;
        public static int textViewAvailableBalance = 2131368700;
        public static int textViewBpayAmountLabel = 2131368705;
        public static int textViewConfirmMessage = 2131368707;
        public static int textViewConfirmTitle = 2131368708;
        public static int textViewDetail = 2131368712;
        public static int textViewDirectDebitAmountLabel = 2131368713;
        public static int textViewDomesticAmountLabel = 2131368715;
        public static int textViewErrorMoreNews = 2131368718;
        public static int textViewIncomingAmountLabel = 2131368731;
        public static int textViewInstruction = 2131368734;
        public static int textViewInternationalAmountLabel = 2131368735;
        public static int textViewMoreNews = 2131368742;
        public static int textViewNewsTitle = 2131368743;
        public static int textViewNoPayee = 2131368745;
        public static int textViewSecondary = 2131368757;
        public static int textViewSuccess = 2131368763;
        public static int textViewTitle = 2131368768;
        public static int textViewTodayChangePercent = 2131368769;
        public static int textViewTodayChangeValue = 2131368770;
        public static int textViewTotalChangePercent = 2131368771;
        public static int textViewTotalChangeValue = 2131368772;
        public static int textViewTotalValue = 2131368773;
        public static int text_biller_registration_success = 2131368778;
        public static int text_field = 2131368779;
        public static int text_input_layout = 2131368782;
        public static int text_input_layout_name = 2131368783;
        public static int text_onboarding = 2131368785;
        public static int text_title_bottom = 2131368786;
        public static int text_title_top = 2131368787;
        public static int text_view_initials = 2131368789;
        public static int thankyou_note = 2131368803;
        public static int thousands = 2131368814;
        public static int tickView = 2131368821;
        public static int timePicker = 2131368858;
        public static int tipsSwitch = 2131368864;
        /**
         * This is distinct from tipsSwitch (2131368865 against 2131368864). Renaming or merging
         * either one changes which element a lookup reaches.
         */
        public static int tips_switch = 2131368865;
        public static int title = 2131368866;
        public static int titleLayout = 2131368875;
        public static int title_divider = 2131368885;
        public static int title_onboarding = 2131368887;
        public static int title_template = 2131368888;
        public static int tnc_list = 2131368905;
        /**
         * A two-letter name such as this is still a full identifier with its own value. Search for
         * exact matches when renaming it, because substring searches will hit many unrelated
         * names.
         */
        public static int to = 2131368906;
        public static int toAdditional = 2131368914;
        public static int toAdditionalIdentifier = 2131368916;
        public static int toAdditionalIdentifierRow = 2131368917;
        public static int toAdditionalRow = 2131368919;
        public static int toIdentifier = 2131368926;
        public static int toIdentifierRow = 2131368927;
        public static int to_date = 2131368934;
        public static int tomorrowButton = 2131368948;
        public static int toolbar = 2131368953;
        public static int topDimView = 2131368980;
        public static int topSpacer = 2131368988;
        public static int top_divider = 2131368990;
        public static int top_feature_currency_caption = 2131368991;
        public static int top_feature_currency_headline = 2131368992;
        public static int top_features_divider = 2131368993;
        public static int top_features_view = 2131368994;
        public static int top_image = 2131368995;
        public static int top_image_loading = 2131368996;
        public static int top_text = 2131369004;
        public static int topmost_gap = 2131369005;
        public static int total_amount = 2131369023;
        public static int total_filtered_transactions_text = 2131369024;
        public static int tran_details_pending = 2131369034;
        public static int trans_desc_layout = 2131369036;
        public static int trans_description_title = 2131369037;
        public static int trans_details_card_used_label = 2131369038;
        public static int trans_details_card_used_text = 2131369039;
        public static int trans_details_date_label = 2131369040;
        public static int trans_details_date_text = 2131369041;
        public static int trans_details_description = 2131369042;
        public static int trans_details_known_as_label = 2131369043;
        public static int trans_details_known_as_text_layout = 2131369044;
        public static int trans_details_listed_as_text = 2131369045;
        public static int trans_details_listed_label = 2131369046;
        public static int trans_details_pending_divider_bottom = 2131369047;
        public static int trans_details_pending_divider_top = 2131369048;
        public static int trans_details_pending_faq_link = 2131369049;
        public static int trans_details_pending_faq_txt = 2131369050;
        public static int trans_details_pending_link_divider = 2131369051;
        public static int trans_details_pending_link_img = 2131369052;
        /**
         * The trans_details_ entries are separate values even though they share a prefix. Removing
         * one leaves the numbers of the others unchanged.
         */
        public static int trans_details_share_img = 2131369053;
        public static int trans_details_share_receipt_txt = 2131369054;
        public static int trans_expand_btn = 2131369055;
        public static int trans_expand_layout = 2131369056;
        public static int trans_item_layout = 2131369057;
        public static int transactionDetailLayout = 2131369067;
        public static int transaction_drilldown_progress_view = 2131369082;
        public static int transaction_history_close_filter_view = 2131369091;
        public static int transaction_history_divider = 2131369092;
        public static int transaction_history_filter_view = 2131369093;
        public static int transaction_history_header_date_view = 2131369094;
        public static int transaction_history_header_days_ago = 2131369095;
        public static int transaction_history_header_layout = 2131369096;
        public static int transaction_history_jump_to_button = 2131369097;
        public static int transaction_notification_feature = 2131369099;
        public static int transactions_list_layout = 2131369122;
        public static int transferWarning = 2131369125;
        public static int transfer_authorised = 2131369126;
        public static int transfer_authorised_desc = 2131369127;
        public static int transfer_category_code_label = 2131369128;
        public static int transfer_category_code_text = 2131369129;
        public static int transfer_description_label = 2131369130;
        public static int transfer_description_text = 2131369131;
        public static int transfer_details_date = 2131369132;
        public static int transfer_details_date_desc_text = 2131369133;
        public static int transfer_details_from = 2131369134;
        public static int transfer_details_from_desc = 2131369135;
        public static int transfer_details_from_to = 2131369136;
        public static int transfer_details_from_to_desc = 2131369137;
        public static int transfer_fee = 2131369138;
        /**
         * Names are kept exactly as spelled, and code refers to them by that spelling. Correcting
         * the spelling here requires changing every reference too.
         */
        public static int transfer_fouds_to_tmc = 2131369139;
        public static int transfer_info = 2131369140;
        public static int transfer_info_mobile = 2131369141;
        public static int transfer_recept_label = 2131369142;
        public static int transfer_recept_text = 2131369143;
        public static int transfer_reference_label = 2131369144;
        public static int transfer_reference_text = 2131369145;
        public static int transfer_usi_label = 2131369146;
        public static int transfer_usi_text = 2131369147;
        public static int travel_get_quote = 2131369159;
        public static int travel_hub_caption = 2131369160;
        public static int travel_hub_content_list = 2131369161;
        public static int travel_hub_item_label = 2131369162;
        public static int travel_hub_item_layout = 2131369163;
        public static int travel_hub_navigation_icon = 2131369164;
        public static int travel_hub_progress_bar = 2131369165;
        public static int travel_hub_title = 2131369166;
        public static int travel_insurance_text = 2131369167;
        public static int travel_money_currencies = 2131369168;
        public static int try_again = 2131369171;
        public static int tvwBottomMessage = 2131369185;
        public static int tvwCallNumber = 2131369186;
        public static int tvwClientNumber = 2131369187;
        public static int tvwDidntGetResendNetCodeInfo = 2131369188;
        public static int tvwIntroduction = 2131369189;
        public static int tvwMessage = 2131369191;
        public static int tvwNetcodeInfo = 2131369192;
        public static int tvwResendNetCode = 2131369193;
        public static int twoHourButton = 2131369194;
        public static int txtAssetAccountName = 2131369199;
        public static int txtAssetAccountNumber = 2131369200;
        public static int txtAssetAccountValue = 2131369201;
        public static int txtAssetName = 2131369202;
        public static int txtAssetValue = 2131369211;
        public static int txtDescription = 2131369213;
        public static int txtDisclaimer = 2131369214;
        public static int txtOnboardingTitle = 2131369230;
        public static int txtPercentage_asset = 2131369233;
        public static int txtTitle = 2131369241;
        public static int txt_account_info_1 = 2131369254;
        public static int txt_account_info_2 = 2131369255;
        public static int txt_account_name_1 = 2131369256;
        public static int txt_account_name_2 = 2131369257;
        public static int txt_account_title_1 = 2131369258;
        public static int txt_account_title_2 = 2131369259;
        public static int txt_address = 2131369260;
        public static int txt_bpay_limits = 2131369261;
        public static int txt_client_no = 2131369262;
        public static int txt_comment = 2131369263;
        public static int txt_disclaimer = 2131369266;
        public static int txt_ecv_hint = 2131369267;
        public static int txt_error_message = 2131369268;
        public static int txt_international_accounts = 2131369270;
        public static int txt_line1_label = 2131369271;
        public static int txt_line1_label2 = 2131369272;
        public static int txt_line1_label3 = 2131369273;
        public static int txt_line2_label = 2131369274;
        public static int txt_line2_label2 = 2131369275;
        public static int txt_line2_label3 = 2131369276;
        public static int txt_line3_label = 2131369277;
        public static int txt_line3_label1 = 2131369278;
        public static int txt_line3_label2 = 2131369279;
        public static int txt_line4_label1 = 2131369280;
        public static int txt_line4_label2 = 2131369281;
        public static int txt_line5_label1 = 2131369282;
        public static int txt_line5_label2 = 2131369283;
        public static int txt_next = 2131369286;
        public static int txt_no_account = 2131369287;
        public static int txt_payment_intervals = 2131369289;
        public static int txt_unlinked_accounts_limits = 2131369290;
        public static int unrecognised_merchant_disclaimer = 2131369326;
        public static int upliftFragment = 2131369338;
        public static int use_pin = 2131369342;
        public static int userPickButton = 2131369349;
        public static int validate_mobile_success_description = 2131369360;
        public static int validate_mobile_success_message = 2131369361;
        public static int validate_mobile_success_title = 2131369362;
        public static int value = 2131369363;
        public static int view1 = 2131369376;
        public static int view2 = 2131369377;
        public static int view3 = 2131369378;
        public static int viewGreenCircle = 2131369389;
        public static int viewRedCircle = 2131369393;
        public static int view_awards = 2131369397;
        public static int view_statement = 2131369408;
        public static int viewpager = 2131369424;
        public static int viewstatement_detail_wrapper = 2131369427;
        public static int viewstatement_payment_info_amount = 2131369428;
        public static int viewstatement_payment_info_date = 2131369429;
        public static int viewstatement_payment_info_delivery_pref = 2131369430;
        public static int viewstatement_payment_info_disclaimer = 2131369431;
        public static int viewstatement_payment_info_due_date = 2131369432;
        public static int viewstatement_payment_info_icon = 2131369433;
        public static int viewstatement_payment_info_wrapper = 2131369434;
        public static int vpiIndicator = 2131369437;
        public static int wait_view = 2131369438;
        public static int wait_view1 = 2131369439;
        public static int wallet_content_tab = 2131369440;
        public static int warning_text = 2131369443;
        public static int wealth_list_item = 2131369444;
        public static int web_view = 2131369445;
        /**
         * This is distinct from web_view (2131369447 against 2131369445), which sits one line
         * above. The two must not be swapped.
         */
        public static int webview = 2131369447;
        public static int webviewArticle = 2131369448;
        public static int welcome_view_pager = 2131369457;
        public static int what_happens_next_title = 2131369459;

        /**
         * The private constructor stops instantiation, so the class serves only as a namespace for
         * its static fields.
         */
        private ViewIdResources() {}
    }

    /**
     * Resource integers
     */
    public static final class integer {
        /**
         * Each number in this group identifies an integer entry. It is not the timeout or length
         * itself, so treat 2131427334 as a key to look up, never as a duration.
         */
        public static int caching_time_out_default_cash = 2131427334;
        public static int caching_time_out_default_liability = 2131427335;
        public static int caching_time_out_default_loan = 2131427336;
        public static int caching_time_out_default_other = 2131427337;
        public static int caching_time_out_default_property = 2131427338;
        public static int caching_time_out_default_share = 2131427339;
        public static int caching_time_out_default_static_data = 2131427340;
        public static int caching_time_out_default_superannuation = 2131427341;
        /**
         * Despite the _ms suffix, the field holds an identifier rather than a millisecond count.
         * Using it directly as a delay would give a wildly wrong interval.
         */
        public static int default_background_timeout_ms = 2131427349;
        /**
         * This field identifies where a maximum length is stored. Compare text against the
         * looked-up value, not against this number.
         */
        public static int max_nickname_length = 2131427394;
        public static int time_out_default = 2131427442;
        /**
         * As with max_nickname_length, this is an identifier for the limit, and the limit itself
         * must be looked up.
         */
        public static int tmc_amount_max_length = 2131427443;

        /**
         * The private constructor keeps this holder from being instantiated. The lowercase class
         * name is used as it stands, and references depend on it.
         */
        private integer() {}
    }
}
