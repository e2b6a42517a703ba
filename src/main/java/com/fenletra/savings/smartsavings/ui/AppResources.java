/*
 * Holds named int values and nothing else: no methods, no logic, no instances. The values are
 * sorted into eight nested holder classes by kind: ViewIds for views, fragments, actions and
 * graphs, then layout, drawable, raw, navigation, menu, string and style. Callers reach a value
 * through both class names, as in AppResources.string.dashboard_title. The only shared state is
 * these static ints, set when the JVM first touches each nested class, so no call order is needed.
 * Each group's values lie in their own numeric band, and no band overlaps another's. So a value
 * from one group never equals a value from a different group here.
 */
package com.fenletra.savings.smartsavings.ui;

/**
 * Marked final so no subclass can add members. The class exists only to hold the nested groups, so
 * code reaches everything through the class name rather than through an object.
 */
public final class AppResources {

    /**
     * The private constructor keeps other classes from creating an AppResources. No code shown
     * creates one either, so the class only ever acts as a namespace.
     */
    private AppResources() {
    }

    /**
     * Groups the ids for on-screen views, for fragments such as dashboardFragment, for navigation
     * actions (the action_ names) and for two nav_graph_ entries. The values run from 2131361894
     * at acceptBtn to 2131369396 at viewTransfer, below the layout band and above the drawable
     * band. Field names mix camelCase and snake_case (celebration_title beside
     * celebrationBannerView), and a reference must match the name exactly, case included.
     */
    public static final class ViewIds {
        /**
         * Every field in every group here is public static but not final. That means none is a
         * compile-time constant: none can be used as a case label in a switch, and each read
         * fetches the current field value instead of a number copied into the caller. Any code
         * that assigns one of these fields changes it for every later reader, so treat each as
         * read-only unless a change is meant to reach everyone.
         */
        public static int acceptBtn = 2131361894;
        public static int accountInfo = 2131361967;
        public static int accountList = 2131361969;
        public static int accountOpeningFragment = 2131361992;
        /**
         * The action_ names form one run, with most of them pointing at a single target:
         * action_to_X. Two of them differ only by a suffix, action_to_notificationPreference at
         * 2131362354 and action_to_notificationPreferenceFragment at 2131362355. They are separate
         * fields with separate values, so code must name the one it means; picking the other
         * yields a different int.
         */
        public static int action_pauseSaving_to_confirm = 2131362273;
        public static int action_required_msg = 2131362289;
        public static int action_settings = 2131362307;
        public static int action_to_accountListFragment = 2131362343;
        public static int action_to_accountOpeningFragment = 2131362345;
        public static int action_to_controlInfo = 2131362346;
        public static int action_to_editMaxTransferFragment = 2131362347;
        public static int action_to_editOptionFragment = 2131362348;
        public static int action_to_eligibilityInfoFragment = 2131362349;
        public static int action_to_infoFragment = 2131362351;
        public static int action_to_notificationPreference = 2131362354;
        public static int action_to_notificationPreferenceFragment = 2131362355;
        public static int action_to_offboardingFragment = 2131362356;
        public static int action_to_pauseSavingFragment = 2131362357;
        public static int action_to_savingAccountListFragment = 2131362358;
        public static int action_to_savingStyleSelectionFragment = 2131362359;
        public static int action_to_settingSavingAccountFragment = 2131362362;
        public static int action_to_settings = 2131362363;
        public static int action_to_termsAndConditionsFragment = 2131362364;
        public static int action_to_transactionAccountListFragment = 2131362365;
        public static int action_transaction_list = 2131362367;
        /**
         * activeState, inActiveState, onHoldState, pausedState, errorState and loadingState are
         * six distinct fields spread through this group. They line up by name with the six
         * layout_money_plan_intelligent_saving state layouts in the layout group. The numbers in
         * the two groups are unrelated, though: an id here is never equal to a layout value.
         */
        public static int activeState = 2131362409;
        public static int amountEditText = 2131362550;
        public static int animationView = 2131362578;
        public static int approveTransfer = 2131362699;
        public static int autoRootView = 2131362781;
        public static int automaticDetails = 2131362789;
        public static int bannerView = 2131362869;
        public static int bannerViewGroup = 2131362870;
        public static int billCheckBtn = 2131362917;
        public static int billCheckDismissBtn = 2131362918;
        public static int body = 2131362965;
        public static int btnEditMaxTransfer = 2131363058;
        public static int btnThingsToKnow = 2131363075;
        public static int btnTransferNow = 2131363076;
        public static int btnTryAgain = 2131363077;
        public static int btnUpdateAccount = 2131363078;
        public static int btnViewAll = 2131363079;
        public static int bulletPointText = 2131363120;
        public static int cantSeeAccountsBtn = 2131363332;
        public static int celebrationBannerView = 2131363508;
        public static int celebration_title = 2131363509;
        public static int chooseTitle = 2131363607;
        public static int coinJarAnimation = 2131363670;
        public static int confirmButton = 2131363751;
        public static int confirmTitle = 2131363760;
        public static int contentRootView = 2131363858;
        public static int contentScrollView = 2131363859;
        public static int controlInfoFragment = 2131363883;
        public static int dashboardFragment = 2131364004;
        public static int datePicker = 2131364042;
        /**
         * desc, description and description1 to description3 are five separate ids. description1
         * to description3 follow description by one each (2131364128, 2131364129, 2131364130), but
         * no code relies on that spacing. Refer to each by name rather than by adding to
         * description.
         */
        public static int desc = 2131364126;
        public static int description = 2131364127;
        public static int description1 = 2131364128;
        public static int description2 = 2131364129;
        public static int description3 = 2131364130;
        public static int details = 2131364170;
        public static int detailsView = 2131364178;
        public static int disclaimer = 2131364234;
        public static int dismissTransferBtn = 2131364253;
        public static int divider = 2131364267;
        public static int dividerBarrier = 2131364276;
        public static int editGroup = 2131364380;
        public static int editMaxTransferFragment = 2131364383;
        public static int editSavingStyleFragment = 2131364385;
        public static int eligibilityInfoFragment = 2131364421;
        public static int enterTitle = 2131364508;
        public static int errorDescription = 2131364523;
        public static int errorGroup = 2131364526;
        public static int errorIcon = 2131364528;
        public static int errorState = 2131364536;
        public static int errorTitle = 2131364542;
        public static int errorView = 2131364544;
        /**
         * error_title (2131364554) and errorTitle (2131364542) are two fields whose names differ
         * only in style. They hold different values, so code that expects one and is handed the
         * other gets no match.
         */
        public static int error_title = 2131364554;
        public static int flow = 2131364865;
        public static int generalTile = 2131364971;
        public static int getStartedBtn = 2131364980;
        public static int group = 2131365019;
        public static int holdDescription = 2131365155;
        public static int holdIconSaving = 2131365156;
        public static int holdStatus = 2131365157;
        public static int icon = 2131365263;
        public static int iconAccount = 2131365264;
        public static int iconSaving = 2131365272;
        public static int iconTransfer = 2131365275;
        public static int iconView = 2131365276;
        public static int inActiveState = 2131365358;
        public static int indexText = 2131365383;
        public static int infoFragment = 2131365403;
        public static int labelNoTransaction = 2131365593;
        public static int labelPastTransfer = 2131365594;
        public static int labelTotalSaved = 2131365596;
        public static int labelView = 2131365597;
        public static int learnMore = 2131365642;
        /**
         * leftGuideLine (2131365647) and leftGuideline (2131365648) differ only in the case of one
         * letter. Java names are case-sensitive, so these are two fields with two values.
         * rightGuideLine and rightGuideline below follow the same pattern.
         */
        public static int leftGuideLine = 2131365647;
        public static int leftGuideline = 2131365648;
        public static int limitSwitch = 2131365696;
        public static int loadingState = 2131365793;
        public static int loadingText = 2131365794;
        public static int manualDetails = 2131366011;
        public static int manualRootView = 2131366012;
        public static int maxLimit = 2131366059;
        public static int maxLimitDesc = 2131366060;
        public static int maxTransferInfo = 2131366061;
        public static int missingSavingAccountLabelView = 2131366183;
        public static int missingTranAccountLabelView = 2131366184;
        public static int moneyOutIcon = 2131366215;
        public static int moreDivider = 2131366254;
        public static int moreInfoBtn = 2131366256;
        public static int msg = 2131366276;
        /**
         * These two nav_graph_ names sit in the ViewIds band and are distinct from the two
         * nav_graph_ fields in the navigation group. Those others carry longer names and values in
         * the 2131820575 band, so the same-looking prefix does not make them interchangeable.
         */
        public static int nav_graph_intelligent_savings = 2131366401;
        public static int nav_graph_intelligent_savings_settings = 2131366402;
        public static int nextBtn = 2131366493;
        public static int notificationDetails = 2131366584;
        public static int notificationIcon = 2131366585;
        public static int notificationPreferenceFragment = 2131366587;
        public static int notificationTile = 2131366591;
        public static int notificationTitle = 2131366592;
        public static int offboardingFragment = 2131366644;
        public static int okBtn = 2131366664;
        public static int onHoldState = 2131366669;
        public static int onHoldTitle = 2131366670;
        public static int onboardingFragment = 2131366677;
        /**
         * This is the only name in the group that mixes an underscore with capital letters. It
         * must be written exactly as it stands, onboarding_Completion_ImageView, for the reference
         * to resolve.
         */
        public static int onboarding_Completion_ImageView = 2131366689;
        public static int optionAlert = 2131366722;
        /**
         * optionAlert, optionAuto, optionFour, optionGroup, optionManual, optionOne, optionThree
         * and optionTwo are listed alphabetically, not by meaning. So optionFour comes before
         * optionOne here, and its value is smaller: 2131366724 against 2131366727. Code that walks
         * the options in number order must name each field rather than step through values.
         */
        public static int optionAuto = 2131366723;
        public static int optionFour = 2131366724;
        public static int optionGroup = 2131366725;
        public static int optionManual = 2131366726;
        public static int optionOne = 2131366727;
        public static int optionThree = 2131366728;
        public static int optionTwo = 2131366729;
        public static int pauseSavingConfirmFragment = 2131366939;
        public static int pauseSavingFragment = 2131366940;
        public static int pauseTitle = 2131366941;
        public static int pausedDescription = 2131366942;
        public static int pausedIconSaving = 2131366943;
        public static int pausedState = 2131366944;
        public static int pausedStatus = 2131366945;
        public static int pausedTitle = 2131366946;
        public static int payCycleInfo = 2131366952;
        public static int pickDuration = 2131367180;
        public static int placeHolderGroup = 2131367211;
        /**
         * placeholderText, placeholderText2 and placeholderText3 take consecutive values from
         * 2131367225. They share the placeholder prefix with placeHolderGroup just above, whose
         * capital H makes it a different name.
         */
        public static int placeholderText = 2131367225;
        public static int placeholderText2 = 2131367226;
        public static int placeholderText3 = 2131367227;
        public static int predictionBannerView = 2131367342;
        public static int prediction_msg = 2131367344;
        public static int productList = 2131367403;
        public static int productListRootView = 2131367404;
        public static int productName = 2131367406;
        public static int progressBar = 2131367459;
        public static int progressBarView = 2131367462;
        public static int reasons = 2131367557;
        public static int resumeNowBtn = 2131367738;
        public static int resumes = 2131367739;
        public static int resumesOn = 2131367740;
        /**
         * rightGuideLine (2131367760) and rightGuideline (2131367761) again differ only by letter
         * case. Use the exact spelling, because each holds its own value.
         */
        public static int rightGuideLine = 2131367760;
        public static int rightGuideline = 2131367761;
        public static int root = 2131367774;
        public static int rootLayout = 2131367778;
        public static int rootView = 2131367779;
        public static int saveBtn = 2131367811;
        public static int savedAmt = 2131367820;
        public static int savingAccountLabelView = 2131367821;
        public static int savingAccountListFragment = 2131367822;
        public static int savingAmount = 2131367823;
        public static int savingIcon = 2131367824;
        public static int savingInfoView = 2131367825;
        public static int savingOptionTitle = 2131367826;
        public static int savingOptions = 2131367827;
        public static int savingStyleSelectionFragment = 2131367828;
        public static int scrollRootView = 2131367887;
        public static int scrollView = 2131367889;
        public static int settingFragment = 2131368086;
        public static int settingList = 2131368088;
        public static int settingSavingAccountFragment = 2131368090;
        public static int settingTranAccountFragment = 2131368093;
        public static int startGuideline = 2131368295;
        public static int styleDivider = 2131368366;
        public static int subtitle = 2131368397;
        public static int successContent = 2131368410;
        public static int successViewGroup = 2131368416;
        public static int termsAndConditionsFragment = 2131368618;
        public static int termsConditionDetails = 2131368620;
        public static int thingsToRemember = 2131368805;
        public static int thingsToRememberDetails = 2131368806;
        public static int tileList = 2131368832;
        public static int timePeriod = 2131368857;
        public static int title = 2131368866;
        public static int titleAutomatic = 2131368867;
        public static int titleManually = 2131368876;
        public static int toolbar = 2131368953;
        public static int totalSavedGroup = 2131369021;
        public static int tranAccountLabelView = 2131369033;
        public static int transDateInfo = 2131369035;
        public static int transactionAccountListFragment = 2131369058;
        public static int transactionDateFlow = 2131369064;
        public static int transactionList = 2131369070;
        public static int turnOn = 2131369173;
        public static int txtAgreeTermsConditionsMsg = 2131369198;
        public static int txtDaysAgo = 2131369212;
        public static int txtPayCycle = 2131369231;
        public static int txtPayCycleDesc = 2131369232;
        public static int txtTotalSaved = 2131369246;
        public static int txtTotalSavedDesc = 2131369247;
        public static int txtTransDesc = 2131369250;
        public static int txtTransactionDate = 2131369251;
        public static int txtTransferAmount = 2131369252;
        public static int txtTransferFrom = 2131369253;
        public static int viewGroup = 2131369390;
        public static int viewTransactionInfo = 2131369395;
        public static int viewTransfer = 2131369396;

