package com.fenletra.netbank;

/**
 * Holder for integer identifiers grouped by nested class. The outer class is final and only holds
 * the nested table, so it is never subclassed.
 */
public final class NetbankResourceIds {

    /**
     * Each field maps a name to a fixed int value. The fields are declared in ascending value
     * order, so a new entry placed by name keeps the sequence only if its value falls between its
     * neighbours.
     */
    public static final class ViewIdResources {
        /**
         * These fields are public static but not final. They are therefore not compile-time
         * constants: javac does not inline them into callers, any code can reassign them at run
         * time, and they cannot be used as case labels in a switch statement. Callers that need a
         * constant must use if/else comparisons instead.
         */
        public static int dashboard_home = 2131364009;

        /**
         * Every value in this table is distinct. Code that compares an int against these fields to
         * tell entries apart depends on no two fields sharing a value, so a new entry must not
         * reuse an existing number.
         */
        public static int dashboard_main_container = 2131364010;

        public static int dashboard_yello = 2131364014;

        public static int dda_account_view = 2131364063;

        public static int defaultButton = 2131364089;

        public static int default_deposit = 2131364096;

        public static int default_deposit_description = 2131364097;

        public static int default_deposit_details = 2131364098;

        public static int default_deposit_introduction = 2131364099;

        public static int default_deposit_stub = 2131364100;

        public static int deleteButton = 2131364107;

        public static int delete_bsb_account_text = 2131364112;

        public static int delete_payee = 2131364115;

        public static int delivery_preference = 2131364116;

        public static int delivery_preference_label = 2131364117;

        public static int delivery_preference_value = 2131364118;

        public static int description = 2131364127;

        public static int descriptionRow = 2131364137;

        public static int description_text = 2131364147;

        public static int description_view = 2131364148;

        public static int detail1_line1 = 2131364155;

        public static int detail1_line1_arrow = 2131364156;

        public static int detail1_line1_label = 2131364157;

        public static int detail1_line1_value = 2131364158;

        public static int detail1_line2_label = 2131364159;

        public static int detail1_line2_value = 2131364160;

        public static int detail1_line3_label = 2131364161;

        public static int detail1_line3_value = 2131364162;

        public static int detail_scrollview = 2131364169;

        public static int details_header_onboarding_layer = 2131364179;

        public static int deviceImage = 2131364180;

        public static int deviceListView = 2131364181;

        public static int deviceName = 2131364182;

        public static int deviceSecuritySwitch = 2131364183;

        public static int deviceStatus = 2131364184;

        public static int deviceType = 2131364185;

        public static int dialog_button1 = 2131364189;

        public static int dialog_button2 = 2131364190;

        public static int dialog_divider = 2131364192;

        /**
         * The gaps between neighbouring values, such as 2131364190 to 2131364192, show that the
         * numbering is not contiguous. Code must not walk from one field to the next by adding 1.
         */
        public static int dialog_expandable_list = 2131364193;

        public static int dialog_message = 2131364196;

        public static int dialog_title = 2131364201;

        public static int dialog_tmc_transfer_cancel_button = 2131364202;

        public static int dialog_tmc_transfer_currencies_button = 2131364203;

        public static int dialog_tmc_transfer_from_button = 2131364204;

        public static int dialog_tmc_transfer_to_button = 2131364205;

        public static int dialog_view_container = 2131364206;

        public static int dim_layout = 2131364221;

        public static int disclaimer = 2131364234;

        public static int disclaimerIcon = 2131364236;

        public static int disclaimerView = 2131364241;

        public static int disclaimer_content = 2131364242;

        public static int disclaimer_text = 2131364244;

        public static int disclaimer_title = 2131364245;

        public static int display_text = 2131364262;

        public static int divider = 2131364267;

        public static int divider_bottom = 2131364291;

        public static int divider_card_withdrawal_limit_onboarding = 2131364292;

        public static int divider_middle = 2131364293;

