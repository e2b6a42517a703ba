/*
 * Holds a fixed table of named integer values, split into nested static holder classes: dimen,
 * drawable, ViewIds, layout, menu, navigation, string and style. There is no behaviour and no call
 * order; code reads a value by naming the group and the field, as in
 * AppResources.string.buy_now_pay_later_today. Every field is a public static int without final,
 * so the table is process-wide shared state. Each group's numbers sit in a range that does not
 * overlap any other group's, so no value appears in two groups.
 */
package com.fenletra.buynowpaylater.ui;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; it serves
 * only as a namespace for the nested holders, and a new group must be added as another nested
 * public static final class in the same shape.
 */
public final class AppResources {
    /**
     * The private constructor stops outside code from creating instances, and nothing inside the
     * class calls it, so no AppResources object is ever made.
     */
    private AppResources() {
    }

    /**
     * Eight fields whose values run without a gap from 2131165324 to 2131165331, one per field in
     * declared order, so adding a field between two others cannot keep that run unbroken without
     * changing a neighbour's value.
     */
    public static final class dimen {
        /**
         * These fields are static but not final, so they are not compile-time constants. javac
         * reads them at run time instead of inlining them, which means they cannot be used as
         * switch case labels or annotation arguments; callers that branch on them must compare
         * with if/else.
         */
        public static int buy_now_pay_later_dynamic_spend_limits_slider_height = 2131165324;
        public static int buy_now_pay_later_dynamic_spend_limits_slider_track_height = 2131165325;
        public static int buy_now_pay_later_empty_pictogram_height = 2131165326;
        public static int buy_now_pay_later_empty_pictogram_uplift_height = 2131165327;
        public static int buy_now_pay_later_empty_pictogram_uplift_width = 2131165328;
        public static int buy_now_pay_later_empty_pictogram_width = 2131165329;
        public static int buy_now_pay_later_empty_transaction_height = 2131165330;
        public static int buy_now_pay_later_empty_transaction_width = 2131165331;

        /**
         * A nested class does not inherit the outer class's private constructor, so each group
         * needs its own; without it, dimen would get a public default constructor.
         */
        private dimen() {
        }
    }

    /**
     * Seven values: the six prefixed ones lie between 2131231959 and 2131231967, with 2131231960,
     * 2131231961 and 2131231965 absent, while months_bar sits apart at 2131233460.
     */
    public static final class drawable {
        /**
         * Because the field is not final, an assignment such as
         * AppResources.drawable.buy_now_pay_later_category_icon_background = x compiles, and every
         * later reader in the process sees the new value.
         */
        public static int buy_now_pay_later_category_icon_background = 2131231959;
        public static int buy_now_pay_later_empty_repayment_uplift = 2131231962;
        public static int buy_now_pay_later_ic_activation_complete = 2131231963;
        public static int buy_now_pay_later_ic_empty_repayment_list = 2131231964;
        public static int buy_now_pay_later_onboarding_background = 2131231966;
        public static int buy_now_pay_later_positive_text_background = 2131231967;
        /**
         * This is the only name in this group without the buy_now_pay_later_ prefix, so a rename
         * or removal driven by a search for that prefix will not reach it.
         */
        public static int months_bar = 2131233460;

        /**
         * Private constructor, as in every group, so drawable is reached only through its static
         * fields.
         */
        private drawable() {
        }
    }