        /**
         * This private constructor is reachable only from code inside AppResources, and none of it
         * creates a ViewIds, so the group is used purely through its static fields. The same holds
         * for the private constructors of the seven groups that follow.
         */
        private ViewIds() {
        }
    }

    /**
     * Holds 48 values named for whole screens (the fragment_ names) and for reusable parts (the
     * layout_ and view_ names). They run from 2131558970 to 2131560451. The class name is
     * lowercase, which Java allows, so a reference reads AppResources.layout.fragment_dashboard.
     * The state layouts in the money_plan run pair by name with the state view ids in ViewIds.
     */
    public static final class layout {
        public static int fragment_account_opening = 2131558970;
        public static int fragment_dashboard = 2131559059;
        public static int fragment_edit_max_transfer = 2131559068;
        public static int fragment_eligibility_rules_info = 2131559070;
        public static int fragment_info_view = 2131559121;
        public static int fragment_notification_preference = 2131559177;
        public static int fragment_onboarding_completion = 2131559183;
        public static int fragment_onboarding_control_info = 2131559184;
        public static int fragment_onboarding_smarter_info = 2131559188;
        public static int fragment_pause_saving = 2131559207;
        public static int fragment_pause_saving_confirm = 2131559208;
        public static int fragment_saving_settings = 2131559258;
        public static int fragment_saving_settings_edit_option = 2131559259;
        public static int fragment_select_saving_option = 2131559266;
        public static int fragment_setting_account_list = 2131559271;
        public static int fragment_source_account_list = 2131559279;
        public static int fragment_terms_and_conditions = 2131559295;
        public static int fragment_transaction_list = 2131559313;
        /**
         * The layout_ entries come in sets sharing a middle word, such as dashboard_,
         * money_plan_intelligent_saving_ and saving_tile_banner_. Each set is listed
         * alphabetically within the shared prefix. So the base
         * layout_money_plan_intelligent_saving at 2131559568 sits just before its six state
         * variants at 2131559569 to 2131559574.
         */
        public static int layout_account_details = 2131559533;
        public static int layout_account_selection_footer = 2131559534;
        public static int layout_account_selection_header = 2131559535;
        public static int layout_dashboard_banners = 2131559546;
        public static int layout_dashboard_bill_check = 2131559547;
        public static int layout_dashboard_footer = 2131559548;
        public static int layout_dashboard_last_transaction = 2131559549;
        public static int layout_dashboard_resume_tile = 2131559550;
        public static int layout_dashboard_saving_info = 2131559551;
        public static int layout_dashboard_tile_max_transfer_limit = 2131559552;
        public static int layout_money_plan_intelligent_saving = 2131559568;
        public static int layout_money_plan_intelligent_saving_active_state = 2131559569;
        public static int layout_money_plan_intelligent_saving_error_state = 2131559570;
        public static int layout_money_plan_intelligent_saving_inactive_state = 2131559571;
        public static int layout_money_plan_intelligent_saving_loading = 2131559572;
        public static int layout_money_plan_intelligent_saving_on_hold_state = 2131559573;
        public static int layout_money_plan_intelligent_saving_paused_state = 2131559574;
        public static int layout_product_info = 2131559579;
        public static int layout_saving_tile_banner = 2131559581;
        public static int layout_saving_tile_banner_account_action_required = 2131559582;
        public static int layout_saving_tile_banner_approve_transfer = 2131559583;
        public static int layout_saving_tile_banner_transfer_failure = 2131559584;
        public static int layout_setting_account_details = 2131559586;
        public static int layout_setting_account_footer = 2131559587;
        public static int layout_setting_account_header = 2131559588;
        public static int layout_transaction_info = 2131559593;
        public static int view_setting_item_accounts = 2131560444;
        public static int view_setting_item_general = 2131560445;
        public static int view_setting_item_notification = 2131560446;
        public static int view_small_bullet_point = 2131560451;