        public static int divider_top = 2131364294;

        public static int documentUploadContainer = 2131364300;

        public static int documentUploadContent = 2131364301;

        public static int documentUploadContentContainer = 2131364302;

        public static int documentUploadContentSpacing = 2131364303;

        public static int documentUploadDetailTitle = 2131364305;

        public static int documentUploadOverlay = 2131364306;

        public static int documentUploadProgressBar = 2131364307;

        public static int documentUploadScrollView = 2131364308;

        public static int documentUploadSendDocuments = 2131364309;

        public static int documentUploadSendingDocuments = 2131364310;

        public static int documentUploadSubTitle1 = 2131364311;

        public static int documentUploadTitle = 2131364313;

        public static int document_info = 2131364315;

        public static int document_next_btn = 2131364316;

        public static int documentsRecyclerView = 2131364317;

        public static int documentsToUpload = 2131364318;

        public static int documents_visit_netbank = 2131364319;

        public static int dollar_sign = 2131364320;

        public static int done_button = 2131364328;

        public static int drillDown = 2131364338;

        public static int drill_down_btn_text = 2131364341;

        public static int drilldown_layout_divider = 2131364342;

        public static int dualAccountPanel = 2131364345;

        public static int dualProductText = 2131364346;

        public static int dueDateLabel = 2131364351;

        public static int dueDateValue = 2131364356;

        public static int due_date = 2131364358;

        public static int due_date_label = 2131364359;

        public static int due_date_value = 2131364360;

        public static int dummy_space = 2131364361;

        public static int ecvUpliftView = 2131364373;

        public static int ecv_title = 2131364374;

        public static int editTextBpayAmount = 2131364389;

        public static int editTextDate = 2131364390;

        public static int editTextDateOfBirth = 2131364391;

        public static int editTextDirectDebitAmount = 2131364393;

        public static int editTextDomesticAmount = 2131364394;

        public static int editTextIncomingAmount = 2131364395;

        public static int editTextInternationalAmount = 2131364396;

        public static int editTextName = 2131364397;

        public static int editTextTime = 2131364401;

        public static int edit_button = 2131364402;

        public static int edit_name = 2131364405;

        public static int edit_title = 2131364410;

        public static int edit_travel_name = 2131364411;

        public static int edtCardNumber = 2131364412;

        public static int edtNewPassword = 2131364413;

        public static int edtPin = 2131364414;

        public static int eligibilityContainer = 2131364418;

        public static int emphasisButton = 2131364442;

        public static int empty = 2131364444;

        public static int emptyView = 2131364466;

        public static int emptyWebView = 2131364469;

        public static int empty_label = 2131364473;

        public static int empty_layout = 2131364474;

        public static int empty_list_message = 2131364475;

        public static int empty_options = 2131364476;

        public static int empty_text_view = 2131364478;

        public static int empty_title = 2131364479;

        public static int empty_title_description = 2131364480;

        public static int empty_view = 2131364481;

        public static int enable_fingerprint = 2131364490;

        public static int enable_fingerprint_title = 2131364491;

        public static int enable_later = 2131364492;

        public static int entryViewRoot = 2131364515;

        public static int error = 2131364516;

        public static int errorContainer = 2131364522;

        public static int errorMessage = 2131364531;

        public static int errorView = 2131364544;

        public static int error_heading = 2131364549;

        public static int error_layout = 2131364551;

        public static int error_message = 2131364552;

        public static int error_text = 2131364553;

        public static int error_title = 2131364554;

        public static int error_view = 2131364555;

        public static int es_notification_feature = 2131364559;

        public static int exchangeRate = 2131364567;

        public static int exchange_rate = 2131364569;

        public static int expandedNotificationViewStub = 2131364625;

        public static int expanded_notification_background_image = 2131364627;

        public static int expanded_notification_view_close = 2131364628;

        public static int expanded_notification_view_description = 2131364629;

