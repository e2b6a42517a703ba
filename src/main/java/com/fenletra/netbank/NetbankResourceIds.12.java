package com.fenletra.netbank;

// Resource-ID class. It holds the nested string, style, styleable and xml resource ID constants.
public final class NetbankResourceIds {

	/**
	 * String resource IDs, one per name. Each value is an exact ID that must match the packaged
	 * resources. Edit one by hand and lookups fail or return another string.
	 */
	public static final class string {
		/**
		 * String IDs grow as the names go down the alphabet, but they are not consecutive. For
		 * example, 2132026279 is followed by 2132026284, so you cannot get a neighbouring ID by
		 * adding one.
		 */
		public static int tmc_update_internation_address_message = 2132026275;

		public static int tmc_update_internation_address_title = 2132026276;

		public static int tmc_validation_from_account_error = 2132026277;

		public static int tmc_validation_same_currency_error = 2132026278;

		public static int tmc_validation_to_account_error = 2132026279;

		public static int tnc_page_omniture_sub_title = 2132026284;

		public static int tnc_page_sub_title = 2132026285;

		public static int tnc_page_sub_title_multiple_accounts = 2132026286;

		public static int tnc_page_title = 2132026287;

		public static int tnc_page_title_multiple_accounts = 2132026288;

		public static int token_user_dialog_btn_netbank = 2132026294;

		public static int token_user_dialog_message = 2132026295;

		public static int token_user_dialog_title = 2132026296;

		public static int tools_services = 2132026421;

		public static int top_up = 2132026433;

		public static int total_amount_due_accessibility_text = 2132026436;

		public static int total_estimated_value = 2132026445;

		public static int total_value = 2132026448;

		public static int transaction_history_details_authorised = 2132026574;

		public static int transaction_history_details_card_number = 2132026575;

		public static int transaction_history_details_card_used = 2132026576;

		public static int transaction_history_details_charged_on = 2132026577;

		public static int transaction_history_details_default_fee_url_name = 2132026578;

		public static int transaction_history_details_description = 2132026579;

		public static int transaction_history_details_drilldown_more_details = 2132026580;

		public static int transaction_history_details_error = 2132026581;

		public static int transaction_history_details_google_link = 2132026582;

		public static int transaction_history_details_google_link_description = 2132026583;

		public static int transaction_history_details_listed_as = 2132026584;

		public static int transaction_history_details_maybe_known_as = 2132026585;

		public static int transaction_history_details_merchant_optimisation_link = 2132026586;

		public static int transaction_history_details_no_drilldown_data = 2132026587;

		public static int transaction_history_details_no_info = 2132026588;

		public static int transaction_history_details_pending_faq_description = 2132026589;

		public static int transaction_history_details_pending_faq_txt = 2132026590;

		public static int transaction_history_details_pending_header_txt = 2132026591;

		public static int transaction_history_details_purchased_on = 2132026592;

		public static int transaction_history_details_received_label = 2132026593;

		public static int transaction_history_details_refunded_on = 2132026594;

		public static int transaction_history_details_share_receipt_txt = 2132026595;

		public static int transaction_history_details_transfer_bpay_billercode = 2132026596;

		public static int transaction_history_details_transfer_bpay_label = 2132026597;

		public static int transaction_history_details_transfer_bpay_paid = 2132026598;

		public static int transaction_history_details_transfer_bpay_refno = 2132026599;

		public static int transaction_history_details_transfer_category_code = 2132026600;

		public static int transaction_history_details_transfer_delay_text = 2132026601;

		public static int transaction_history_details_transfer_from_label = 2132026602;

		public static int transaction_history_details_transfer_receipt_no = 2132026603;

		public static int transaction_history_details_transfer_reference = 2132026604;

		public static int transaction_history_details_transfer_to_label = 2132026605;

		public static int transaction_history_details_transfer_usi = 2132026606;

		public static int transaction_history_details_transfered_label = 2132026607;

		public static int transaction_history_load_for_more_loading = 2132026608;

		public static int transaction_history_look_for_more = 2132026609;

		public static int transaction_history_pending = 2132026610;

		public static int transaction_notification_empty_state = 2132026611;

		public static int transaction_notification_onboarding_sub_title_page_2 = 2132026612;

		public static int transaction_notification_onboarding_sub_title_page_3 = 2132026613;

		public static int transaction_notification_onboarding_title_page_1 = 2132026614;

		public static int transaction_notification_onboarding_title_page_2 = 2132026615;