        /**
         * Private and never called in the shown code, so no layout object is ever made.
         */
        private layout() {
        }
    }

    /**
     * Holds three values, the smallest in the class, from 2131232486 to 2131233527.
     * ic_jar_with_coins here and coin_jar in the raw group are separate fields in separate bands.
     * Code that needs both must read both.
     */
    public static final class drawable {
        public static int ic_info_dot = 2131232486;
        public static int ic_jar_with_coins = 2131232492;
        public static int onboarding_completion_image = 2131233527;

        /**
         * Keeps the group uninstantiated, like the other groups.
         */
        private drawable() {
        }
    }

    /**
     * Holds three values between 2131951640 and 2131951711. onboarding_step_one and
     * onboarding_step_two are one apart, but their order comes only from how the names sort. Code
     * that needs step one must name it directly.
     */
    public static final class raw {
        public static int coin_jar = 2131951640;
        public static int onboarding_step_one = 2131951710;
        public static int onboarding_step_two = 2131951711;

        /**
         * Private, so the group is used only through its static fields.
         */
        private raw() {
        }
    }

    /**
     * Holds the two values in the 2131820575 band. Their names extend the
     * nav_graph_intelligent_savings prefix used by two ViewIds fields, yet all four values differ.
     * Code must take a graph value from this group when it means this group.
     */
    public static final class navigation {
        public static int nav_graph_intelligent_savings_dashboard_setting = 2131820575;
        public static int nav_graph_intelligent_savings_onboarding = 2131820576;