        public static int expanded_notification_view_dismiss = 2131364630;

        public static int expanded_notification_view_image = 2131364631;

        public static int expanded_notification_view_lottie = 2131364632;

        public static int expanded_notification_view_primary_button = 2131364633;

        public static int expanded_notification_view_secondary_button = 2131364634;

        public static int expanded_notification_view_title = 2131364635;

        public static int expanded_notification_view_video = 2131364636;

        public static int expanded_notification_view_video_play_button = 2131364637;

        public static int external_link = 2131364665;

        public static int failure_message = 2131364682;

        public static int failure_title = 2131364683;

        public static int faq_answer = 2131364690;

        public static int faq_question = 2131364691;

        public static int fast_scroller = 2131364692;

        public static int featureContainer = 2131364702;

        public static int feature_blurb = 2131364709;

        public static int feature_container = 2131364711;

        public static int feature_figures_layout = 2131364713;

        public static int feature_figures_left = 2131364714;

        public static int feature_figures_middle = 2131364715;

        public static int feature_figures_right = 2131364716;

        public static int feature_header = 2131364717;

        public static int feature_root_layout = 2131364725;

        public static int feature_text = 2131364727;

        public static int features_view = 2131364738;

        public static int fee = 2131364739;

        public static int feeAccount = 2131364740;

        public static int feeAccountRow = 2131364745;

        public static int feeRow = 2131364750;

        public static int field_label = 2131364771;

        public static int field_value = 2131364772;

        /**
         * These filter fields are separate ints with no range data attached. The bounds appear
         * only in the field names, so code that needs the amounts cannot derive them from the
         * values.
         */
        public static int filter_amount_0To50 = 2131364800;

        public static int filter_amount_100To200 = 2131364801;

        public static int filter_amount_1kTo2k = 2131364802;

        public static int filter_amount_200To500 = 2131364803;

        public static int filter_amount_2kTo5k = 2131364804;

        public static int filter_amount_500To1000 = 2131364805;

        public static int filter_amount_50To100 = 2131364806;

        public static int filter_amount_5k_more = 2131364807;

        public static int filter_amount_any = 2131364808;

        public static int filter_transaction_type_all = 2131364811;

        public static int filter_transaction_type_credits = 2131364812;

        public static int filter_transaction_type_debits = 2131364813;

        public static int filters_dialog_filters_view = 2131364814;

        public static int filters_dialog_refine_filters_view = 2131364815;

        public static int filters_row = 2131364816;

        public static int filters_selection_layout = 2131364817;

        public static int find_atm_button = 2131364820;

        public static int find_out_more_button = 2131364821;

        public static int finger_icon = 2131364826;

        public static int fingerprintSwitch = 2131364828;

        public static int fingerprint_change_description = 2131364829;

        public static int first_date = 2131364838;

        public static int first_date_row = 2131364839;

        public static int first_date_text = 2131364840;

        public static int five_percent_button = 2131364848;

        public static int flashModeBtn = 2131364858;

        public static int forced_update_button = 2131364875;

        public static int forced_update_message1 = 2131364876;

        public static int forced_update_message2 = 2131364877;

        public static int forced_update_message_app_link = 2131364878;

        public static int forced_update_netbank_link = 2131364879;

        public static int foreground_layout = 2131364880;

        public static int forgot_password = 2131364882;

        public static int forgotten_details = 2131364883;

        public static int frame_container = 2131364910;

        public static int frame_stack = 2131364911;

        public static int frequency = 2131364918;

        public static int frequency_row = 2131364924;

        public static int from = 2131364926;

        public static int fromAccountIdentifier = 2131364929;

        public static int fromAccountName = 2131364932;

        public static int fromAdditionalIdentifier = 2131364938;

        public static int fromAdditionalIdentifierRow = 2131364939;

        public static int fromIdentifier = 2131364941;

        public static int fromIdentifierRow = 2131364942;

        public static int fromLabelTextView = 2131364943;