		public static int transaction_notification_onboarding_title_page_3 = 2132026616;

		public static int transaction_notification_onboarding_title_warning_page_3 = 2132026617;

		public static int transaction_notification_title = 2132026618;

		public static int transaction_notifications = 2132026619;

		public static int transaction_notifications_additional_cardholder_hint = 2132026620;

		public static int transaction_saving_url = 2132026622;

		public static int transactions_back_to_top = 2132026630;

		public static int transactions_back_to_top_description = 2132026631;

		public static int transactions_filter_amount = 2132026633;

		public static int transactions_filter_amount_picker_title = 2132026634;

		public static int transactions_filter_clear = 2132026635;

		public static int transactions_filter_close = 2132026636;

		public static int transactions_filter_dialog_description = 2132026637;

		public static int transactions_filter_from_date = 2132026638;

		public static int transactions_filter_from_date_picker_title = 2132026639;

		public static int transactions_filter_to_date = 2132026640;

		public static int transactions_filter_to_date_picker_title = 2132026641;

		public static int transactions_filter_type_all = 2132026642;

		public static int transactions_filter_type_credits = 2132026643;

		public static int transactions_filter_type_debits = 2132026644;

		public static int transactions_filters = 2132026645;

		public static int transactions_filters_description = 2132026646;

		public static int transactions_jump_to = 2132026651;

		public static int transactions_jumpto_dialog_title = 2132026652;

		public static int transactions_refine_filters = 2132026668;

		public static int transfer_to = 2132026679;

		public static int travel_come_back_on = 2132026711;

		public static int travel_contact_hint = 2132026712;

		public static int travel_contact_me = 2132026713;

		public static int travel_contact_title = 2132026714;

		public static int travel_countries_hint = 2132026715;

		public static int travel_countries_title = 2132026716;

		public static int travel_departure_date_dialog = 2132026717;

		public static int travel_departure_date_hint = 2132026718;

		public static int travel_departure_date_title = 2132026719;

		public static int travel_dismiss_button = 2132026720;

		public static int travel_dismiss_dialog_title = 2132026721;

		/**
		 * This is just an ID like the others. Its name says nothing about what the ID resolves to.
		 */
		public static int travel_empty_string = 2132026722;

		public static int travel_error_contacts = 2132026723;

		public static int travel_error_destinations = 2132026724;

		public static int travel_form_action_bar_title = 2132026725;

		public static int travel_form_confirm_btn_activate = 2132026726;

		public static int travel_form_confirm_btn_activate_now = 2132026727;

		public static int travel_form_confirm_btn_tell_more = 2132026728;

		public static int travel_form_confirm_text_eligible = 2132026729;

		public static int travel_form_confirm_text_noneligible = 2132026730;

		public static int travel_form_confirm_title = 2132026731;

		public static int travel_form_submit_title = 2132026732;

		public static int travel_form_text1 = 2132026733;

		public static int travel_form_text2 = 2132026734;

		public static int travel_form_text3 = 2132026735;

		public static int travel_form_title = 2132026736;

		public static int travel_get_quote = 2132026737;

		public static int travel_leave_on = 2132026738;

		public static int travel_next_button_text_edit = 2132026739;

		public static int travel_next_button_text_view = 2132026740;

		public static int travel_not_eligible_dialog_btn_show_me_fallback = 2132026741;

		public static int travel_not_eligible_dialog_message_fallback = 2132026742;

		public static int travel_not_eligible_dialog_title_fallback = 2132026743;

		public static int travel_notification_alert = 2132026744;

		public static int travel_notify_again_dialog_title = 2132026745;

		public static int travel_remind_cancel = 2132026746;

		public static int travel_remind_first_opt = 2132026747;

		public static int travel_remind_me_later_button = 2132026748;

		public static int travel_remind_second_opt = 2132026749;

		public static int travel_remind_third_opt = 2132026750;

		public static int travel_return_date_dialog = 2132026751;

		public static int travel_return_date_hint = 2132026752;

		public static int travel_return_date_title = 2132026753;

		public static int travel_start = 2132026754;

		public static int travel_summary_title = 2132026755;

		public static int travelling_on = 2132026869;

		public static int turn_on_location_based_security = 2132026878;

		public static int unhide_accounts_heading = 2132026973;

		public static int unlimited_amount = 2132026977;

		public static int unlimited_transfers = 2132026978;

		public static int unlinked_account_payment_limits = 2132026980;

