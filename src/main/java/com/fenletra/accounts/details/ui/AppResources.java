/*
 * Holds named int identifiers that other code reads to refer to on-screen elements, layouts, text
 * strings, dimensions, drawables and styles, with one nested holder class for each kind. None of
 * the classes has methods or logic. A caller reads a field such as AppResources.string.pay and
 * passes the number on to whatever lookup it uses. The holders share no state, and each one is
 * initialized the first time one of its fields is read, so there is no required call order.
 * Because each kind has its own class, the same simple name can appear in two holders with
 * different values.
 */
package com.fenletra.accounts.details.ui;

/**
 * Acts only as a namespace. It is final, so it cannot be subclassed, and every value sits in a
 * nested class, so callers always name the kind, e.g. AppResources.drawable.recurring rather than
 * a bare field.
 */
public final class AppResources {

    /**
     * Private, so no instance can be created from outside, and nothing in this class calls it, so
     * AppResources is never instantiated.
     */
    private AppResources() {
    }

    /**
     * Identifiers named after individual on-screen elements such as labels, buttons, lists and
     * containers. Its values run from 2131361960 (accountHeroLayout) to 2131369366 (valueText),
     * but fields are grouped by the heading comments, not by value, so declaration order says
     * nothing about numeric order.
     */
    public static final class Id {

        /**
         * Each nested holder repeats the private constructor because the outer class's private
         * constructor does not stop a nested static class from being instantiated.
         */
        private Id() {
        }


        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * They cannot be used as case labels in a switch, they are read at run time rather than
         * inlined, and any code may reassign one, after which every reader sees the new value. The
         * int field named layout here is separate from the nested class AppResources.layout.
         * Inside Id a bare layout means this field, so code written in Id must write
         * AppResources.layout to reach the layout holder.
         */
        public static int layout = 2131365623;
        public static int layoutError = 2131365626;
        public static int activityIcon = 2131362411;
        public static int filterDescriptionText = 2131364794;
        public static int bodyText = 2131362974;
        public static int availableTitle = 2131362798;
        public static int amountText = 2131362560;
        public static int availableLabel = 2131362794;
        public static int chevron = 2131363601;
        public static int dot = 2131364329;
        public static int divider = 2131364267;
        public static int icon = 2131365263;
        public static int learnRedrawIcon = 2131365643;
        public static int buttonsLayout = 2131363242;
        public static int pendingLabel = 2131367154;
        /**
         * Each OfTransactionAccount name is one above its plain counterpart, e.g. pendingLabel is
         * 2131367154 and this one is 2131367155. The two values never compare equal, so code must
         * pick the variant it means.
         */
        public static int pendingLabelOfTransactionAccount =
                2131367155;
        public static int balanceLayout = 2131362844;
        public static int pendingTitle = 2131367158;
        public static int pendingTitleOfTransactionAccount =
                2131367159;
        public static int shimmerLayout = 2131368134;
        public static int pendingPlaceholder = 2131367156;
        public static int pendingPlaceholderOfTransactionAccount =
                2131367157;
        public static int valueText = 2131369366;
        public static int valueLabel = 2131369365;
        /**
         * This value, 2131362852, falls between balanceTitleView (2131362851) and balanceValueView
         * (2131362853), which are declared further down. This is one case where neighbouring
         * values are far apart in the source.
         */
        public static int balanceUnavailableErrorTileContainer = 2131362852;
        public static int balanceTitle = 2131362849;
        public static int balanceTitleOfTransactionAccount =
                2131362850;
        public static int balanceLabel = 2131362842;
        public static int balancePlaceholderOfTransactionAccount =
                2131362847;
        public static int balancePlaceholder = 2131362846;
        public static int balanceLabelOfTransactionAccount =
                2131362843;
        public static int availablePlaceholder = 2131362796;
        public static int availablePlaceholderOfTransactionAccount =
                2131362797;
        public static int balanceTitleView = 2131362851;
        public static int balanceValueView = 2131362853;
        public static int tierView = 2131368823;
        public static int availableLabelOfTransactionAccount =
                2131362795;
        public static int availableTitleOfTransactionAccount =
                2131362799;
        public static int panelTextLayout = 2131366893;

        // Insights
        public static int insightsFailLabel = 2131365448;