    /**
     * This is the largest group, and its values rise strictly in declared order, so no two fields
     * in it share a value and each value maps back to exactly one name. Unlike the other groups,
     * the class name is UpperCamelCase, so references read AppResources.ViewIds.name.
     */
    public static final class ViewIds {
        /**
         * Field names in this group mix camelCase, such as accountDetailsFrameLayout, with
         * snake_case, such as empty_repayment_state and the action_ entries. Java names are
         * case-sensitive, so every reference must match the declared spelling exactly.
         */
        public static int accountDetailsFrameLayout = 2131361949;
        public static int accountHeroLayout = 2131361960;
        /**
         * The fifteen action_ fields hold 2131362274, 2131362287 and 2131362288, then twelve
         * values in an unbroken run from 2131362315 to 2131362326.
         */
        public static int action_paymentReceipt_to_errorPage = 2131362274;
        public static int action_repaymentBuilder_to_errorPage = 2131362287;
        public static int action_repaymentBuilder_to_paymentReceipt = 2131362288;
        public static int action_spendCapFragment_to_errorPage = 2131362315;
        public static int action_spendCapFragment_to_spendControlConfirmFragment = 2131362316;
        public static int action_spendCapFragment_to_spendControlToolTipFragment = 2131362317;
        public static int action_spendCapFragment_to_spendLimitFragment = 2131362318;
        public static int action_spendControlConfirmFragment_to_errorPage = 2131362319;
        public static int action_spendControlInfoFragment_to_spendLimitFragment = 2131362320;
        public static int action_spendControlToolTipFragment_to_errorSpendControlFragment = 2131362321;
        public static int action_spendLimitFragment_to_InfoPage = 2131362322;
        public static int action_spendLimitFragment_to_errorPage = 2131362323;
        public static int action_spendLimitFragment_to_spendCapFragment = 2131362324;
        public static int action_spendLimitFragment_to_spendControlConfirmFragment = 2131362325;
        public static int action_spendLimitFragment_to_spendControlToolTipFragment = 2131362326;
        public static int activateCompletedIcon = 2131362384;
        public static int activateCompletedLayout = 2131362385;
        public static int activateCompletedView = 2131362386;
        public static int activatedBody = 2131362395;
        public static int activatedHeader = 2131362397;
        public static int activatedSubtitle = 2131362398;
        public static int activityIcon = 2131362411;
        public static int amount = 2131362547;
        public static int amountContainer = 2131362549;
        public static int amountLabel = 2131362553;
        public static int amountText = 2131362560;
        public static int availableLabel = 2131362794;
        public static int availableTitle = 2131362798;
        public static int backButton = 2131362823;
        public static int balanceLabel = 2131362842;
        public static int balanceTitle = 2131362849;
        public static int barrier = 2131362891;
        public static int bodyLabel = 2131362972;
        public static int bottomBarrier = 2131362985;
        public static int bottomSpace = 2131362996;
        public static int bulletPoint = 2131363118;
        public static int buttonSetupLater = 2131363205;
        public static int buttonTapAndPay = 2131363209;
        /**
         * This has the same name as navigation.buy_now_pay_later_nav_graph but a different value:
         * 2131363253 here and 2131820549 there. Both are plain ints, so code that reaches the
         * wrong group still compiles and passes the wrong number.
         */
        public static int buy_now_pay_later_nav_graph = 2131363253;
        public static int categoryIcon = 2131363489;
        public static int changeLimitButton = 2131363531;
        public static int checkNetBankText = 2131363584;
        public static int checkbox = 2131363588;
        public static int container = 2131363840;
        public static int contentList = 2131363856;
        public static int copy = 2131363887;
        public static int currentBalance = 2131363952;
        public static int currentLimitValue = 2131363953;
        public static int currentSliderValue = 2131363955;
        public static int dateText = 2131364044;
        public static int daysAgoText = 2131364062;
        public static int description = 2131364127;
        public static int descriptionLabel = 2131364133;
        public static int descriptionLayout = 2131364135;
        public static int descriptionText = 2131364140;
        public static int divider = 2131364267;
        public static int doneButton = 2131364325;
        public static int dueDate = 2131364347;
        public static int dueDateIcon = 2131364349;
        public static int emptyTransactionIcon = 2131364464;
        public static int empty_repayment_state = 2131364477;
        public static int errorFragment = 2131364525;
        public static int errorIcon = 2131364528;
        public static int errorLayout = 2131364530;
        public static int errorMessage = 2131364531;
        public static int errorTemplate = 2131364539;
        public static int errorText = 2131364540;
        public static int expandLabel = 2131364622;
        public static int guidelineActionButtonStart = 2131365056;
        public static int guidelineEnd = 2131365059;
        public static int guidelineStart = 2131365067;
        public static int header = 2131365087;
        public static int headerLabel = 2131365099;
        public static int highLightText = 2131365150;
        public static int icon = 2131365263;
        public static int image = 2131365298;
        public static int imageInfo = 2131365304;
        public static int infoTemplate = 2131365410;
        /**
         * inputPin and inputPinConfirm hold adjacent values, 2131365426 and 2131365427.
         */
        public static int inputPin = 2131365426;
        public static int inputPinConfirm = 2131365427;
        public static int itemLayout = 2131365527;
        public static int label = 2131365585;
        public static int lateFeeLabel = 2131365620;
        public static int leftGuideline = 2131365648;
        public static int loadMoreLabel = 2131365783;
        public static int mainContainer = 2131365904;
        public static int manage = 2131365918;
        public static int manageButton = 2131365919;
        public static int negativeAmountText = 2131366455;
        public static int noMoreTransactionText = 2131366535;
        public static int noTransactionText = 2131366547;
        public static int originationAppLinkFragment = 2131366784;
        public static int overdueDescription = 2131366841;
        public static int overdueIcon = 2131366843;
        public static int overdueLabel = 2131366845;
        public static int overdueMessage = 2131366847;
        public static int paid = 2131366887;
        public static int payButton = 2131366950;
        public static int payNowButton = 2131366966;
        public static int payNowReceiptFragment = 2131366967;
        public static int payNowReceiptRecyclerView = 2131366968;
        public static int pendingAmountText = 2131367153;
        public static int pendingLabel = 2131367154;
        public static int pendingPlaceholder = 2131367156;
        public static int pendingTitle = 2131367158;
        public static int pinDescription = 2131367195;
        public static int positiveAmountText = 2131367313;
        public static int reminder = 2131367673;
        public static int repaymentButton = 2131367683;
        public static int repaymentDescription = 2131367684;
        public static int repaymentEmptyMessage = 2131367685;
        public static int repaymentHeader = 2131367688;
        public static int repaymentLabel = 2131367689;
        public static int repaymentLayout = 2131367690;
        public static int repaymentRecyclerView = 2131367692;
        /**
         * The eleven repaymentSelector fields take eleven consecutive values from 2131367693 to
         * 2131367703, in the same order as their names.
         */
        public static int repaymentSelectorAccount = 2131367693;
        public static int repaymentSelectorAccountBalance = 2131367694;
        public static int repaymentSelectorAccountError = 2131367695;
        public static int repaymentSelectorAccountErrorSecondary = 2131367696;
        public static int repaymentSelectorAccountName = 2131367697;
        public static int repaymentSelectorAccountNumber = 2131367698;
        public static int repaymentSelectorDescription = 2131367699;
        public static int repaymentSelectorFragment = 2131367700;
        public static int repaymentSelectorFromLabel = 2131367701;
        public static int repaymentSelectorHeader = 2131367702;
        public static int repaymentSelectorRecyclerView = 2131367703;
        public static int rightBarrier = 2131367758;
        public static int rightGuideline = 2131367761;
        public static int rightLabel = 2131367762;
        public static int root = 2131367774;
        public static int scrollArea = 2131367883;
        public static int setPinButton = 2131368073;
        public static int setPinHeader = 2131368074;
        public static int setPinLayout = 2131368075;
        public static int setPinRecyclerView = 2131368077;
        public static int setPinSubtitle = 2131368078;
        /**
         * The seven setPin and setSpendCap fields run from 2131368073 to 2131368081, with
         * 2131368076 and 2131368080 absent.
         */
        public static int setPinView = 2131368079;
        public static int setSpendCapButton = 2131368081;
        public static int slider = 2131368175;
        public static int sliderCard = 2131368176;
        public static int sliderLimitTitle = 2131368177;
        public static int sliderMaxValue = 2131368178;
        public static int sliderMinValue = 2131368179;
        public static int sliderTitle = 2131368180;
        public static int spendCapDescription = 2131368220;
        public static int spendCapFragment = 2131368221;
        public static int spendCapIcon = 2131368222;
        public static int spendCapInfoButton = 2131368223;
        public static int spendCapRootLayout = 2131368224;
        public static int spendCapSwitch = 2131368225;
        public static int spendCapTitle = 2131368226;
        public static int spendControlConfirmFragment = 2131368227;
        public static int spendControlErrorFragment = 2131368228;
        public static int spendControlInfoFragment = 2131368229;
        public static int spendControlToolTipFragment = 2131368230;
        public static int spendLimitFragment = 2131368238;
        public static int spendLimitInfo = 2131368239;
        public static int spendLimitRootLayout = 2131368244;
        public static int spendLimitTitle = 2131368246;
        public static int successLayout = 2131368412;
        public static int successTemplate = 2131368413;
        public static int tabLayout = 2131368551;
        public static int termsAndConditionsButton = 2131368616;
        public static int termsAndConditionsDescription = 2131368617;
        public static int termsAndConditionsTitle = 2131368619;
        public static int title = 2131368866;
        public static int toolTipDescription = 2131368950;
        public static int toolTipHeader = 2131368951;
        public static int toolTipRootLayout = 2131368952;
        public static int toolbar = 2131368953;
        public static int transactionContainer = 2131369060;
        public static int updateSpendLimitButton = 2131369331;
        public static int warningIcon = 2131369442;