        public static int from_date = 2131364948;

        public static int fullscreenImage = 2131364954;

        public static int geoLocationGroup = 2131364977;

        public static int geoLocationSetting = 2131364978;

        public static int geolocationIcon = 2131364979;

        public static int go_to_store = 2131364989;

        public static int google_search_link = 2131365009;

        public static int green_circle_image = 2131365018;

        public static int guideline = 2131365032;

        public static int guideline13 = 2131365035;

        public static int guideline14 = 2131365036;

        public static int guidelineRight = 2131365066;

        public static int hand_left = 2131365074;

        public static int hand_right = 2131365075;

        public static int head = 2131365083;

        public static int head_brows = 2131365084;

        public static int head_eyes = 2131365085;

        public static int head_keyboard = 2131365086;

        public static int headerText = 2131365105;

        public static int header_layout = 2131365112;

        public static int heading = 2131365115;

        public static int headline = 2131365127;

        public static int helpNavigationItem = 2131365137;

        public static int help_text = 2131365144;

        public static int homeLoanBreakdownBalanceFooter = 2131365168;

        public static int homeLoanBreakdownClose = 2131365169;

        public static int homeLoanBreakdownError = 2131365170;

        public static int homeLoanBreakdownParent = 2131365171;

        public static int homeLoanBreakdownReservedBalance = 2131365172;

        public static int homeLoanBreakdownZeroReservedBalance = 2131365173;

        public static int homeLoanRedrawAdditionalInfo = 2131365177;

        public static int homeLoanRedrawBalanceView = 2131365178;

        public static int homeLoanRedrawFooter1 = 2131365179;

        public static int homeLoanRedrawFooter2 = 2131365180;

        public static int homeLoanRedrawRedrawView = 2131365181;

        public static int homeLoanRedrawReservedView = 2131365182;

        public static int homeLoanRedrawZeroBalance = 2131365183;

        public static int homeLoanSettingsList = 2131365184;

        public static int homeLoanSettingsListRoot = 2131365185;

        public static int htmlContentView = 2131365249;

        public static int hubFragment = 2131365250;

        public static int hundreds = 2131365252;

        public static int icon = 2131365263;

        public static int icon_clock = 2131365279;

        public static int icon_netbank_id = 2131365285;

        public static int icon_phone = 2131365287;

        public static int idButtonCallUs = 2131365288;

        public static int idButtonDone = 2131365289;

        public static int idItemNotSelected = 2131365290;

        public static int idItemSelected = 2131365291;

        public static int idQuestionHidden = 2131365292;

        public static int idQuestionVisible = 2131365293;

        public static int image = 2131365298;

        public static int imageButton = 2131365300;

        public static int imagePreview = 2131365309;

        public static int imageView = 2131365313;

        public static int imageViewCard = 2131365315;

        public static int imageViewScanLine = 2131365319;

        public static int image_button_close = 2131365322;

        public static int image_button_next = 2131365323;

        public static int image_frame_layout = 2131365324;

        public static int image_layout = 2131365325;

        public static int image_lyt = 2131365326;

        public static int image_onboarding = 2131365327;

        public static int img1 = 2131365332;

        public static int img2 = 2131365333;

        public static int img3 = 2131365334;

        public static int imgAssetType = 2131365337;

        public static int imgImage = 2131365341;

        public static int imgNewsThumbnail = 2131365344;

        public static int imgOnboardingPager = 2131365345;

        public static int img_asset_icon = 2131365348;

        public static int img_empty_icon = 2131365349;

        public static int imposedCarDriverDetailsList = 2131365353;

        public static int imposedDriverLabel = 2131365354;

        public static int imt_pay_button = 2131365355;

        public static int imt_save_address_book_switch = 2131365356;

        public static int imt_terms_conditions = 2131365357;

        public static int incoming_layout = 2131365377;

        public static int incoming_title = 2131365378;

        public static int infoDividerBottom = 2131365396;