        // Offset
        public static int infoOffsetAccountsButton = 2131365407;
        public static int footerLayout = 2131364871;
        public static int offsetLabel = 2131366659;
        public static int linkOffsetAccountsButton = 2131365724;
        public static int linkedOffsetIcon = 2131365731;

        // Offset Fragment
        public static int offsetAccountsText = 2131366655;
        public static int offsetAccountsTitle = 2131366656;
        public static int offsetAccessText = 2131366653;
        public static int offsetAccessTitle = 2131366654;
        public static int offsetInterestText = 2131366657;
        public static int offsetInterestTitle = 2131366658;

        // Offset Accounts Onboarding
        public static int offsetOnboardingCloseImage =
                2131366660;
        /**
         * These two names use underscores, unlike most fields in Id, and Java matches field names
         * exactly, so references must spell them offset_onboarding_access and
         * offset_onboarding_interest.
         */
        public static int offset_onboarding_access =
                2131366661;
        public static int offset_onboarding_interest =
                2131366662;

        // Loan progress
        public static int progressBar = 2131367459;
        public static int percentText = 2131367161;
        public static int progressText = 2131367466;

        public static int searchView = 2131367909;

        public static int accountNameText = 2131361975;
        public static int titleText = 2131368880;
        public static int recyclerView = 2131367615;
        public static int applyButton = 2131362658;

        public static int titleView = 2131368883;
        public static int bonusRateLabel = 2131362977;
        public static int bonusLayout = 2131362976;
        public static int bonusRateView = 2131362978;
        public static int totalRateLabel = 2131369019;
        public static int totalRateView = 2131369020;

        public static int fixedRateLabel = 2131364854;
        public static int fixedRateView = 2131364855;
        public static int noBonusFixedRateView = 2131366530;

        public static int descriptionView = 2131364143;
        public static int errorTitleView = 2131364543;
        public static int errorDescriptionView = 2131364524;
        public static int errorIcon = 2131364528;

        /**
         * The action button ids are independent values even where names overlap. For example,
         * payButton is 2131366950 and payCreditCardButton is 2131366951, so a lookup with one
         * never finds the other.
         */
        public static int transferButton = 2131369124;
        public static int payButton = 2131366950;
        public static int moreButton = 2131366252;
        public static int payCreditCardButton = 2131366951;
        public static int manageButton = 2131365919;

        // Transactions list fragment
        public static int transactionsList = 2131369119;
        /**
         * The three filter button ids are consecutive, 2131364786, 2131364787 and 2131364788, in
         * the order Any, Credit, Debit. They are still three separate fields, so mapping a choice
         * to a button means naming each field.
         */
        public static int filterButtonAny = 2131364786;
        public static int filterButtonCredit = 2131364787;
        public static int filterButtonDebit = 2131364788;

        public static int tellMeMoreButton = 2131368602;
        public static int tellMeMoreSection = 2131368603;

        // Redraw screen
        public static int availableToRedrawSection = 2131362800;
        public static int reservedSection = 2131367708;
        public static int additionalRepaymentsSection = 2131362470;
        public static int redrawButton = 2131367636;

        // My property
        public static int propertyText = 2131367510;
        public static int propertyLabel = 2131367505;

        // Filter field view
        public static int filterTitle = 2131364796;
        public static int filterDescription = 2131364793;
        /**
         * amount and dateText stand apart from their range ids, which come in pairs: amountFrom
         * 2131362552 with amountTo 2131362565, and dateFrom 2131364032 with dateTo 2131364049.
         */
        public static int amount = 2131362547;
        public static int amountFrom = 2131362552;
        public static int amountTo = 2131362565;
        public static int dateText = 2131364044;
        public static int dateFrom = 2131364032;
        public static int dateTo = 2131364049;
        public static int selectedCategory = 2131368041;

        /**
         * All the divider ids differ: divider 2131364267, dividerForAvailableToRedraw 2131364281,
         * dividerForTellMeMore 2131364282 and dividerSearch 2131364286. Each divider must be found
         * through its own field.
         */
        public static int dividerForAvailableToRedraw = 2131364281;
        public static int subTitleText = 2131368374;

        public static int highLightText = 2131365150;
        public static int hintText = 2131365153;
        public static int balanceText = 2131362848;
        public static int limitButtonEntryComposeView =
                2131365691;