		public static int unpaid_switch_text = 2132026984;

		public static int upcoming_payments_biller_registration_success = 2132026999;

		public static int upcoming_payments_complex_biller_registration_need_info = 2132027000;

		public static int update_mobile_number = 2132027005;

		public static int updating = 2132027014;

		public static int use_pin = 2132027028;

		public static int validate_mobile_number_heading = 2132027036;

		public static int validate_mobile_number_heading_dda_not_available = 2132027037;

		public static int validate_mobile_number_message = 2132027038;

		/**
		 * A short name in a class with several value-related names. total_value and
		 * total_estimated_value are separate IDs.
		 */
		public static int value = 2132027156;

		/**
		 * The camelCase name is kept as written. Code refers to the field by this exact name.
		 */
		public static int viewDisclaimer = 2132027188;

		public static int view_all = 2132027191;

		public static int view_statement_interest_message = 2132027208;

		public static int view_statement_interest_message_neo = 2132027209;

		public static int view_statement_min_payment = 2132027210;

		public static int view_statement_minimum_paid = 2132027211;

		public static int view_statement_next_statement_available = 2132027212;

		public static int view_statement_no_amount_owing = 2132027213;

		public static int view_statement_no_statement_available = 2132027214;

		public static int view_statement_overdue_label = 2132027215;

		public static int view_statement_overdue_portion = 2132027216;

		public static int view_statement_overdue_subtitle = 2132027217;

		public static int view_statement_paid_full = 2132027218;

		public static int view_statement_total_owing = 2132027219;

		public static int view_statement_total_owing_of = 2132027220;

		public static int view_statement_unavailable = 2132027221;

		public static int view_statement_unavailable_header = 2132027222;

		public static int view_statement_unavailable_popup_action = 2132027223;

		public static int view_statement_unavailable_popup_message = 2132027224;

		public static int view_statement_unavailable_popup_title = 2132027225;

		public static int view_statement_update_business_days = 2132027226;

		public static int visit_net_bank = 2132027231;

		public static int wallet_open_account = 2132027236;

		public static int warning_deregistration = 2132027237;

		public static int welcome_new_dashboard_pager_1_title1 = 2132027259;

		public static int welcome_new_dashboard_pager_1_title2 = 2132027260;

		public static int welcome_new_dashboard_pager_2_title1 = 2132027261;

		public static int welcome_new_dashboard_pager_2_title2 = 2132027262;

		public static int welcome_new_dashboard_pager_3_title1 = 2132027263;

		public static int welcome_new_dashboard_pager_3_title2 = 2132027264;

		public static int welcome_new_dashboard_secondary_button_title = 2132027265;

		public static int welcome_page_title_cash = 2132027266;

		public static int welcome_page_title_learn = 2132027267;

		public static int welcome_page_title_share = 2132027268;

		/**
		 * A private constructor stops instances being made. The class only groups static fields.
		 */
		private string() {
		}

	}

	/**
	 * Style resource IDs. Unlike the string IDs, these do not always grow in the order the names
	 * are listed.
	 */
	public static final class style {
		public static int AccountSettingsListHeaderItemDark = 2132082689;

		public static int ActionBarTabStyle = 2132082693;

		public static int ActionBarThemeWhite = 2132082696;

		public static int AppBaseTheme = 2132082710;

		/**
		 * This ID, 2132082715, is higher than those of the two AppBaseThemeNoActionBar entries
		 * below it, 2132082713 and 2132082714. Do not assume the listed order matches numeric
		 * order.
		 */
		public static int AppBaseThemeNoActionBarWhite = 2132082715;

		public static int AppBaseThemeNoActionBar_Blue = 2132082713;

		public static int AppBaseThemeNoActionBar_NoSwitch = 2132082714;

		/**
		 * AppBaseTheme_GreyBackground is 2132082711, just after AppBaseTheme at 2132082710, even
		 * though several entries sit between them in this list.
		 */
		public static int AppBaseTheme_GreyBackground = 2132082711;

		public static int AppThemeApplyProducts = 2132082719;

		public static int AppThemeApplyProducts_Info = 2132082720;

		public static int AppThemeBillHub = 2132082721;

		public static int AppThemeBillHubGrey = 2132082722;

		public static int AppThemeColorBackground = 2132082723;

		public static int AppThemeCreditLimitTransparent = 2132082724;

		public static int AppThemeDefaultWithTransparentActionBar = 2132082726;