        /**
         * Private constructor; ViewIds has only static fields, so an instance would carry no state
         * of its own.
         */
        private ViewIds() {
        }
    }

    /**
     * Fifty-eight fields rising from 2131558703 to 2131558762; the only gap is 2131558709 and
     * 2131558710, between buy_now_pay_later_fragment_actvated and
     * buy_now_pay_later_fragment_error_page.
     */
    public static final class layout {
        public static int buy_now_pay_later_action_manage = 2131558703;
        public static int buy_now_pay_later_activity_account_details = 2131558704;
        public static int buy_now_pay_later_activity_onboarding = 2131558705;
        public static int buy_now_pay_later_component_activate_completed = 2131558706;
        public static int buy_now_pay_later_component_setpin = 2131558707;
        public static int buy_now_pay_later_fragment_actvated = 2131558708;
        public static int buy_now_pay_later_fragment_error_page = 2131558711;
        public static int buy_now_pay_later_fragment_paynow_error = 2131558712;
        public static int buy_now_pay_later_fragment_paynow_receipt = 2131558713;
        public static int buy_now_pay_later_fragment_repayment = 2131558714;
        public static int buy_now_pay_later_fragment_repayment_selector = 2131558715;
        public static int buy_now_pay_later_fragment_setpin = 2131558716;
        public static int buy_now_pay_later_fragment_spend_cap_screen = 2131558717;
        public static int buy_now_pay_later_fragment_spend_control_confirmation = 2131558718;
        public static int buy_now_pay_later_fragment_spend_control_error_screen = 2131558719;
        public static int buy_now_pay_later_fragment_spend_control_info_screen = 2131558720;
        public static int buy_now_pay_later_fragment_spend_control_tooltip = 2131558721;
        public static int buy_now_pay_later_fragment_spend_control_tooltip_item = 2131558722;
        public static int buy_now_pay_later_fragment_spend_limit = 2131558723;
        public static int buy_now_pay_later_fragment_success = 2131558724;
        public static int buy_now_pay_later_item_set_pin_description = 2131558725;
        public static int buy_now_pay_later_origination_applink_fragment = 2131558726;
        public static int buy_now_pay_later_view_item_account_hero = 2131558727;
        public static int buy_now_pay_later_view_item_date = 2131558728;
        public static int buy_now_pay_later_view_item_empty_transaction = 2131558729;
        public static int buy_now_pay_later_view_item_error = 2131558730;
        /**
         * The view_item entries from here to the end of the group rise by one per field, so
         * inserting a name in the middle cannot keep its neighbours' values consecutive.
         */
        public static int buy_now_pay_later_view_item_instalment = 2131558731;
        public static int buy_now_pay_later_view_item_load_more = 2131558732;
        public static int buy_now_pay_later_view_item_load_more_purchases = 2131558733;
        public static int buy_now_pay_later_view_item_load_more_purchases_error = 2131558734;
        public static int buy_now_pay_later_view_item_next_payment = 2131558735;
        public static int buy_now_pay_later_view_item_no_more_purchase = 2131558736;
        public static int buy_now_pay_later_view_item_no_more_repayments = 2131558737;
        public static int buy_now_pay_later_view_item_no_more_transactions = 2131558738;
        public static int buy_now_pay_later_view_item_placeholder_purchase = 2131558739;
        public static int buy_now_pay_later_view_item_placeholder_repayments = 2131558740;
        public static int buy_now_pay_later_view_item_placeholder_transaction = 2131558741;
        public static int buy_now_pay_later_view_item_purchase = 2131558742;
        public static int buy_now_pay_later_view_item_purchase_date = 2131558743;
        public static int buy_now_pay_later_view_item_purchases_empty_state = 2131558744;
        public static int buy_now_pay_later_view_item_purchases_error_state = 2131558745;
        public static int buy_now_pay_later_view_item_receipt_footer = 2131558746;
        public static int buy_now_pay_later_view_item_receipt_header = 2131558747;
        public static int buy_now_pay_later_view_item_receipt_repayment = 2131558748;
        public static int buy_now_pay_later_view_item_repayments_empty_state = 2131558749;
        public static int buy_now_pay_later_view_item_repayments_empty_state_uplift = 2131558750;
        public static int buy_now_pay_later_view_item_selector_account = 2131558751;
        public static int buy_now_pay_later_view_item_selector_back_button = 2131558752;
        public static int buy_now_pay_later_view_item_selector_empty = 2131558753;
        public static int buy_now_pay_later_view_item_selector_expand = 2131558754;
        public static int buy_now_pay_later_view_item_selector_header = 2131558755;
        public static int buy_now_pay_later_view_item_selector_load_more = 2131558756;
        public static int buy_now_pay_later_view_item_selector_pay = 2131558757;
        public static int buy_now_pay_later_view_item_selector_repayment = 2131558758;
        public static int buy_now_pay_later_view_item_spending_insights = 2131558759;
        public static int buy_now_pay_later_view_item_tab = 2131558760;
        public static int buy_now_pay_later_view_item_tab_uplift = 2131558761;
        public static int buy_now_pay_later_view_item_transaction = 2131558762;