        /**
         * Private and uncalled in the shown code.
         */
        private navigation() {
        }
    }

    /**
     * Holds a single value, menu_dashboard at 2131689493. The dashboard_menu_settings string and
     * the action_settings view id are separate fields, each in its own group's band.
     */
    public static final class menu {
        public static int menu_dashboard = 2131689493;

        /**
         * Private, so no menu object can be made outside AppResources.
         */
        private menu() {
        }
    }

    /**
     * Holds values named for text, from 2132017302 to 2132026096, listed alphabetically by name.
     * The largest runs share the prefixes dashboard_, entry_point_ and intelligent_saving_. Names
     * ending in _content_description or _content_desc are separate fields from their base names,
     * so code wanting one of those must name it fully.
     */
    public static final class string {
        public static int account_eligibility_rules_learn_more = 2132017302;
        public static int button_accept = 2132018556;
        public static int content_description_setting_update = 2132020012;
        public static int dashboard_banner_insufficient_fund_msg = 2132020348;
        public static int dashboard_banner_insufficient_fund_title = 2132020349;
        public static int dashboard_bill_check_bills = 2132020350;
        public static int dashboard_bill_check_bills_dismiss = 2132020351;
        public static int dashboard_bill_check_desc = 2132020352;
        public static int dashboard_bill_check_title = 2132020353;
        public static int dashboard_bill_close_content_description = 2132020354;
        public static int dashboard_learn_more = 2132020360;
        public static int dashboard_menu_settings = 2132020363;
        public static int dashboard_tile_banner_account_action_required_msg = 2132020367;
        public static int dashboard_tile_banner_account_action_required_title = 2132020368;
        public static int dashboard_tile_banner_all_saving_transfers_done_msg = 2132020369;
        public static int dashboard_tile_banner_all_saving_transfers_done_title = 2132020370;
        public static int dashboard_tile_banner_approve_error_msg = 2132020371;
        public static int dashboard_tile_banner_decline_error_msg = 2132020372;
        public static int dashboard_tile_banner_error_title = 2132020373;
        public static int dashboard_tile_banner_new_to_bank_user_msg = 2132020374;
        public static int dashboard_tile_banner_new_to_bank_user_title = 2132020375;
        public static int dashboard_tile_banner_no_saving_detected_msg = 2132020376;
        public static int dashboard_tile_banner_no_saving_detected_title = 2132020377;
        public static int dashboard_tile_banner_update_action = 2132020378;
        /**
         * The dashboard_tile_ entries are ordered by the words that follow the prefix, so related
         * names sit together. For example, the approve_transfer entries, at 2132020393 to
         * 2132020396, come just before celebration and decline.
         */
        public static int dashboard_tile_last_transfer_past = 2132020383;
        public static int dashboard_tile_max_transfer_limit = 2132020384;
        public static int dashboard_tile_max_transfer_limit_edit = 2132020385;
        public static int dashboard_tile_max_transfer_limit_no_limit = 2132020386;
        public static int dashboard_tile_resume_dialog_message = 2132020387;
        public static int dashboard_tile_resume_dialog_title = 2132020388;
        public static int dashboard_tile_resume_now = 2132020389;
        public static int dashboard_tile_resume_on = 2132020390;
        public static int dashboard_tile_resume_title = 2132020391;
        public static int dashboard_tile_saving_amount = 2132020392;
        public static int dashboard_tile_saving_approve_transfer_confirm_now = 2132020393;
        public static int dashboard_tile_saving_approve_transfer_confirmation = 2132020394;
        public static int dashboard_tile_saving_approve_transfer_now = 2132020395;
        public static int dashboard_tile_saving_approve_transfer_title = 2132020396;
        public static int dashboard_tile_saving_celebration_msg = 2132020397;
        public static int dashboard_tile_saving_celebration_title = 2132020398;
        public static int dashboard_tile_saving_decline_transfer_confirmation = 2132020399;
        public static int dashboard_tile_saving_decline_transfer_confirmation_btn = 2132020400;
        public static int dashboard_tile_saving_no_pay_cycle_msg = 2132020401;
        public static int dashboard_tile_saving_no_pay_cycle_title = 2132020402;
        public static int dashboard_tile_saving_pay_cycle_desc = 2132020403;
        public static int dashboard_tile_saving_pay_cycle_pending = 2132020404;
        public static int dashboard_tile_saving_things_to_know = 2132020405;
        public static int dashboard_tile_saving_total_saved = 2132020406;
        public static int dashboard_tile_view_all_transfer = 2132020407;
        /**
         * days_ago (2132020408), today (2132020410) and yesterday (2132020411) are three separate
         * fields, with from (2132020409) placed between them by name. Code choosing among the
         * three must pick each by name, because the values do not follow today, yesterday, then
         * days-ago order.
         */
        public static int dashboard_tile_view_transfer_days_ago = 2132020408;
        public static int dashboard_tile_view_transfer_from = 2132020409;
        public static int dashboard_tile_view_transfer_today = 2132020410;
        public static int dashboard_tile_view_transfer_yesterday = 2132020411;
        public static int dashboard_title = 2132020412;
        public static int entry_point_active_approve_transfer = 2132020958;
        public static int entry_point_active_money_saved = 2132020959;
        public static int entry_point_error_status = 2132020960;
        public static int entry_point_get_started = 2132020961;
        public static int entry_point_hold_account_action = 2132020962;
        public static int entry_point_hold_details = 2132020963;
        public static int entry_point_money_plan_desc = 2132020964;
        public static int entry_point_money_plan_inactive_title = 2132020965;
        public static int entry_point_money_plan_title = 2132020966;
        public static int entry_point_saving_paused = 2132020967;
        public static int entry_point_saving_resumes_on = 2132020968;
        public static int go_to_intelligent_savings = 2132021669;
        public static int intelligent_saving_content_description_change_period = 2132022300;
        public static int intelligent_saving_content_description_setting_pause_until = 2132022301;
        public static int intelligent_saving_enter_amount_error = 2132022302;
        public static int intelligent_saving_enter_amount_label = 2132022303;
        public static int intelligent_saving_general_error = 2132022304;
        public static int intelligent_saving_general_error_ack = 2132022305;
        public static int intelligent_saving_loading = 2132022306;
        /**
         * Four option sets of three fields each, twelve in all, are listed alphabetically: four,
         * one, three, two. In each set the bare name comes first, then _content_desc, then _value.
         * For option one these are 2132022310, 2132022311 and 2132022312. Code that fills options
         * one to four in order must name each field, since stepping through the values would visit
         * four first.
         */
        public static int intelligent_saving_max_transfer_limit_option_four = 2132022307;
        public static int intelligent_saving_max_transfer_limit_option_four_content_desc = 2132022308;
        public static int intelligent_saving_max_transfer_limit_option_four_value = 2132022309;
        public static int intelligent_saving_max_transfer_limit_option_one = 2132022310;
        public static int intelligent_saving_max_transfer_limit_option_one_content_desc = 2132022311;
        public static int intelligent_saving_max_transfer_limit_option_one_value = 2132022312;
        public static int intelligent_saving_max_transfer_limit_option_three = 2132022313;
        public static int intelligent_saving_max_transfer_limit_option_three_content_desc = 2132022314;
        public static int intelligent_saving_max_transfer_limit_option_three_value = 2132022315;
        public static int intelligent_saving_max_transfer_limit_option_two = 2132022316;
        public static int intelligent_saving_max_transfer_limit_option_two_content_desc = 2132022317;
        public static int intelligent_saving_max_transfer_limit_option_two_value = 2132022318;
        public static int intelligent_saving_onboarding_disclosure = 2132022319;
        public static int intelligent_saving_onboarding_get_started = 2132022320;
        public static int intelligent_saving_onboarding_style_more = 2132022321;
        public static int intelligent_saving_select_an_amount_alert = 2132022322;
        public static int intelligent_saving_setting_account_update_failure_body = 2132022323;
        public static int intelligent_saving_setting_account_update_failure_title = 2132022324;
        public static int intelligent_saving_setting_max_limit = 2132022325;
        public static int intelligent_saving_setting_off = 2132022326;
        public static int intelligent_saving_setting_resume = 2132022327;
        public static int intelligent_saving_setting_save = 2132022328;
        public static int intelligent_saving_setting_saving_account_update = 2132022329;
        public static int intelligent_saving_setting_tran_account_update = 2132022330;
        /**
         * The two transaction_duration_ names, saving_cycle and year, are adjacent at 2132022331
         * and 2132022332. They sit beside the other transaction_ names, all kept together by the
         * shared intelligent_saving_transaction_ prefix.
         */
        public static int intelligent_saving_transaction_duration_saving_cycle = 2132022331;
        public static int intelligent_saving_transaction_duration_year = 2132022332;
        public static int intelligent_saving_transaction_empty_list = 2132022333;
        public static int intelligent_saving_transaction_list_title = 2132022334;
        public static int intelligent_saving_transaction_pending_period = 2132022335;
        public static int intelligent_saving_transaction_period_selection = 2132022336;
        public static int intelligent_saving_transaction_total_saved = 2132022337;
        /**
         * These two names are the only ones starting with style_, and they sort after the
         * intelligent_saving_ run. They have no link to the style group below, which is a separate
         * class with its own band of values.
         */
        public static int style_saving_auto_option_details = 2132025909;
        public static int style_saving_manually_option_details = 2132025910;
        public static int terms_tooltip = 2132026096;

        /**
         * Private and never called in the shown code.
         */
        private string() {
        }
    }

    /**
     * Holds one value, SmartSavingActionToolbar at 2132083532, the largest in the class. It is the
     * only field name in the class starting with a capital letter, and that case must be kept when
     * referring to it.
     */
    public static final class style {
        public static int SmartSavingActionToolbar = 2132083532;

        /**
         * The last of the eight private constructors. Like the others, it leaves the group usable
         * only through its static field.
         */
        private style() {
        }
    }
}