		public static int AppThemeIROnboarding = 2132082728;

		public static int AppThemeLogon = 2132082729;

		public static int AppThemeNoDisplay = 2132082732;

		public static int AppThemeNormal = 2132082733;

		public static int AppThemeNormalTransparent = 2132082737;

		/**
		 * AppThemeNormal_Dark, 2132082734, falls between AppThemeNormal, 2132082733, and
		 * AppThemeNormalTransparent, 2132082737. The underscore variants take the IDs in between.
		 */
		public static int AppThemeNormal_Dark = 2132082734;

		public static int AppThemeNormal_Dark_TransparentActionBar = 2132082735;

		public static int AppThemeNormal_NoTransition = 2132082736;

		public static int AppThemeOnboarding = 2132082738;

		public static int AppThemeOnboarding_White = 2132082739;

		public static int AppThemeOrigination = 2132082740;

		public static int AppThemePeekAnimation = 2132082741;

		public static int AppThemeProxy = 2132082742;

		public static int AppThemeShoppingDealsHub = 2132082743;

		public static int AppThemeTokenisationPayment = 2132082744;

		public static int AppThemeTokenisationPaymentTransparent = 2132082745;

		public static int AppThemeTokenisationPaymentWallet = 2132082746;

		public static int AppThemeTransparentNoActionBar = 2132082747;

		public static int AppThemeWelcome = 2132082748;

		public static int AppThemeWhiteBackground = 2132082749;

		public static int AppThemeWithSwitch = 2132082750;

		/**
		 * AppTheme_Translucent is listed near the end of the AppTheme group, but its ID,
		 * 2132082718, is lower than every other AppTheme ID in this class.
		 */
		public static int AppTheme_Translucent = 2132082718;

		public static int BadgeStyle = 2132082755;

		/**
		 * There is a large jump from BadgeStyle's 2132082755 to here. IDs are not packed tightly,
		 * so a gap does not mean an entry is missing.
		 */
		public static int BottomNavTextAppearanceActive = 2132083057;

		public static int BottomNavTextAppearanceInactive = 2132083058;

		public static int CollapsedAppBar = 2132083122;

		public static int GreyBackgroundTheme = 2132083203;

		public static int InsuranceDetailsListItem = 2132083238;

		public static int NumberPicker_AmountPickerStyle = 2132083348;

		public static int OnboardingTheme = 2132083352;

		public static int OverdrawNotificationText = 2132083353;

		public static int PayAndTransferDialogOption = 2132083355;

		public static int PayAndTransferDialogOptionIcon = 2132083356;

		public static int PobHeading = 2132083382;

		public static int PobSubHeading = 2132083383;

		public static int ProductComparatorCell = 2132083415;

		public static int ProductComparatorCell_HeaderDetailsContainer = 2132083416;

		public static int ProductComparatorColumnHeadingText = 2132083417;

		public static int ProductComparatorImage = 2132083418;

		public static int ProductComparatorProductNameText = 2132083419;

		public static int RegistrationBodyTextView = 2132083429;

		public static int RegistrationHeaderTextView = 2132083430;

		public static int StatementInfoErrorMessageStyle = 2132083541;

		public static int StatementInfoErrorStatementButtonStyle = 2132083542;

		public static int StatementsListHeaderStyle = 2132083543;

		public static int StatementsListItemHeaderStyle = 2132083544;

		public static int StatementsListItemTextStyle = 2132083545;

		public static int SupportHubCategory = 2132083546;

		public static int SupportHubCategoryHeader = 2132083547;

		public static int SupportHubContent = 2132083548;

		public static int SupportHubContentFAQ = 2132083549;

		public static int SupportHubContentFooter = 2132083550;

		public static int SupportHubContentFooterLine = 2132083551;

		public static int SupportHubContentHeader = 2132083552;

		public static int SupportHubFAQAnswer = 2132083553;

		public static int SupportHubFAQContainer = 2132083554;

		public static int SupportHubFAQQuestion = 2132083555;

		/**
		 * Another large jump, from 2132083555 to 2132084126. These IDs stay consecutive through
		 * TransactionPendingTitleText.
		 */
		public static int TransactionDrillDownDescription = 2132084126;

		public static int TransactionDrillDownFirstItemText = 2132084127;

		public static int TransactionDrillDownFirstLabel = 2132084128;

		public static int TransactionDrillDownGoogleLinkLayout = 2132084129;

		public static int TransactionDrillDownItemListLayout = 2132084130;