        public static int infoDividerTop = 2131365397;

        public static int infoFooterAction = 2131365398;

        public static int infoFooterDescription = 2131365399;

        public static int infoFooterHeader = 2131365400;

        public static int infoFooterIcon = 2131365401;

        public static int infoFooterTitle = 2131365402;

        public static int info_status_base = 2131365415;

        public static int insight_spinner = 2131365447;

        public static int insuranceAddressLayout = 2131365471;

        public static int insuranceDescription = 2131365472;

        public static int insuranceDetailsList = 2131365473;

        public static int insuranceHubMboxView = 2131365474;

        public static int insuranceType = 2131365475;

        public static int interestIcon = 2131365477;

        public static int interestMessage = 2131365478;

        public static int interestRateLabel = 2131365480;

        public static int interestRateValue = 2131365481;

        public static int interest_rate_view = 2131365482;

        public static int internationalCardTransactions = 2131365483;

        public static int internationalTransactions = 2131365484;

        public static int interval_selected_radio = 2131365485;

        public static int intervel_checked = 2131365486;

        public static int intervel_value = 2131365487;

        public static int introduction = 2131365488;

        public static int investment_amount_label = 2131365510;

        public static int investment_amount_list = 2131365511;

        public static int investment_amount_value = 2131365512;

        public static int itemActionNext = 2131365521;

        public static int itemCallNumber = 2131365522;

        public static int itemIcon = 2131365525;

        public static int itemLabel = 2131365526;

        public static int itemSpace = 2131365528;

        public static int itemSpace1 = 2131365529;

        public static int itemSpace2 = 2131365530;

        public static int item_comments_frame = 2131365533;

        public static int item_contact_frame = 2131365534;

        public static int item_investment_amount_frame = 2131365535;

        public static int item_savedFormData_frame = 2131365537;

        public static int item_savedFormData_information = 2131365538;

        public static int item_space = 2131365539;

        public static int item_title = 2131365540;

        public static int ivWarningInfoMessage = 2131365549;

        public static int ivwBackground = 2131365550;

        public static int ivwScreen = 2131365551;

        public static int joint_account_privacy_view = 2131365552;

        public static int jump_to_view = 2131365556;

        /**
         * The twelve keypad fields run consecutively from 2131365570 to 2131365581 in name order
         * 11, 12, 13, 21, and so on up to 43. Code that indexes keys by offset from keypad_key_11
         * relies on this unbroken run. Inserting a value inside the range, or renumbering one key,
         * would shift every later key.
         */
        public static int keypad_key_11 = 2131365570;

        public static int keypad_key_12 = 2131365571;

        public static int keypad_key_13 = 2131365572;

        public static int keypad_key_21 = 2131365573;

        public static int keypad_key_22 = 2131365574;

        public static int keypad_key_23 = 2131365575;

        public static int keypad_key_31 = 2131365576;

        public static int keypad_key_32 = 2131365577;

        public static int keypad_key_33 = 2131365578;

        public static int keypad_key_41 = 2131365579;

        public static int keypad_key_42 = 2131365580;

        public static int keypad_key_43 = 2131365581;

        public static int label = 2131365585;

        public static int label0 = 2131365586;

        public static int label1 = 2131365587;

        public static int labelDescription = 2131365592;

        public static int lastAuthenticationDate = 2131365607;

        public static int lastUsedLable = 2131365611;

        public static int last_date = 2131365612;

        public static int last_date_row = 2131365613;

        public static int last_date_text = 2131365614;

        public static int last_statement = 2131365619;

        public static int layout02 = 2131365624;

        public static int layoutExploreActionItems = 2131365627;

        public static int layoutExploreAsset = 2131365628;

        public static int layoutPrevNext = 2131365629;

        public static int layout_action_info = 2131365635;

        public static int layout_alignment = 2131365636;

        public static int layout_root = 2131365637;

        public static int layout_wealthEmptyStateScrollbar = 2131365640;

