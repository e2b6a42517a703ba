package com.fenletra.netbank;

/*
 * Static resource id constants for the view-id group, which are numeric
 * identifiers used to look up views.
 */
public final class NetbankResourceIds {

    /**
     * Each field is a plain static int, not final, so it is not a compile-time constant. It cannot
     * be used as a switch case label, and any code with access can reassign it. Across this class
     * the values strictly increase in declaration order, with gaps between them. An id added here
     * should keep that order and must not reuse an existing value.
     */
    public static final class ViewIdResources {
        /**
         * Lookups must pass these exact values. A field's name matters only to Java code; the
         * value is what identifies the view.
         */
        public static int makeClaim = 2131365916;
        public static int manageRegisteredDevices = 2131365926;
        public static int manage_devices_list = 2131365927;
        public static int manage_updates_item = 2131365928;
        public static int mark_bill_as_paid = 2131366019;
        public static int mark_bill_paid_container = 2131366020;
        public static int masterItem = 2131366026;
        public static int master_fragment_placeholder = 2131366027;
        public static int maturityDateLabel = 2131366052;
        public static int maturityDateValue = 2131366053;
        public static int maturityInformationLinkGroup = 2131366054;
        public static int maturityInstructionBackground = 2131366055;
        public static int maturityInstructionLabel = 2131366056;
        public static int maturityInstructionLink = 2131366057;
        public static int menu_add_membership_card = 2131366110;
        public static int menu_item_done = 2131366116;
        public static int menu_item_text = 2131366118;
        public static int menu_tap_and_pay = 2131366122;
        public static int merchant_name_disclaimer = 2131366134;
        /**
         * The fields message, messageIcon and messageText each have their own id. Similar names
         * never share a value.
         */
        public static int message = 2131366135;
        public static int messageIcon = 2131366142;
        public static int messageText = 2131366146;
        public static int message_description = 2131366158;
        public static int message_input_layout = 2131366160;
        public static int minPaymentLabel = 2131366170;
        public static int minPaymentValue = 2131366171;
        public static int min_amount_button = 2131366176;
        public static int minimum_repayment = 2131366179;
        public static int minimum_repayment_label = 2131366180;
        public static int minimum_repayment_value = 2131366181;
        public static int mobile_layout = 2131366202;
        public static int mobile_pin = 2131366205;
        public static int mobile_text_input_layout = 2131366206;
        public static int moreMessage = 2131366264;
        public static int myspend_account_id = 2131366332;
        public static int myspend_account_name = 2131366333;
        public static int myspend_account_statement_chevron = 2131366335;
        public static int myspend_carousel_container = 2131366336;
        public static int navIcon = 2131366387;
        public static int nav_host_container = 2131366426;
        public static int navigation_barrier = 2131366450;
        public static int need_info_image = 2131366453;
        public static int needsActionIcon = 2131366454;
        public static int negative_button = 2131366459;
        public static int netbank_id_view = 2131366466;
        public static int netcode = 2131366467;
        public static int netcode_input_layout = 2131366468;
        public static int netcode_token = 2131366470;
        public static int newsContainer = 2131366489;
        public static int newsPager = 2131366490;
        public static int news_article_list = 2131366491;
        public static int next = 2131366492;
        public static int nextButtonContainer = 2131366496;
        public static int nextStatement = 2131366509;
        public static int next_button = 2131366517;
        public static int next_payment = 2131366518;
        public static int next_payment_row = 2131366519;
        public static int next_payment_text = 2131366520;
        public static int no_account_error_screen = 2131366549;
        public static int no_available_currencies = 2131366550;
        public static int no_currencies_layout = 2131366555;
        public static int no_currency_bottom_line = 2131366556;
        public static int no_more_transactions_desc = 2131366557;
        public static int no_more_transactions_layout = 2131366558;
        public static int no_more_transactions_title = 2131366559;
        public static int nose = 2131366577;
        public static int notificationSettingsOnboardingMessage = 2131366588;
        public static int notificationSettingsOnboardingPage = 2131366589;
        public static int notification_expanded_view = 2131366594;
        public static int notification_expanded_view_close = 2131366595;
        public static int notification_expanded_view_content = 2131366596;
        public static int notification_expanded_view_default_primary_button = 2131366597;
        public static int notification_expanded_view_dismiss = 2131366598;
        public static int notification_expanded_view_emphasis_primary_button = 2131366599;
        public static int notification_expanded_view_icon = 2131366600;
        public static int notification_expanded_view_secondary_button = 2131366601;
        public static int notification_expanded_view_title = 2131366602;
        public static int notification_settings_feature_list_root_container = 2131366606;
        public static int notification_settings_feature_root_container = 2131366607;
        public static int notification_settings_feature_settings_root_container = 2131366608;
        public static int notification_settings_feature_setup_button = 2131366609;
        public static int notification_settings_feature_setup_text = 2131366610;
        public static int notificationsSwitch = 2131366611;
        public static int numberPicker = 2131366623;
        public static int number_of_payments_edit = 2131366626;
        public static int numeric_keypad = 2131366630;
        public static int numpad = 2131366641;
        public static int offers_badge = 2131366652;
        public static int ok_button = 2131366666;
        public static int onboardingNext = 2131366680;
        public static int onboardingWidgetBack = 2131366684;
        public static int onboardingWidgetButton = 2131366685;
        public static int onboardingWidgetImage = 2131366686;
        public static int onboardingWidgetSubtitle = 2131366687;
        public static int onboardingWidgetTitle = 2131366688;
        public static int onboarding_tooltip_container = 2131366698;
        public static int online_banking_view = 2131366706;
        public static int originationScrollingTncButtonGuide = 2131366785;
        public static int originationScrollingTncButtonNegative = 2131366786;
        public static int originationScrollingTncButtonPositive = 2131366787;
        public static int originationScrollingTncImage = 2131366788;
        public static int originationScrollingTncInline = 2131366789;
        public static int originationScrollingTncScrollView = 2131366790;
        public static int originationScrollingTncText = 2131366791;
        public static int originationScrollingTncTitle = 2131366792;
        public static int originationScrollingTncWrapper = 2131366793;
        public static int origination_concession_button_negative = 2131366798;
        public static int origination_concession_button_positive = 2131366799;
        public static int origination_concession_image = 2131366800;
        public static int origination_concession_info_button_negative = 2131366801;
        public static int origination_concession_info_button_positive = 2131366802;
        public static int origination_concession_info_image = 2131366803;
        public static int origination_concession_info_subtitle = 2131366804;
        public static int origination_concession_info_title = 2131366805;
        public static int origination_concession_subtitle = 2131366806;
        public static int origination_concession_title = 2131366807;
        public static int orphan_campaign_hero_image = 2131366808;
        public static int orphan_campaign_hero_layout = 2131366809;
        public static int orphan_campaign_info_layout = 2131366810;
        public static int orphan_campaign_root_layout = 2131366811;
        public static int other_amount_button = 2131366817;
        public static int outgoingTransactionCopyUpdate = 2131366823;
        public static int outgoingTransactionsEligibleCards = 2131366824;
        public static int outgoing_layout = 2131366825;
        public static int outgoing_title = 2131366826;
        public static int overdraw_feature = 2131366830;
        public static int overdraw_info_text = 2131366831;
        public static int overdraw_opt_out_text = 2131366832;
        public static int overdraw_subtext = 2131366833;
        public static int overdraw_toggle_header_text = 2131366834;
        public static int overdraw_toggle_item_text = 2131366835;
        public static int overdraw_toggle_switch = 2131366836;
        public static int overdueDivider = 2131366842;
        public static int overdueLabel = 2131366845;
        public static int overduePortion = 2131366849;
        public static int overdueSubtitle = 2131366850;
        public static int overdueValue = 2131366851;
        public static int overlay_message = 2131366855;
        public static int overseasMobilePaymentSwitch = 2131366857;
        public static int overseas_fee = 2131366858;
        public static int owingLabel = 2131366864;
        public static int owingOf = 2131366865;
        public static int owingValue = 2131366866;
        public static int pageContent = 2131366873;
        public static int pageIndicator = 2131366876;
        public static int page_image = 2131366879;
        public static int page_sub_title = 2131366881;
        public static int page_title = 2131366882;
        public static int pager = 2131366883;
        /**
         * The ids for pager and pager1 are adjacent, 2131366883 and 2131366884. They are still two
         * separate views, so swapping them would make a lookup find the wrong one.
         */
        public static int pager1 = 2131366884;
        public static int pager_indicator = 2131366885;
        /**
         * The same applies to pager_indicator and pager_indicator1, which are 2131366885 and
         * 2131366886.
         */
        public static int pager_indicator1 = 2131366886;
        public static int panel_item_apply_product_image = 2131366895;
        public static int panel_item_apply_product_rate_annum_caption = 2131366896;
        public static int panel_item_apply_product_rate_annum_header_big_number = 2131366897;
        public static int panel_item_apply_product_rate_annum_header_small_text = 2131366898;
        public static int panel_item_apply_product_text = 2131366899;
        public static int password = 2131366916;
        public static int password_help_view = 2131366920;
        public static int password_layout = 2131366921;
        public static int password_text_field = 2131366924;
        public static int pay_and_transfer = 2131366976;
        public static int pay_and_transfer_bpay = 2131366977;
        public static int pay_and_transfer_cardless_cash_deposits = 2131366978;
        public static int pay_and_transfer_pay_someone = 2131366979;
        public static int pay_and_transfer_transfer_between_accounts = 2131366980;
        public static int pay_credit_card = 2131366981;
        public static int payee_swipe_layout = 2131366990;
        public static int payee_view = 2131366991;
        public static int paymentDetailScrollView = 2131367018;
        public static int paymentDetailTransferFundLock = 2131367019;
        public static int payment_account_mobile = 2131367055;
        public static int payment_amount_description_layout = 2131367059;
        public static int payment_container_layout = 2131367097;
        public static int payment_detail_from_account = 2131367110;
        public static int payment_detail_fx_rate = 2131367112;
        public static int payment_detail_no_from_account_hint = 2131367113;
        public static int payment_detail_pay_btn = 2131367115;
        public static int payment_detail_to_account = 2131367117;
        public static int payment_frequency = 2131367120;
        public static int payment_frequency_label = 2131367121;
        public static int payment_frequency_value = 2131367122;
        public static int payment_info = 2131367123;
        public static int payment_limit_home = 2131367125;
        public static int payment_recipient_invalid = 2131367136;
        public static int payment_recipient_invalid_stub = 2131367137;
        public static int paynew = 2131367145;
        public static int pc_marketing_comms_feature = 2131367146;
        public static int percentage_asset = 2131367162;
        public static int permissionServiceGroup = 2131367165;
        public static int pickers = 2131367186;
        public static int pin = 2131367194;
        public static int pinWrapper = 2131367196;
        /**
         * The fields pin_digit1 through pin_digit4 hold the consecutive values 2131367197 to
         * 2131367200. Code that steps from one digit's id to the next by adding 1 relies on these
         * staying consecutive and in this order.
         */
        public static int pin_digit1 = 2131367197;
        public static int pin_digit2 = 2131367198;
        public static int pin_digit3 = 2131367199;
        public static int pin_digit4 = 2131367200;
        public static int pin_entry = 2131367206;
        public static int pingit_failure_primary_btn = 2131367208;
        public static int pingit_failure_secondary_btn = 2131367209;
        public static int placeholder_toolbar = 2131367270;
        public static int points_activity_text = 2131367306;
        public static int points_text = 2131367307;
        public static int portfolioHealthChartView = 2131367310;
        public static int portfolio_listview = 2131367311;
        public static int positive_button = 2131367315;
        /**
         * The fields positive_button_1 to positive_button_3 run consecutively from 2131367316 to
         * 2131367318, directly after positive_button at 2131367315. Any code that computes these
         * ids by offset depends on that spacing.
         */
        public static int positive_button_1 = 2131367316;
        public static int positive_button_2 = 2131367317;
        public static int positive_button_3 = 2131367318;
        public static int postal_address_bar = 2131367329;
        public static int poweredByDomainLayout = 2131367332;
        public static int previous = 2131367358;
        public static int price_range_button = 2131367360;
        public static int primaryButtonLeft = 2131367366;
        public static int primaryButtonRight = 2131367369;
        public static int primaryCta = 2131367370;
        public static int primary_campaign_footer = 2131367372;
        public static int primary_campaign_layout = 2131367373;
        public static int primary_campaign_steps = 2131367374;
        public static int primary_campaign_title = 2131367375;
        public static int privacyNoticePageRoot = 2131367380;
        public static int privacyPolicy = 2131367381;
        public static int productComparatorDisclaimerContainer = 2131367388;
        public static int productComparatorDisclaimerText = 2131367389;
        public static int productComparatorDisclaimerTitle = 2131367390;
        public static int productComparatorFeatureDataLeft = 2131367391;
        public static int productComparatorFeatureDataRight = 2131367392;
        public static int productComparatorFeatureHeading = 2131367393;
        public static int productComparatorHeadingLeft = 2131367394;
        public static int productComparatorHeadingRight = 2131367395;
        public static int productComparatorImageLeft = 2131367396;
        public static int productComparatorImageRight = 2131367397;
        public static int productComparatorProductNameLeft = 2131367398;
        public static int productComparatorProductNameRight = 2131367399;
        public static int productHeadLineText = 2131367401;
        public static int product_banner = 2131367414;
        public static int product_catalogue_call_to_action = 2131367415;
        public static int product_category_header_container = 2131367416;
        public static int product_category_header_strap_line = 2131367417;
        public static int product_category_header_title = 2131367418;
        public static int product_category_icon = 2131367419;
        public static int product_category_layout = 2131367420;
        public static int product_category_list = 2131367421;
        public static int product_category_mbox = 2131367422;
        public static int product_category_name = 2131367423;
        public static int product_category_progress_bar = 2131367424;
        public static int product_category_strap_line = 2131367425;
        public static int product_comparator_table = 2131367426;
        public static int product_description = 2131367427;
        public static int product_image = 2131367434;
        public static int product_layout = 2131367435;
        public static int product_name = 2131367436;
        public static int product_sub_category_list = 2131367438;
        public static int product_sub_category_section_title = 2131367439;
        /**
         * The fields progressBar, progress_bar and progressbar differ only in spelling, yet they
         * hold three distinct ids. A lookup with one of them never finds a view registered under
         * another.
         */
        public static int progressBar = 2131367459;
        public static int progressContainer = 2131367463;
        /**
         * Choosing the wrong spelling here yields no compile error. It only shows up as a failed
         * lookup at run time.
         */
        public static int progress_bar = 2131367469;
        public static int progress_container = 2131367471;
        public static int progress_image = 2131367473;
        public static int progressbar = 2131367478;
        public static int promo_code = 2131367485;
        public static int promo_code_error = 2131367486;
        public static int property_detail_layout = 2131367513;
        public static int qff_opted_in_text = 2131367528;
        public static int quick_link_icon = 2131367538;
        public static int radioButton = 2131367540;
        public static int reason = 2131367556;
        public static int receipt_details_view = 2131367574;
        public static int receipt_item_label = 2131367576;
        public static int receipt_item_values = 2131367577;
        public static int recipient_name = 2131367583;
        public static int recurringPaymentsDivider = 2131367596;
        public static int recurringPaymentsDoneButton = 2131367597;
        public static int recurringPaymentsEmptyBody = 2131367598;
        public static int recurringPaymentsEmptyTitle = 2131367599;
        public static int recurringPaymentsErrorAction = 2131367600;
        public static int recurringPaymentsErrorBody = 2131367601;
        public static int recurringPaymentsErrorTitle = 2131367602;
        public static int recurringPaymentsFooter = 2131367603;
        public static int recurringPaymentsHeaderSubtitle = 2131367604;
        public static int recurringPaymentsHeaderTitle = 2131367605;
        public static int recurringPaymentsList = 2131367606;
        public static int recurringPaymentsRecurrenceFrequency = 2131367607;
        public static int recurringPaymentsRecurrenceLastAmount = 2131367608;
        public static int recurringPaymentsRecurrenceLastTransactionTimestamp = 2131367609;
        public static int recurringPaymentsRecurrenceName = 2131367610;
        public static int recurringPaymentsViewStub = 2131367611;
        public static int recurring_payments_empty_icon = 2131367613;
        public static int recurring_payments_error_icon = 2131367614;
        public static int recyclerView = 2131367615;
        public static int recyclerViewAccount = 2131367616;
        public static int redScaleView = 2131367629;
        public static int redrawBreakdownItemAmount = 2131367632;
        public static int redrawBreakdownItemDescription = 2131367633;
        public static int redrawBreakdownItemHeading = 2131367634;
        public static int redrawBreakdownItemLabel = 2131367635;
        public static int redrawTransferDialogButtonWrapper = 2131367637;
        public static int redrawTransferDialogCancel = 2131367638;
        public static int redrawTransferDialogCheckbox = 2131367639;
        public static int redrawTransferDialogConfirm = 2131367640;
        public static int redrawTransferDialogDescription = 2131367641;
        public static int redrawTransferDialogDivider = 2131367642;
        public static int redrawTransferDialogIcon = 2131367643;
        public static int redrawTransferDialogTitle = 2131367644;
        public static int redraw_balance = 2131367645;
        public static int redraw_balance_label = 2131367646;
        public static int redraw_balance_value = 2131367647;
        public static int refine_filter_view = 2131367655;
        public static int refined_filter_row_layout = 2131367656;
        public static int register_failed_call_button = 2131367658;
        public static int registration_progress_bar = 2131367659;
        public static int related_products = 2131367668;
        /**
         * The fields remindersSwitch and reminders_switch are also separate ids, 2131367674 and
         * 2131367675.
         */
        public static int remindersSwitch = 2131367674;
        public static int reminders_switch = 2131367675;
        public static int removeSelectedDevice = 2131367676;
        public static int request_submitted = 2131367705;
        public static int resend_netcode_button = 2131367707;
        public static int result_illustration = 2131367736;
        public static int rightDimView = 2131367759;
        /**
         * The fields rootLayout, rootView, root_layout and root_lyt are four different values. A
         * root lookup has to use the one its view was registered with.
         */
        public static int rootLayout = 2131367778;
        public static int rootView = 2131367779;
        public static int root_layout = 2131367781;
        public static int root_lyt = 2131367782;
        public static int root_scroll_view = 2131367783;
        public static int row_account = 2131367787;
        public static int row_account_type = 2131367788;
        public static int row_bsb = 2131367789;
        public static int row_related_product = 2131367792;
        public static int row_related_product_image = 2131367793;
        public static int row_related_product_label = 2131367794;
        public static int save_to_address_book_info = 2131367818;
        public static int save_to_imt_address_book_switch_layout = 2131367819;
        public static int scaleView = 2131367838;
        public static int scanCursorView = 2131367840;
        public static int scheduled_payment_amount = 2131367850;
        public static int scheduled_payment_container = 2131367851;
        public static int scheduled_payment_date_day = 2131367852;
        public static int scheduled_payment_date_month = 2131367855;
        public static int scheduled_payment_description = 2131367856;
        public static int scheduled_payment_from_account_name = 2131367858;
        public static int scheduled_payment_from_account_number = 2131367859;
        public static int scheduled_payment_root_layout = 2131367862;
        public static int scheduled_payment_to_account_details = 2131367863;
        public static int scheduled_payment_to_account_name = 2131367864;
        public static int scheduled_payment_to_account_number = 2131367865;
        public static int scheduled_payment_type_image = 2131367866;
        public static int scheduled_payments_account_actions = 2131367867;
        public static int scheduled_payments_add_transaction = 2131367868;
        public static int scheduled_payments_add_transaction_text = 2131367869;
        public static int scheduled_payments_image = 2131367870;
        public static int scheduled_payments_layout = 2131367871;
        public static int scheduled_payments_less = 2131367872;
        public static int scheduled_payments_list = 2131367873;
        public static int scheduled_payments_more = 2131367874;
        public static int scheduled_payments_num_transactions = 2131367875;
        public static int scheduled_payments_period = 2131367876;
        public static int scheduled_payments_section = 2131367877;
        public static int scheduled_payments_view_all = 2131367878;
        public static int scheduled_payments_view_more_layout = 2131367879;
        public static int screenShareControl = 2131367881;
        public static int scrollNews = 2131367886;
        /**
         * The fields scrollView and scroll_view are distinct ids, 2131367889 and 2131367892, even
         * though their names differ only in case and underscore.
         */
        public static int scrollView = 2131367889;
        public static int scroll_handle = 2131367891;
        public static int scroll_view = 2131367892;
        public static int searchFilterFragment = 2131367900;
        public static int searchLayout = 2131367901;
        public static int searchPayee = 2131367902;
        public static int searchResultFragment = 2131367903;
        public static int search_back_icon = 2131367910;
        public static int search_bar = 2131367912;
        public static int search_box_container = 2131367914;
        public static int search_error = 2131367918;
        public static int search_error_suggestions = 2131367919;
        public static int search_error_suggestions_heading = 2131367920;
        public static int search_error_title = 2131367921;
        public static int search_external_link = 2131367922;
        public static int search_layout = 2131367924;
        public static int search_leave = 2131367925;
        public static int search_loading_spinner = 2131367926;
        public static int search_network_error = 2131367928;
        public static int search_network_retry_btn = 2131367929;
        public static int search_no_results_fenletra_faq = 2131367930;
        public static int search_no_results_support_community = 2131367931;
        public static int search_result_description = 2131367933;
        public static int search_result_title = 2131367934;
        public static int search_results_list = 2131367935;
        public static int secondaryButtonLeft = 2131367962;
        public static int secondaryButtonRight = 2131367963;
        public static int secondary_button = 2131367970;
        public static int secondary_message = 2131367971;
        public static int sectionTitle = 2131367981;
        public static int section_date = 2131367983;
        public static int section_name = 2131367985;
        public static int section_period = 2131367986;
        public static int sections_layout = 2131367988;
        public static int securityCheckupActivityContainer = 2131367996;
        public static int securityCheckupContainer = 2131367997;
        public static int securityCheckupFrame = 2131367998;
        public static int securityCheckupItemView = 2131367999;
        public static int securityCheckupListItem = 2131368000;
        public static int securityCheckupScroll = 2131368001;
        public static int securityFailedPicto = 2131368002;
        public static int securitySheildPicto = 2131368003;
        public static int securityTickPicto = 2131368004;
        public static int securityTips = 2131368005;
        public static int selectCloseNetbank = 2131368028;
        public static int selectDefaultDepositAccount = 2131368030;
        public static int select_account = 2131368038;
        public static int selected_account = 2131368042;
        public static int separator = 2131368050;
        public static int settingsContainer = 2131368095;
        public static int shareValueContainer = 2131368125;
        public static int share_detail_box = 2131368127;
        public static int share_summary_box = 2131368128;
        public static int show_password_switch = 2131368157;
        public static int showcase_button = 2131368158;
        public static int showcase_sub_text = 2131368159;
        public static int showcase_title_text = 2131368160;
        public static int singleProductText = 2131368168;
        public static int slidingTabs = 2131368185;
        public static int smartAccessPanel = 2131368189;
        public static int source_amount = 2131368202;
        public static int source_currency = 2131368203;
        public static int space = 2131368205;
        public static int spacing = 2131368210;
        /**
         * This is the last and largest value in the class. A new id added after it must be greater
         * than 2131368214 to keep the ascending order.
         */
        public static int spelling_suggestion = 2131368214;
    }
}