        // Loan Statements
        public static int bodyLayout = 2131362973;
        public static int statementView = 2131368310;
        /**
         * next_statement_title, no_statement_title, statement_error_title and overdue_amount mix
         * underscore names into a mostly camelCase group, so references must match that spelling.
         */
        public static int next_statement_title = 2131366521;
        public static int no_statement_title = 2131366560;
        public static int statement_error_title = 2131368317;
        public static int dueDate = 2131364347;
        public static int overdue_amount = 2131366852;

        public static int accountsList = 2131362078;


        // Home loan information layout section
        public static int loanInfoSubTitleText = 2131365803;
        public static int loanInfoContentLayout = 2131365799;
        public static int loanProgressLayout = 2131365809;
        public static int loanInfoTitleText = 2131365804;
        public static int loanInfoDateText = 2131365800;
        public static int loanInfoErrorText = 2131365801;

        /**
         * accountHeroLayout, 2131361960, is the smallest value in Id even though it is declared
         * far down the class.
         */
        public static int accountHeroLayout = 2131361960;
        public static int accountNumberAndBsbText = 2131361984;
        public static int accountNumberAndBsbShareView = 2131361983;
        public static int accountNumberText = 2131361986;
        public static int accountsLinkedLayout = 2131362076;
        public static int accountsLinkedText = 2131362077;
        public static int switchAccountText = 2131368532;
        public static int switchAccountButton = 2131368531;

        public static int detailLayout = 2131364163;

        public static int titleForTellMeMore = 2131368872;
        public static int subTitleForTellMeMore = 2131368373;
        public static int dividerForTellMeMore = 2131364282;

        // Merchant account details
        public static int merchantIdTitle = 2131366125;
        public static int merchantIdLabel = 2131366124;

        // Loan info
        public static int shareLabel = 2131368118;
        public static int totalOffsetLabel = 2131369014;
        public static int totalOffsetText = 2131369015;
        public static int totalPaidLabel = 2131369018;
        public static int totalInterestLabel = 2131369012;
        public static int totalInterestText = 2131369013;
        public static int progressLabel = 2131367464;
        public static int chevronIcon = 2131363602;
        public static int shareValue = 2131368124;
        // Fragment container
        public static int fragment_container = 2131364897;
        public static int categoryUpperDivider = 2131363496;
        public static int categoryBottomDivider = 2131363481;
        public static int toolbar = 2131368953;
        public static int tabLayout = 2131368551;

        public static int dividerSearch = 2131364286;

        public static int descriptionLayout = 2131364135;
        public static int descriptionText = 2131364140;
        public static int expandableTile = 2131364624;
        public static int linkText = 2131365727;
        public static int moreInsightsLink = 2131366263;
        public static int title = 2131368866;
        public static int unlinkAccountText = 2131369322;
    }

    /**
     * Identifiers named after layouts, with prefixes such as view_item_, view_, fragment_,
     * activity_ and layout_. As in Id, the fields are public static non-final ints, so the same
     * switch and reassignment rules apply.
     */
    public static final class layout {

        private layout() {
        }


        /**
         * The six view_statement_ alternatives occupy 2131560456 to 2131560461 in alphabetical
         * name order, and view_statement itself is 2131560455, just below them.
         * view_item_statement sits elsewhere at 2131560394, so none of these values can be derived
         * from another by arithmetic.
         */
        public static int view_statement_fully_paid = 2131560457;
        public static int view_statement_error = 2131560456;
        public static int view_statement_no_statement = 2131560459;
        public static int view_statement_general = 2131560458;
        public static int view_statement_overdue = 2131560460;
        public static int view_statement_placeholder = 2131560461;
        public static int view_item_statement = 2131560394;
        public static int view_statement = 2131560455;

        /**
         * The account hero layouts share a naming pattern, but their values are far apart:
         * 2131560401, 2131560335 and 2131560346, plus the merchant hero at 2131560364. Code
         * choosing among them has to map each case to its field explicitly.
         */
        public static int view_item_transaction_account_hero = 2131560401;
        public static int view_item_credit_card_account_hero = 2131560335;
        public static int view_item_loan_account_hero = 2131560346;

        public static int view_item_placeholder_activity = 2131560375;