        public static int leaving_date = 2131365644;

        public static int leftDimView = 2131365646;

        public static int leftGuideline = 2131365648;

        public static int legacy_toolbar_shadow = 2131365661;

        public static int line = 2131365697;

        public static int line1 = 2131365698;

        public static int line2 = 2131365699;

        public static int line3 = 2131365700;

        public static int line4 = 2131365701;

        public static int line5 = 2131365702;

        public static int line_1 = 2131365710;

        public static int line_2 = 2131365711;

        public static int line_3 = 2131365712;

        public static int line_4 = 2131365713;

        public static int line_break = 2131365714;

        public static int link_icon = 2131365729;

        public static int link_title = 2131365730;

        public static int lips = 2131365734;

        public static int listItem = 2131365736;

        public static int listItemInfo = 2131365737;

        public static int listItemLabel = 2131365738;

        public static int listItemLink = 2131365739;

        public static int listItemLinkContainer = 2131365740;

        public static int listItemPageActionIcon = 2131365741;

        public static int listItemPageActionText = 2131365742;

        public static int listItemValue = 2131365743;

        public static int listViewBsbContacts = 2131365747;

        public static int listViewDivider = 2131365748;

        public static int list_item_currency_selection_header = 2131365761;

        public static int list_item_delete_text = 2131365762;

        public static int list_item_empty_statement = 2131365763;

        public static int list_item_suspend_text = 2131365766;

        public static int list_item_tmc_amount_available = 2131365769;

        public static int list_item_tmc_amount_container = 2131365770;

        public static int list_item_tmc_currency_code = 2131365771;

        public static int list_item_tmc_currency_code_left = 2131365772;

        public static int list_item_tmc_currency_image = 2131365773;

        public static int list_item_tmc_currency_name = 2131365774;

        public static int lloClientNumber = 2131365780;

        public static int load_more_spinner = 2131365784;

        public static int load_more_spinner_layout = 2131365785;

        public static int load_more_tip = 2131365786;

        public static int loader = 2131365787;

        public static int loading = 2131365788;

        public static int loadingCheckupItemsProgressBar = 2131365789;

        public static int loadingCheckupProgressBar = 2131365790;

        public static int loadingProgressBar = 2131365791;

        public static int loadingSpinner = 2131365792;

        public static int loadingView = 2131365796;

        public static int loading_more_msg = 2131365797;

        public static int loading_progress_bar = 2131365798;

        public static int localTransactions = 2131365813;

        public static int logOff = 2131365828;

        public static int login_animation = 2131365832;

        public static int login_biometric_stepup_forgot = 2131365833;

        public static int login_biometric_stepup_message = 2131365834;

        public static int login_fp_scan_image = 2131365835;

        public static int login_fp_scan_message = 2131365836;

        public static int login_fp_status_image = 2131365837;

        public static int login_pin_password = 2131365838;

        public static int logo = 2131365839;

        public static int logout_button = 2131365843;

        public static int loyalty_icon = 2131365887;

        public static int ltGetQuote = 2131365888;

        public static int lytBpayAmount = 2131365890;

        public static int lytDirectDebitAmount = 2131365891;

        public static int lytDomesticAmount = 2131365892;

        public static int lytIncomingAmount = 2131365893;

        public static int lytInternationalAmount = 2131365894;

        public static int lyt_bpay_limits = 2131365895;

        public static int lyt_button = 2131365896;

        public static int lyt_error = 2131365898;

        public static int lyt_international_money_transfer = 2131365899;

        public static int lyt_unlinked_accounts = 2131365900;

        /**
         * A field name starting with "m" here is just a table entry like any other. It is a static
         * field, not an instance member.
         */
        public static int mLabel = 2131365902;

        public static int mValue = 2131365903;

        public static int mainView = 2131365909;

        public static int main_layout = 2131365913;

        public static int main_value = 2131365915;
    }
}