		public static int TransactionDrillDownItemText = 2132084131;

		public static int TransactionDrillDownLabel = 2132084132;

		public static int TransactionDrillDownLinkDivider = 2132084133;

		public static int TransactionDrillDownLinkTxt = 2132084134;

		public static int TransactionDrillDownLinkTxt_Black = 2132084135;

		public static int TransactionDrillDownProgressBar = 2132084136;

		public static int TransactionDrillDownTitleDescriptionDivider = 2132084137;

		public static int TransactionPendingTitleText = 2132084138;

		public static int TravelSummaryText = 2132084141;

		public static int WealthAssetDetailsListAllPaddingStyle = 2132084142;

		public static int WealthAssetDetailsListNoPaddingStyle = 2132084143;

		public static int WealthAssetDetailsListNoTopPaddingStyle = 2132084144;

		public static int WealthAssetDetailsListSidePaddingStyle = 2132084145;

		public static int Widget_Styled_ActionBar = 2132084519;

		public static int Widget_Styled_ActionBar_Black = 2132084520;

		public static int Widget_Styled_Title_Black = 2132084523;

		public static int WindowAnimation = 2132084526;

		public static int WindowAnimation_EnterAndExitSlideLeft = 2132084527;

		public static int WindowAnimation_EnterAndExitSlideMedium = 2132084528;

		public static int WindowAnimation_FadeInAndOut = 2132084529;

		/**
		 * Lower-case style names come after the upper-case ones here, both in the list and by ID.
		 */
		public static int notification_settings_tab = 2132084538;

		public static int transaction_history_filter_button = 2132084541;

		public static int wealthHorizontalDividerStyle = 2132084542;

		public static int wealthVerticalDividerStyle = 2132084543;

		/**
		 * Not meant to be instantiated; only the static IDs are used.
		 */
		private style() {
		}

	}

	/**
	 * Each int here is an index into the int[] array of the same prefix, not a resource ID. For
	 * example, SpendProgress_max = 2 selects the third entry of SpendProgress, 2130969702. Reorder
	 * an array and every matching index must move with it, or the code will read the wrong
	 * attribute.
	 */
	public static final class styleable {
		/**
		 * The entries are listed by name, not by index. Android_android_textSize, with no value,
		 * is index 0 and typeface is 1, so the names do not follow the array positions in order.
		 */
		public static int Android_android_textColor = 3;

		public static int Android_android_textColorHighlight = 4;

		public static int Android_android_textColorHint = 5;

		public static int Android_android_textColorLink = 6;

		/**
		 * Having no initializer makes this 0, the first slot of Android. It is the same as writing
		 * "= 0". Every other bare field in this class works the same way.
		 */
		public static int Android_android_textSize;

		public static int Android_android_textStyle = 2;

		public static int Android_android_typeface = 1;

		/**
		 * Also index 0 by default. It pairs with the first entry of ClickToPlayVideoWidget,
		 * 2130970419.
		 */
		public static int ClickToPlayVideoWidget_thumbnailHeight;

		public static int ClickToPlayVideoWidget_thumbnailSrc = 1;

		public static int ClickToPlayVideoWidget_thumbnailUrl = 2;

		public static int ClickToPlayVideoWidget_videoUrl = 3;

		/**
		 * Index 0 of DatePicker. The seven DatePicker indexes run from 0 to 6, matching the seven
		 * entries in that array.
		 */
		public static int DatePicker_calendarViewShown;

		public static int DatePicker_datePickerInternalLayout = 1;

		public static int DatePicker_endYear = 2;

		public static int DatePicker_maxDate = 3;

		public static int DatePicker_minDate = 4;

		public static int DatePicker_spinnersShown = 5;

		public static int DatePicker_startYear = 6;

		/**
		 * Index 0 of a one-entry array. This is the only valid index for
		 * HomeLoanRedrawBreakdownInfoView.
		 */
		public static int HomeLoanRedrawBreakdownInfoView_icon;

		public static int ListItemWidget_listItemDescription;

		public static int ListItemWidget_listItemDescriptionColour = 1;

		public static int ListItemWidget_listItemNavType = 2;

		public static int ListItemWidget_listItemTitle = 3;

		public static int ListItemWidget_listItemTitleContentDescription = 4;

		public static int MultiSelectSpinner_allText;

		public static int MultiSelectSpinner_entries = 1;

		public static int MultiStateView_emptyView;

		public static int MultiStateView_errorView = 1;