        // Rate view items
        public static int view_item_rate_header = 2131560381;
        public static int view_item_rate_footer = 2131560380;
        public static int view_item_rate_flat = 2131560379;
        public static int view_item_rate_tiered = 2131560382;
        public static int view_item_rate_tiered_detail = 2131560383;
        public static int view_item_rate_tiered_simple = 2131560384;
        public static int layout_interest_rate_error = 2131559561;

        public static int activity_interest_rate_information = 2131558537;
        public static int fragment_interest_rate_information = 2131559127;

        public static int fragment_search_result = 2131559263;

        public static int fragment_offsets = 2131559181;
        public static int fragment_helix_transaction_detail = 2131559106;
        public static int offset_account_view_item = 2131559922;
        public static int offset_settings_view_item = 2131559923;
        public static int activity_offset_accounts_onboarding =
                2131558583;

        public static int search_filter_field = 2131560018;
        public static int fragment_search_filter = 2131559262;

        public static int fragment_learn_redraw = 2131559137;
        public static int layout_redraw_item = 2131559580;

        public static int view_item_home_loan_info = 2131560342;
        public static int home_loan_info_item = 2131559379;

        // Loan statement
        public static int view_item_loan_statement_direct_debit = 2131560352;
        /**
         * The six loan statement layouts fill 2131560352 to 2131560357, but the declaration order
         * differs from the value order: placeholder is 2131560357 and overdue is 2131560356.
         */
        public static int view_item_loan_statement_non_direct_debit = 2131560355;
        public static int view_item_loan_statement_error_status = 2131560353;
        public static int view_item_loan_statement_placeholder = 2131560357;
        public static int view_item_loan_statement_overdue = 2131560356;
        public static int view_item_loan_statement_interest_only = 2131560354;

        public static int view_item_offset_accounts = 2131560370;
        public static int view_item_offset_accounts_placeholder = 2131560371;

        // Loan progress
        public static int view_item_loan_progress = 2131560349;
        /**
         * Loan progress and my property each have a normal, a fail and a placeholder layout, while
         * insights has a tab and a fail layout. All are separate values, so showing a failure
         * state means selecting the _fail field explicitly.
         */
        public static int view_item_loan_progress_fail = 2131560350;
        public static int view_item_loan_progress_placeholder = 2131560351;
        public static int view_item_insights_tab = 2131560344;
        public static int view_item_insights_fail = 2131560343;

        public static int view_item_merchant_account_hero = 2131560364;

        public static int view_item_my_property = 2131560365;

        public static int view_item_my_property_fail = 2131560366;

        public static int view_item_my_property_placeholder = 2131560367;

        public static int view_item_schedule_payment = 2131560385;
        public static int view_share_details_item = 2131560447;
    }

    /**
     * Identifiers for text. Some names here repeat names in other holders with different values:
     * dot is 2132020738 here but 2131364329 in Id, and accounts_linked is 2132017465 here but
     * 2131231768 in drawable. Wildcard static imports of two such holders would make those bare
     * names ambiguous at the point of use, so qualify them with the holder name.
     */
    public static final class string {

        private string() {
        }

        public static int accessibility_transaction_hero = 2132017255;
        public static int accounts_linked = 2132017465;
        public static int hidden_account_text = 2132021884;
        public static int switch_account_text = 2132026011;
        public static int unlink_account_text = 2132026979;
        public static int scheduled = 2132025349;


        // Insights
        public static int insights_tab = 2132022271;
        public static int transactions_tab = 2132026673;
        public static int fixed_info_title = 2132021463;
        public static int fixed_info_subtitle = 2132021462;
        public static int variable_info_title = 2132027159;
        public static int loan_progress_fail = 2132022582;
        public static int insights_fail = 2132022263;
        public static int loan_progress = 2132022581;
        public static int personal_loan_available_for_redraw = 2132024747;
        public static int personal_loan_redraw = 2132024753;
        public static int personal_loan_pay = 2132024752;
        public static int cba_estimated = 2132019362;

        // Switch Account Button
        public static int switch_account_button = 2132026010;

        // Home loan information layout
        public static int loan_info_fail_variable = 2132022578;
        public static int loan_info_fail_fixed = 2132022577;
        public static int expire_today = 2132021151;
        public static int expire_one_day = 2132021150;
        public static int expire_days = 2132021149;

        public static int interest_rate_info_title = 2132022351;
        public static int interest_rate_error_title = 2132022350;
        public static int interest_rate_error_description = 2132022349;