        /**
         * Private constructor so layout is used only as a static holder.
         */
        private layout() {
        }
    }

    /**
     * A group with a single field still declares its own private constructor, because a nested
     * class without one gets a public default constructor.
     */
    public static final class menu {
        public static int buy_now_pay_later_account_details_menu = 2131689478;

        /**
         * Keeps menu from being instantiated, like every other group.
         */
        private menu() {
        }
    }

    /**
     * A single field whose name also appears in ViewIds with a different value.
     */
    public static final class navigation {
        /**
         * Keep the navigation qualifier when reading this value;
         * ViewIds.buy_now_pay_later_nav_graph has the same name but holds 2131363253, not
         * 2131820549.
         */
        public static int buy_now_pay_later_nav_graph = 2131820549;

        /**
         * Private constructor, matching the other groups.
         */
        private navigation() {
        }
    }

    /**
     * 204 fields whose values rise strictly in declared order, from 2132018448 to 2132026961, so
     * no two string fields share a value.
     */
    public static final class string {
        /**
         * business_cash_flow, at 2132018448, and the unprefixed run from empty_spending to
         * unable_to_show_spend_info, from 2132020908 upward, lie outside the prefixed block of
         * 2132018595 to 2132018815. A search on the buy_now_pay_later_ prefix misses all of them.
         */
        public static int business_cash_flow = 2132018448;
        public static int buy_now_pay_later_account_balance_accessibility = 2132018595;
        public static int buy_now_pay_later_account_masked_number_accessibility = 2132018596;
        public static int buy_now_pay_later_account_masked_symbol = 2132018597;
        public static int buy_now_pay_later_account_name_accessibility = 2132018598;
        public static int buy_now_pay_later_account_number_accessibility = 2132018599;
        public static int buy_now_pay_later_account_number_accessibility_prefix = 2132018600;
        public static int buy_now_pay_later_action_sheet_installment_pay_now = 2132018601;
        public static int buy_now_pay_later_action_sheet_pay_now = 2132018602;
        public static int buy_now_pay_later_action_sheet_select_repayments = 2132018603;
        public static int buy_now_pay_later_action_sheet_title = 2132018604;
        public static int buy_now_pay_later_action_sheet_title_default_repayment_account = 2132018605;
        public static int buy_now_pay_later_activate_completed_header_body = 2132018606;
        public static int buy_now_pay_later_activate_completed_header_body_on_warning = 2132018607;
        public static int buy_now_pay_later_activate_completed_header_subtitle = 2132018608;
        public static int buy_now_pay_later_activate_completed_header_subtitle_on_warning = 2132018609;
        public static int buy_now_pay_later_activate_completed_header_title = 2132018610;
        public static int buy_now_pay_later_activate_completed_header_title_on_warning = 2132018611;
        public static int buy_now_pay_later_activate_completed_setup_later = 2132018612;
        public static int buy_now_pay_later_activate_completed_tap_and_pay = 2132018613;
        public static int buy_now_pay_later_already_active_action_button_text = 2132018614;
        public static int buy_now_pay_later_already_active_body = 2132018615;
        public static int buy_now_pay_later_already_active_header = 2132018616;
        public static int buy_now_pay_later_already_active_icon_critical = 2132018617;
        public static int buy_now_pay_later_already_active_icon_info = 2132018618;
        public static int buy_now_pay_later_already_active_icon_warning = 2132018619;
        /**
         * The values jump from 2132018619 to 2132018622 here and from 2132018622 to 2132018626 on
         * the next line, so this group is not one unbroken run.
         */
        public static int buy_now_pay_later_bullet_point = 2132018622;
        public static int buy_now_pay_later_check_netBank = 2132018626;
        public static int buy_now_pay_later_close_account_error_body = 2132018627;
        public static int buy_now_pay_later_close_account_error_heading = 2132018628;
        public static int buy_now_pay_later_days_ago = 2132018629;
        public static int buy_now_pay_later_dsl_action_sheet_cancel = 2132018630;
        public static int buy_now_pay_later_dsl_cap_confirm_action_sheet_title = 2132018631;
        public static int buy_now_pay_later_dsl_cap_disabled_action_sheet_title = 2132018632;
        /**
         * The four question and answer pairs are declared in the order four, one, three, two, and
         * their values follow that same order: answer_four is 2132018633 and answer_one is
         * 2132018634. Code that shows them in sequence must name each field explicitly rather than
         * rely on declaration order or value order.
         */
        public static int buy_now_pay_later_dsl_cap_tool_tip_description_answer_four = 2132018633;
        public static int buy_now_pay_later_dsl_cap_tool_tip_description_answer_one = 2132018634;
        public static int buy_now_pay_later_dsl_cap_tool_tip_description_answer_three = 2132018635;
        public static int buy_now_pay_later_dsl_cap_tool_tip_description_answer_two = 2132018636;
        public static int buy_now_pay_later_dsl_cap_tool_tip_description_question_four = 2132018637;
        public static int buy_now_pay_later_dsl_cap_tool_tip_description_question_one = 2132018638;
        public static int buy_now_pay_later_dsl_cap_tool_tip_description_question_three = 2132018639;
        public static int buy_now_pay_later_dsl_cap_tool_tip_description_question_two = 2132018640;
        public static int buy_now_pay_later_dsl_cap_tool_tip_title = 2132018641;
        public static int buy_now_pay_later_dsl_change_spend_limit_page_title = 2132018642;
        public static int buy_now_pay_later_dsl_change_spend_limit_title = 2132018643;
        public static int buy_now_pay_later_dsl_change_spend_limit_title_accessibility_action = 2132018644;
        public static int buy_now_pay_later_dsl_change_spend_limit_title_content_description = 2132018645;
        public static int buy_now_pay_later_dsl_choose_new_spend_limit_title = 2132018646;
        public static int buy_now_pay_later_dsl_confirm_disabled_screen_description = 2132018647;
        public static int buy_now_pay_later_dsl_confirm_screen_cap_description = 2132018648;
        public static int buy_now_pay_later_dsl_confirm_screen_limit_description = 2132018649;
        public static int buy_now_pay_later_dsl_confirm_screen_status_text = 2132018650;
        public static int buy_now_pay_later_dsl_dialog_confirm_description = 2132018651;
        public static int buy_now_pay_later_dsl_limit_decrease_action_sheet_confirm = 2132018652;
        public static int buy_now_pay_later_dsl_limit_decrease_below_current_balance_confirm_action_sheet_description = 2132018653;
        public static int buy_now_pay_later_dsl_limit_decrease_below_current_balance_confirm_action_sheet_header = 2132018654;
        public static int buy_now_pay_later_dsl_limit_decrease_confirm_action_sheet_title = 2132018655;
        public static int buy_now_pay_later_dsl_limit_decrease_confirm_action_sheet_title_description = 2132018656;
        public static int buy_now_pay_later_dsl_limit_decrease_more_spend_cap_action_sheet_title = 2132018657;
        public static int buy_now_pay_later_dsl_limit_decrease_more_spend_cap_action_sheet_title_description = 2132018658;
        public static int buy_now_pay_later_dsl_limit_decrease_no_or_less_spend_cap_action_sheet_title = 2132018659;
        public static int buy_now_pay_later_dsl_limit_decrease_reset_spend_cap_action_sheet_confirm = 2132018660;
        public static int buy_now_pay_later_dsl_limit_decrease_set_spend_cap_action_sheet_confirm = 2132018661;
        public static int buy_now_pay_later_dsl_limit_increase_action_sheet_title = 2132018662;
        /**
         * The limit tool-tip pairs repeat the same four, one, three, two order, from 2132018663 to
         * 2132018670, with their title at 2132018671.
         */
        public static int buy_now_pay_later_dsl_limit_tool_tip_description_answer_four = 2132018663;
        public static int buy_now_pay_later_dsl_limit_tool_tip_description_answer_one = 2132018664;
        public static int buy_now_pay_later_dsl_limit_tool_tip_description_answer_three = 2132018665;
        public static int buy_now_pay_later_dsl_limit_tool_tip_description_answer_two = 2132018666;
        public static int buy_now_pay_later_dsl_limit_tool_tip_description_question_four = 2132018667;
        public static int buy_now_pay_later_dsl_limit_tool_tip_description_question_one = 2132018668;
        public static int buy_now_pay_later_dsl_limit_tool_tip_description_question_three = 2132018669;
        public static int buy_now_pay_later_dsl_limit_tool_tip_description_question_two = 2132018670;
        public static int buy_now_pay_later_dsl_limit_tool_tip_title = 2132018671;
        public static int buy_now_pay_later_dsl_new_limit_action_sheet_confirm = 2132018672;
        public static int buy_now_pay_later_dsl_same_limit_dialog_description = 2132018673;
        public static int buy_now_pay_later_dsl_same_limit_dialog_title = 2132018674;
        public static int buy_now_pay_later_dsl_spend_cap_already_at_minimum_dialog_description = 2132018675;
        public static int buy_now_pay_later_dsl_spend_cap_already_at_minimum_dialog_title = 2132018676;
        public static int buy_now_pay_later_dsl_spend_cap_button = 2132018677;
        public static int buy_now_pay_later_dsl_spend_cap_not_available_description = 2132018678;
        public static int buy_now_pay_later_dsl_spend_cap_not_available_dialog_description = 2132018679;
        public static int buy_now_pay_later_dsl_spend_cap_not_available_title = 2132018680;
        public static int buy_now_pay_later_dsl_spend_cap_same_cap_dialog_description = 2132018681;
        public static int buy_now_pay_later_dsl_spend_cap_same_cap_dialog_title = 2132018682;
        public static int buy_now_pay_later_dsl_spend_cap_slider_accessibility = 2132018683;
        public static int buy_now_pay_later_dsl_spend_control_slider_onchange_accessibility = 2132018684;
        public static int buy_now_pay_later_dsl_spend_limit_below_current_balance = 2132018685;
        public static int buy_now_pay_later_dsl_spend_limit_has_spend_cap_info_button = 2132018686;
        public static int buy_now_pay_later_dsl_spend_limit_has_spend_cap_info_description = 2132018687;
        public static int buy_now_pay_later_dsl_spend_limit_minimum_limit_description = 2132018688;
        public static int buy_now_pay_later_dsl_spend_limit_minimum_limit_heading = 2132018689;
        public static int buy_now_pay_later_dsl_spend_limit_no_spend_cap_info_button = 2132018690;
        public static int buy_now_pay_later_dsl_spend_limit_no_spend_cap_info_description = 2132018691;
        public static int buy_now_pay_later_dsl_spend_limit_set_limit_button_text = 2132018692;
        public static int buy_now_pay_later_dsl_spend_limit_slider_accessibility = 2132018693;
        public static int buy_now_pay_later_dsl_spend_limit_tc_button_link = 2132018694;
        public static int buy_now_pay_later_dsl_spend_limit_tc_button_text = 2132018695;
        public static int buy_now_pay_later_dsl_spend_limit_tc_button_text_content_description = 2132018696;
        public static int buy_now_pay_later_dsl_spend_limit_tc_description = 2132018697;
        public static int buy_now_pay_later_dsl_spend_limit_tc_description_content_description = 2132018698;
        public static int buy_now_pay_later_dsl_spend_limit_tc_title = 2132018699;
        public static int buy_now_pay_later_empty_title = 2132018700;
        public static int buy_now_pay_later_error_description = 2132018701;
        public static int buy_now_pay_later_error_header = 2132018702;
        public static int buy_now_pay_later_full_repayment_accessibility_action = 2132018703;
        public static int buy_now_pay_later_full_repayment_content_description = 2132018704;
        public static int buy_now_pay_later_header_pay_button = 2132018705;
        public static int buy_now_pay_later_header_pay_installment_button = 2132018706;
        public static int buy_now_pay_later_ineligible_page_button_text = 2132018707;
        public static int buy_now_pay_later_ineligible_page_description = 2132018708;
        public static int buy_now_pay_later_ineligible_page_title = 2132018709;
        public static int buy_now_pay_later_next_payment_accessibility_items = 2132018710;
        public static int buy_now_pay_later_no_more_transactions = 2132018711;
        public static int buy_now_pay_later_no_transactions = 2132018712;
        public static int buy_now_pay_later_payment_selector_from_header = 2132018713;
        public static int buy_now_pay_later_payment_selector_pay_button = 2132018714;
        public static int buy_now_pay_later_pending = 2132018715;
        public static int buy_now_pay_later_pending_title = 2132018716;
        public static int buy_now_pay_later_pending_unavailable = 2132018717;
        public static int buy_now_pay_later_pin_validation_message = 2132018718;
        public static int buy_now_pay_later_purchases = 2132018719;
        public static int buy_now_pay_later_repayment_accessibility_button_items = 2132018720;
        public static int buy_now_pay_later_repayment_accessibility_items = 2132018721;
        public static int buy_now_pay_later_repayment_account_collections_dialog_description = 2132018722;
        public static int buy_now_pay_later_repayment_account_collections_dialog_header = 2132018723;
        public static int buy_now_pay_later_repayment_builder_account_content_description_balance = 2132018724;
        public static int buy_now_pay_later_repayment_builder_account_content_description_masked = 2132018725;
        public static int buy_now_pay_later_repayment_builder_account_content_description_not_enough_fund = 2132018726;
        public static int buy_now_pay_later_repayment_builder_account_number_masked = 2132018727;
        public static int buy_now_pay_later_repayment_builder_description = 2132018728;
        public static int buy_now_pay_later_repayment_builder_header = 2132018729;
        public static int buy_now_pay_later_repayment_builder_loadMoreInstalmentsMsg = 2132018730;
        public static int buy_now_pay_later_repayment_builder_load_more = 2132018731;
        public static int buy_now_pay_later_repayment_builder_max_selected_description = 2132018732;
        public static int buy_now_pay_later_repayment_builder_max_selected_title = 2132018733;
        public static int buy_now_pay_later_repayment_builder_no_selection = 2132018734;
        public static int buy_now_pay_later_repayment_builder_repayment_accessibility_checkbox = 2132018735;
        public static int buy_now_pay_later_repayment_builder_repayment_accessibility_checkbox_checked = 2132018736;
        public static int buy_now_pay_later_repayment_builder_repayment_accessibility_checked = 2132018737;
        public static int buy_now_pay_later_repayment_builder_repayment_accessibility_unchecked = 2132018738;
        public static int buy_now_pay_later_repayment_button_manage_account = 2132018739;
        public static int buy_now_pay_later_repayment_button_onboarding = 2132018740;
        public static int buy_now_pay_later_repayment_description_manage_account = 2132018741;
        public static int buy_now_pay_later_repayment_description_onboarding = 2132018742;
        public static int buy_now_pay_later_repayment_empty_reminder_content = 2132018743;
        public static int buy_now_pay_later_repayment_empty_state_content = 2132018744;
        public static int buy_now_pay_later_repayment_empty_state_content_uplift = 2132018745;
        public static int buy_now_pay_later_repayment_header_title_manage_account = 2132018746;
        public static int buy_now_pay_later_repayment_header_title_onboarding = 2132018747;
        public static int buy_now_pay_later_repayment_not_selected_description = 2132018748;
        public static int buy_now_pay_later_repayment_not_selected_title = 2132018749;
        public static int buy_now_pay_later_repayment_selector_account_nofunds = 2132018750;
        public static int buy_now_pay_later_repayment_selector_account_nofunds_secondary = 2132018751;
        public static int buy_now_pay_later_repayment_selector_description = 2132018752;
        public static int buy_now_pay_later_repayment_selector_empty_repayment = 2132018753;
        public static int buy_now_pay_later_repayment_selector_title = 2132018754;
        public static int buy_now_pay_later_repayments = 2132018755;
        public static int buy_now_pay_later_repayments_error = 2132018756;
        public static int buy_now_pay_later_repayments_pagination_error = 2132018757;
        public static int buy_now_pay_later_set_pin_button = 2132018758;
        public static int buy_now_pay_later_set_pin_error_activation_description = 2132018759;
        public static int buy_now_pay_later_set_pin_error_activation_header = 2132018760;
        public static int buy_now_pay_later_set_pin_error_mismatch_description = 2132018761;
        public static int buy_now_pay_later_set_pin_error_mismatch_title = 2132018762;
        public static int buy_now_pay_later_set_pin_error_pin_change_description = 2132018763;
        public static int buy_now_pay_later_set_pin_error_pin_change_header = 2132018764;
        public static int buy_now_pay_later_set_pin_first_description = 2132018765;
        public static int buy_now_pay_later_set_pin_header_title = 2132018766;
        public static int buy_now_pay_later_set_pin_second_description = 2132018767;
        public static int buy_now_pay_later_set_pin_sub_title = 2132018768;
        public static int buy_now_pay_later_set_pin_text_confirm_label = 2132018769;
        public static int buy_now_pay_later_set_pin_text_label = 2132018770;
        /**
         * Values jump from 2132018770 to 2132018796 at this field, so the set_pin and spend_cap
         * runs are not adjacent.
         */
        public static int buy_now_pay_later_spend_cap_description = 2132018796;
        public static int buy_now_pay_later_spend_cap_min_title = 2132018797;
        public static int buy_now_pay_later_spend_cap_page_title = 2132018798;
        public static int buy_now_pay_later_spend_cap_slider_title = 2132018799;
        public static int buy_now_pay_later_spend_cap_spend_limit_info_button = 2132018800;
        public static int buy_now_pay_later_spend_cap_switch_text = 2132018801;
        public static int buy_now_pay_later_spend_cap_title = 2132018802;
        public static int buy_now_pay_later_spend_cap_title_accessibility_action = 2132018803;
        public static int buy_now_pay_later_success_body = 2132018806;
        public static int buy_now_pay_later_success_title = 2132018807;
        public static int buy_now_pay_later_today = 2132018808;
        public static int buy_now_pay_later_transaction_under_threshold_action_sheet_description = 2132018809;
        public static int buy_now_pay_later_transaction_under_threshold_action_sheet_header = 2132018810;
        public static int buy_now_pay_later_transactions = 2132018811;
        public static int buy_now_pay_later_transactions_error = 2132018812;
        public static int buy_now_pay_later_update_require_description = 2132018813;
        public static int buy_now_pay_later_update_require_title = 2132018814;
        public static int buy_now_pay_later_yesterday = 2132018815;
        public static int empty_spending = 2132020908;
        /**
         * The four placeholder_ fields hold 2132024807, 2132024808, 2132024809 and 2132024811;
         * 2132024810 is absent.
         */
        public static int placeholder_account_amount = 2132024807;
        public static int placeholder_account_name = 2132024808;
        public static int placeholder_account_number = 2132024809;
        public static int placeholder_description = 2132024811;
        public static int purchases_empty_state = 2132025076;
        public static int purchases_error_state = 2132025077;
        public static int purchases_load_more_purchases_error = 2132025078;
        public static int sample_set_pin_description = 2132025327;
        public static int see_your_monthly_spend = 2132025517;
        public static int spend_more_than_last_month = 2132025801;
        public static int top_category_content_description = 2132026426;
        public static int top_category_on = 2132026427;
        public static int unable_to_show_spend_info = 2132026961;

        /**
         * Private constructor so string stays a static-only holder.
         */
        private string() {
        }
    }

    /**
     * A single field with the largest value in the table, 2132083101, still below
     * Integer.MAX_VALUE of 2147483647, so every value here is a positive signed int.
     */
    public static final class style {
        /**
         * This is the only field name in the table that starts with an uppercase letter;
         * references must use BuyNowPayLaterOnBoardingStyle exactly as declared.
         */
        public static int BuyNowPayLaterOnBoardingStyle = 2132083101;

        /**
         * Private constructor, matching every other group.
         */
        private style() {
        }
    }
}