		public static int MultiStateView_loadingView = 2;

		public static int MultiStateView_viewState = 3;

		public static int OnboardingMessageWidget_onboardingButton;

		public static int OnboardingMessageWidget_onboardingImage = 1;

		public static int OnboardingMessageWidget_onboardingSubtitle = 2;

		public static int OnboardingMessageWidget_onboardingTitle = 3;

		public static int SettingsCheckWidget_settingsButton;

		public static int SettingsCheckWidget_settingsImage = 1;

		public static int SettingsCheckWidget_settingsSubtitle = 2;

		public static int SettingsCheckWidget_settingsTitle = 3;

		/**
		 * Index 0 of the one-entry SettingsSwitchView array. Any other value would be past its
		 * end.
		 */
		public static int SettingsSwitchView_settingsSwitchLabel;

		/**
		 * SpendProgress and SpendTrackerProgress are separate arrays with separate index sets.
		 * Index 0 means a different attribute in each.
		 */
		public static int SpendProgress_angle;

		public static int SpendProgress_finished_color = 1;

		public static int SpendProgress_max = 2;

		public static int SpendProgress_progress = 3;

		public static int SpendProgress_progress_stroke_width = 4;

		public static int SpendProgress_unfinished_color = 5;

		public static int SpendTrackerProgress_spend_finished_color;

		public static int SpendTrackerProgress_spend_max = 1;

		public static int SpendTrackerProgress_spend_progress = 2;

		public static int SpendTrackerProgress_spend_unfinished_color = 3;

		/**
		 * StaticWebView_url, TextLinkView_linkColor and TransactionBalanceView_emphasise all
		 * default to 0, the first slot of their own arrays.
		 */
		public static int StaticWebView_url;

		public static int TextLinkView_linkColor;

		public static int TransactionBalanceView_emphasise;

		public static int TransactionBalanceView_label = 1;

		public static int TransactionBalanceView_value = 2;

		/**
		 * Every array in this class keeps its entries in ascending numeric order. Adding an entry
		 * out of order would shift positions, so the index constants above would need to change to
		 * match.
		 */
		public static int[] Android = { 16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907 };

		/**
		 * This array has four entries, so the ClickToPlayVideoWidget indexes 0 to 3 must stay in
		 * step with it.
		 */
		public static int[] ClickToPlayVideoWidget = { 2130970419, 2130970420, 2130970421, 2130970524 };

		public static int[] DatePicker = { 2130968818, 2130969101, 2130969198, 2130969708, 2130969800, 2130970122, 2130970144 };

		public static int[] HomeLoanRedrawBreakdownInfoView = { 2130969363 };

		/**
		 * This array has five entries, matching the ListItemWidget indexes 0 to 4.
		 */
		public static int[] ListItemWidget = { 2130969606, 2130969607, 2130969609, 2130969610, 2130969611 };

		public static int[] MultiSelectSpinner = { 2130968638, 2130969203 };

		public static int[] MultiStateView = { 2130969185, 2130969216, 2130969624, 2130970528 };

		public static int[] OnboardingMessageWidget = { 2130969888, 2130969889, 2130969890, 2130969891 };

		public static int[] SettingsCheckWidget = { 2130970044, 2130970045, 2130970051, 2130970053 };

		public static int[] SettingsSwitchView = { 2130970052 };

		/**
		 * This array has six entries, matching the SpendProgress indexes 0 to 5.
		 */
		public static int[] SpendProgress = { 2130968650, 2130969262, 2130969702, 2130969969, 2130969973, 2130970503 };

		public static int[] SpendTrackerProgress = { 2130970115, 2130970116, 2130970117, 2130970118 };

		public static int[] StaticWebView = { 2130970508 };

		public static int[] TextLinkView = { 2130969601 };

		/**
		 * This array has three entries, matching the TransactionBalanceView indexes 0 to 2.
		 */
		public static int[] TransactionBalanceView = { 2130969184, 2130969490, 2130970518 };

		/**
		 * Not meant to be instantiated. The index ints and the arrays are both reached statically.
		 */
		private styleable() {
		}

	}

	/**
	 * XML resource IDs. They are three consecutive values starting at 2132279296.
	 */
	public static final class xml {
		public static int apduservice = 2132279296;

		public static int data_extraction_rules = 2132279297;

		public static int documentpathprovider = 2132279298;

		/**
		 * Not meant to be instantiated, like the other nested classes.
		 */
		private xml() {
		}

	}

}