        public static int user_estimated = 2132027031;

        public static int bpay_action = 2132018301;
        public static int pay_someone_action = 2132024250;

        // Accessibility
        public static int accessibility_heading = 2132017226;

        // Search and filter
        public static int transactions_found = 2132026649;
        public static int unavailable = 2132026964;
        public static int cancel_action = 2132018873;
        public static int transfer = 2132026674;
        public static int account = 2132017259;

        public static int pending_unavailable = 2132024717;
        public static int dot = 2132020738;
        public static int account_number = 2132017340;
        public static int bsb_number = 2132018334;
        public static int bsb_and_account = 2132018326;
        public static int account_number_share_format = 2132017344;
        public static int bsb_share_format = 2132018335;
        public static int bsb_and_account_share_format = 2132018330;

        public static int total_available_balance = 2132026437;
        public static int business_cash_flow = 2132018448;

        /**
         * From this field to the end of the class, names are in alphabetical order and values rise
         * with them, from 2132017294 to 2132026957. Nothing in this class compares these values,
         * so an entry placed out of order breaks only that pattern.
         */
        public static int account_details_merchant_id = 2132017294;
        public static int goal = 2132021673;
        public static int hide_scheduled = 2132021891;
        public static int info_offset_account = 2132022258;
        public static int link_offset_accounts = 2132022560;
        /**
         * The loan_statement_ strings run without gaps from 2132022598 to 2132022624, one value
         * per name in alphabetical order.
         */
        public static int loan_statement_additional_repayments = 2132022598;
        public static int loan_statement_additional_repayments_subtitle = 2132022599;
        /**
         * The _when_0 variant has its own value, 2132022600, one above the plain subtitle at
         * 2132022599. Nothing in this class selects between them, so a caller must choose the
         * field itself.
         */
        public static int loan_statement_additional_repayments_subtitle_when_0 = 2132022600;
        public static int loan_statement_available_to_redraw = 2132022601;
        public static int loan_statement_available_to_redraw_subtitle = 2132022602;
        public static int loan_statement_direct_debit_date = 2132022603;
        public static int loan_statement_direct_debit_date_today = 2132022604;
        public static int loan_statement_direct_debit_date_tomorrow = 2132022605;
        public static int loan_statement_direct_debit_frequency = 2132022606;
        public static int loan_statement_direct_debit_missing_frequency = 2132022607;
        public static int loan_statement_error_status = 2132022608;
        public static int loan_statement_interest_only = 2132022609;
        public static int loan_statement_learn_about_redraw = 2132022610;
        public static int loan_statement_missing_due_date = 2132022611;
        public static int loan_statement_non_direct_debit_date = 2132022612;
        public static int loan_statement_non_direct_debit_date_today = 2132022613;
        public static int loan_statement_non_direct_debit_date_tomorrow = 2132022614;
        public static int loan_statement_non_direct_debit_frequency = 2132022615;
        public static int loan_statement_non_direct_debit_missing_frequency = 2132022616;
        public static int loan_statement_overdue = 2132022617;
        public static int loan_statement_pay_button = 2132022618;
        public static int loan_statement_pay_button_accessibility = 2132022619;
        public static int loan_statement_redraw_know_more = 2132022620;
        public static int loan_statement_redraw_know_more_subtitle = 2132022621;
        public static int loan_statement_redraw_tell_me_more = 2132022622;
        public static int loan_statement_reserved = 2132022623;
        public static int loan_statement_reserved_subtitle = 2132022624;
        public static int my_property = 2132023420;
        public static int my_property_fail = 2132023421;
        public static int no_payments_scheduled = 2132023730;
        public static int no_statement = 2132023736;
        public static int offset_accounts = 2132023903;
        public static int offsets_account_title = 2132023904;
        public static int onboarding_offset_access_text = 2132023925;
        public static int onboarding_offset_access_title = 2132023926;
        public static int onboarding_offset_account_text = 2132023927;
        public static int onboarding_offset_account_title = 2132023928;
        public static int onboarding_offset_interest_text = 2132023929;
        public static int onboarding_offset_interest_title = 2132023930;
        public static int paid_progress = 2132024106;
        public static int paid_progress_percent = 2132024107;
        public static int paid_progress_with_percent = 2132024108;
        public static int pay = 2132024206;
        public static int pay_card = 2132024216;
        public static int pay_dialog_title = 2132024225;
        public static int payment_1 = 2132024460;
        public static int payments = 2132024596;
        public static int personal_loan_overdue_accessibility = 2132024751;
        public static int points = 2132024830;
        public static int recurring_payment = 2132025175;
        public static int search_filter_amount_from = 2132025418;
        public static int search_filter_amount_to = 2132025419;
        public static int search_filter_any = 2132025420;
        public static int search_filter_category = 2132025421;
        public static int search_filter_credit = 2132025422;
        public static int search_filter_date_from = 2132025423;
        public static int search_filter_date_to = 2132025424;
        public static int search_filter_debit = 2132025425;
        public static int search_filter_search = 2132025426;
        public static int search_filter_search_description_hint = 2132025427;
        public static int search_filter_title = 2132025428;
        public static int see_award_points_redeem = 2132025504;
        public static int see_awards_program = 2132025505;
        public static int see_future_payments = 2132025507;
        public static int see_more_property_insights = 2132025508;
        public static int see_scheduled = 2132025516;
        public static int share_dialog_title = 2132025678;
        public static int share_header = 2132025679;
        /**
         * The five statement_due_ entries cover future days, past days, today, tomorrow and
         * yesterday as separate fields. The standalone tomorrow string, 2132026416, is a different
         * value from statement_due_tomorrow, 2132025840.
         */
        public static int statement_due_future_days = 2132025837;
        public static int statement_due_past_days = 2132025838;
        public static int statement_due_today = 2132025839;
        public static int statement_due_tomorrow = 2132025840;
        public static int statement_due_yesterday = 2132025841;
        public static int statement_error = 2132025842;
        public static int statement_fully_paid = 2132025843;
        public static int statement_nothing_owing = 2132025858;
        public static int statement_overdue_title = 2132025867;
        public static int statement_title_general = 2132025875;
        public static int tomorrow = 2132026416;
        public static int total_interest_saved = 2132026446;
        public static int total_paid = 2132026447;
        public static int transaction_1 = 2132026452;
        public static int unable_scheduled_payments = 2132026951;
        public static int unable_to_show_award = 2132026957;

    }

    /**
     * Identifiers for dimensions. The three loan progress entries are adjacent at 2131165735,
     * 2131165736 and 2131165737. The offset accounts and my property placeholder heights lie well
     * above them, and insight_card_radius lies below.
     */
    public static final class dimen {

        private dimen() {
        }


        public static int offset_accounts_placeholder_height = 2131166556;

        public static int loan_progress_bar_inner_radius = 2131165735;
        public static int loan_progress_bar_thickness = 2131165736;
        public static int loan_progress_placeholder_height = 2131165737;
        public static int insight_card_radius = 2131165684;
        public static int my_property_placeholder_height = 2131166459;
    }

    /**
     * Identifiers for drawables. toggle_button_background and its _press variant are adjacent, at
     * 2131234622 and 2131234623, and accounts_linked (2131231768) sits next to
     * accounts_linked_background (2131231769).
     */
    public static final class drawable {

        private drawable() {
        }


        public static int accounts_linked_background = 2131231769;
        public static int accounts_linked = 2131231768;
        public static int toggle_button_background = 2131234622;
        public static int toggle_button_background_press = 2131234623;

        public static int learn_redraw = 2131233259;
        public static int learn_about_redraw_background = 2131233256;
        public static int recurring = 2131234547;

        // Offset Drawables
        public static int onboarding_access_anytime = 2131233525;

        /**
         * The two onboarding drawables, 2131233525 and 2131233528, are not adjacent. Only their
         * names link them to the offset onboarding layout and the offset_onboarding_ ids in Id.
         */
        public static int onboarding_fees_and_interest =
                2131233528;
        public static int bg_round_card_bottom = 2131231897;

        public static int loan_progress_bar = 2131233270;
        public static int loan_progress_bar_shape = 2131233271;

        public static int insights_background = 2131233238;
    }

    /**
     * Identifiers for styles. Their values, 2132083452 and 2132083237, lie above every value in
     * string. Like the other holders, this class has a private constructor and only public static
     * non-final int fields.
     */
    public static final class style {
        private style() {
        }

        public static int SearchFilterToggleButton = 2132083452;
        public static int InsightsCard = 2132083237;

    }
}
