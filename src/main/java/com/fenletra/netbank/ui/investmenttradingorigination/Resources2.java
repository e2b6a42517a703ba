/*
 * Groups fixed int values under nested static classes named dimen, drawable, Id, integer, layout,
 * navigation and string, so callers reach each value as Resources2.group.name. Nothing here
 * computes anything: each value is a literal assigned once, when its nested class is first
 * initialised. The fields are public static but not final, so they are not compile-time constants.
 * javac reads them at run time instead of inlining them, they cannot be used as switch case
 * labels, and any code can reassign one, which changes the value for every later reader. Private
 * constructors stop the outer class and each group from being instantiated.
 */
package com.fenletra.netbank.ui.investmenttradingorigination;

/**
 * Final and given only a private constructor, so the class can be neither subclassed nor created;
 * it only holds the nested groups.
 */
public final class Resources2 {

    /**
     * No code in the class calls this constructor, so no Resources2 instance exists and every
     * member is reached statically.
     */
    private Resources2() {
    }

    /**
     * Three entries whose values rise in declaration order; placeholder_text_width_1 and
     * placeholder_text_width_2 are one apart, at 2131166596 and 2131166597.
     */
    public static final class dimen {
        /**
         * The field is not final, so an assignment such as
         * Resources2.dimen.placeholder_image_height = 1 anywhere makes every later read return 1
         * instead of 2131166594, because the field is read each time.
         */
        public static int placeholder_image_height = 2131166594;
        public static int placeholder_text_width_1 = 2131166596;
        public static int placeholder_text_width_2 = 2131166597;

        private dimen() {
        }
    }

    /**
     * Two entries with consecutive values, 2131233243 and then 2131233244.
     */
    public static final class drawable {
        public static int investing_origination_password_check = 2131233243;
        public static int investing_origination_password_close = 2131233244;

        private drawable() {
        }
    }

    /**
     * The largest group and the only one with a capitalised name, so references read
     * Resources2.Id.name. Its values rise strictly in declaration order, from 2131361804 to
     * 2131369456, so no two names share a value and each value maps back to exactly one name.
     */
    public static final class Id {
        /**
         * Names are in ASCII order, with capitals before underscore and underscore before lower
         * case; for example, actionButton comes before
         * action_CustomerDetailsFragment_to_ImportantDocuments, which comes before
         * actionsFragmentRoot, and the values rise along that same order.
         */
        public static int CheckApplication = 2131361804;
        public static int CustomerDetailsFragment = 2131361807;
        public static int InvestTradingOriginationDocument = 2131361825;
        public static int InvestTradingOriginationPassword = 2131361826;
        public static int OriginationEverydayInvestingErrorFragment = 2131361835;
        public static int OriginationEverydayInvestingFragment = 2131361836;
        public static int SettlementAccountsFragment = 2131361852;
        public static int TradingEligibilityFragment = 2131361885;
        public static int accountAvailableFundsValueView = 2131361937;
        public static int accountNameView = 2131361977;
        public static int accountNumberView = 2131361989;
        public static int accountPictogramView = 2131361994;
        public static int actionButton = 2131362087;
        /**
         * Names of the form action_From_to_To carry a source and a target only in the name; each
         * field is still a single int like any other in the group.
         */
        public static int action_CustomerDetailsFragment_to_ImportantDocuments = 2131362143;
        public static int action_CustomerDetailsFragment_to_SettlementAccounts = 2131362144;
        public static int action_InvestTradingOriginationDocument_to_CheckApplication = 2131362145;
        public static int action_InvestTradingOriginationDocument_to_InvestTradingOriginationPassword =
                2131362146;
        public static int action_OpenAccountPage_to_CustomerDetailsFragment = 2131362148;
        public static int action_SettlementAccountsFragment_to_InvestTradingOriginationDocument =
                2131362149;
        public static int action_WelcomePage_to_CustomerDetailsFragment = 2131362150;
        /**
         * These two action_ names do not follow the From_to_To form, and ASCII order places them
         * after every action_ name that starts with a capital.
         */
        public static int action_navigate_to_everyday_investing_origination = 2131362251;
        public static int action_next_page = 2131362256;
        public static int actionsFragmentRoot = 2131362378;
        public static int backButton = 2131362823;
        public static int bottom_action_button = 2131362998;
        public static int btnPositive = 2131363068;
        public static int bullet = 2131363116;
        public static int bulletPoint = 2131363118;
        public static int bulletPointContainer = 2131363119;
        public static int bulletPointsContainer = 2131363122;
        public static int bulletText = 2131363123;
        public static int bulletView = 2131363124;
        public static int cantSeeYourAccount = 2131363333;
        public static int change_password_screen_composeView = 2131363541;
        public static int change_password_screen_new = 2131363542;
        public static int change_password_screen_old = 2131363543;
        public static int checkApplicationFragment = 2131363581;
        public static int checkDetails = 2131363582;
        public static int closeButton = 2131363645;
        public static int confirmButtonShimmer = 2131363752;
        public static int confirmButtonValueShimmer = 2131363753;
        public static int confirmPassword = 2131363759;
        public static int container = 2131363840;
        public static int contentContainer = 2131363847;
        public static int description = 2131364127;
        public static int displayDetail = 2131364257;
        public static int displayItemContainer = 2131364258;
        public static int displayItems = 2131364259;
        public static int displayTitle = 2131364260;
        public static int dividendRedirectionCheckbox = 2131364264;
        public static int dividendRedirectionConsent = 2131364265;
        public static int dividendRedirectionView = 2131364266;
        public static int docAgreePage = 2131364295;
        public static int docLinksContainer = 2131364296;
        public static int docPageMessage = 2131364297;
        public static int docStepText = 2131364298;
        public static int eligibilityError = 2131364419;
        /**
         * email, mobile, name, postalAddress, residentialAddress and salutation each have a
         * five-entry family: the base name plus Label, LabelShimmer, Value and ValueShimmer.
         */
        public static int email = 2131364428;
        public static int emailLabel = 2131364431;
        public static int emailLabelShimmer = 2131364432;
        public static int emailValue = 2131364434;
        public static int emailValueShimmer = 2131364435;
        public static int error_view = 2131364555;
        public static int footer = 2131364868;
        public static int genericView = 2131364974;
        public static int header = 2131365087;
        public static int imagePlaceholder = 2131365308;
        public static int imageView = 2131365313;
        public static int image_shimmer = 2131365331;
        public static int information = 2131365420;
        public static int labelView = 2131365597;
        public static int linkButton = 2131365719;
        public static int linkItemsContainer = 2131365721;
        public static int list_header_shimmer = 2131365749;
        public static int list_info_shimmer = 2131365751;
        public static int list_info_shimmer_line1 = 2131365752;
        public static int list_info_shimmer_line2 = 2131365753;
        public static int list_subheading_shimmer = 2131365775;
        public static int mobile = 2131366186;
        public static int mobileLabel = 2131366190;
        public static int mobileLabelShimmer = 2131366191;
        public static int mobileValue = 2131366198;
        public static int mobileValueShimmer = 2131366199;
        public static int name = 2131366352;
        public static int nameLabel = 2131366355;
        public static int nameLabelShimmer = 2131366356;
        public static int nameValue = 2131366362;
        public static int nameValueShimmer = 2131366363;
        /**
         * Same name as navigation.nav_graph_investment_eligibility but a different value,
         * 2131366404 against 2131820578, so the group a caller names decides which number it gets.
         */
        public static int nav_graph_investment_eligibility = 2131366404;
        public static int nav_origination_welcome = 2131366430;
        public static int navigate_to_check_application = 2131366438;
        public static int navigate_to_generic_error = 2131366439;
        public static int numberedItem = 2131366627;
        public static int numberedListFooter = 2131366628;
        public static int openAccountPage = 2131366712;
        public static int originationWelcomeHeading = 2131366794;
        public static int originationWelcomeNumber = 2131366795;
        public static int originationWelcomeSubcopy = 2131366796;
        public static int originationWelcomeSubheading = 2131366797;
        public static int pageImage = 2131366874;
        public static int paragraph = 2131366900;
        public static int password = 2131366916;
        public static int passwordPageMessage = 2131366917;
        public static int passwordStepText = 2131366918;
        public static int passwordTitle = 2131366919;
        /**
         * password_to_CheckApplication, navigate_to_check_application and
         * navigate_to_generic_error use to-style names without the action_ prefix, and the same
         * ASCII sort places them among the other entries.
         */
        public static int password_to_CheckApplication = 2131366925;
        public static int pocketOriginationWelcome = 2131367302;
        public static int pointText = 2131367303;
        public static int postalAddress = 2131367323;
        public static int postalAddressLabel = 2131367325;
        public static int postalAddressLabelShimmer = 2131367326;
        public static int postalAddressValue = 2131367327;
        public static int postalAddressValueShimmer = 2131367328;
        public static int profileDetailsBinding = 2131367449;
        public static int radioButtonView = 2131367541;
        public static int recyclerViewAccounts = 2131367617;
        public static int redirectionContentView = 2131367631;
        public static int refresh_detail_tile = 2131367657;
        public static int residentialAddress = 2131367712;
        public static int residentialAddressLabel = 2131367713;
        public static int residentialAddressLabelShimmer = 2131367714;
        public static int residentialAddressValue = 2131367715;
        public static int residentialAddressValueShimmer = 2131367716;
        public static int salutation = 2131367803;
        public static int salutationLabel = 2131367804;
        public static int salutationLabelShimmer = 2131367805;
        public static int salutationValue = 2131367806;
        public static int salutationValueShimmer = 2131367807;
        public static int scrollView = 2131367889;
        public static int settlementAccountsBinding = 2131368105;
        public static int shimmerDetails = 2131368133;
        public static int step = 2131368348;
        public static int stepCountShimmer = 2131368350;
        public static int stepsCount = 2131368355;
        public static int subcopy = 2131368392;
        public static int textViewLink = 2131368738;
        public static int tileAccountRadioButtonContainer = 2131368826;
        public static int title = 2131368866;
        public static int toolBarTitleShimmer = 2131368949;
        public static int uncheckMessageContainer = 2131369305;
        public static int uncheckMessageDetail = 2131369306;
        public static int uncheckMessageTitle = 2131369307;
        public static int welcomePage = 2131369456;

        private Id() {
        }
    }

    /**
     * Two entries with adjacent values, 2131427392 and 2131427393; callers read the numbers
     * exactly as stored, and nothing here derives another value from them.
     */
    public static final class integer {
        public static int max_length_customer_address = 2131427392;
        public static int max_length_customer_name = 2131427393;

        private integer() {
        }
    }

    /**
     * Names are sorted alphabetically and values rise with them, from 2131558829 to 2131560534.
     * The five welcome_ entries take consecutive values from 2131560530 to 2131560534, and the
     * four open_account_ entries take 2131559929 to 2131559932.
     */
    public static final class layout {
        public static int common_action_button = 2131558829;
        public static int docs_info_link_text = 2131558931;
        public static int fragment_check_application = 2131559033;
        public static int fragment_invest_trading_docs = 2131559128;
        public static int fragment_invest_trading_password = 2131559129;
        public static int fragment_investment_trading_root = 2131559133;
        public static int fragment_open_account = 2131559191;
        public static int fragment_origination_welcome = 2131559203;
        public static int fragment_profile_details = 2131559243;
        public static int fragment_settlement_accounts = 2131559273;
        public static int fragment_trading_eligibility = 2131559310;
        public static int item_accounts_header_shimmer = 2131559429;
        public static int item_bullet_points = 2131559443;
        public static int item_cant_see_your_account = 2131559446;
        public static int item_footer_shimmer = 2131559466;
        public static int item_list_settlement_accounts = 2131559475;
        public static int item_list_shimmer = 2131559476;
        public static int item_profile_details = 2131559488;
        public static int item_profile_shimmer = 2131559489;
        public static int item_settlement_account_header = 2131559501;
        public static int open_account_display_item = 2131559929;
        public static int open_account_dividend_redirection_item = 2131559930;
        public static int open_account_link_item = 2131559931;
        public static int open_account_shimmer = 2131559932;
        public static int profile_details_links = 2131559985;
        public static int settlement_accounts_links = 2131560041;
        public static int welcome_bullet_item = 2131560530;
        public static int welcome_link_footer = 2131560531;
        public static int welcome_link_item = 2131560532;
        public static int welcome_numbered_list_item = 2131560533;
        public static int welcome_shimmer = 2131560534;

        private layout() {
        }
    }

    /**
     * Two entries, 2131820578 and 2131820580, listed in alphabetical order of name.
     */
    public static final class navigation {
        /**
         * Shares its simple name with Id.nav_graph_investment_eligibility. If both groups' members
         * are imported statically on demand, the bare name becomes ambiguous at compile time, so
         * callers have to name the group.
         */
        public static int nav_graph_investment_eligibility = 2131820578;
        public static int nav_graph_investment_trading_origination = 2131820580;

        private navigation() {
        }
    }

    /**
     * Values rise with names in alphabetical order, from 2132018443 to 2132026417. The six _label
     * names (email, mobile, name, postal_address, residential_address, salutation) share their
     * base names with the six Id families that have Label fields.
     */
    public static final class string {
        public static int bullet_point = 2132018443;
        public static int call_commsec = 2132018832;
        public static int call_us_action = 2132018855;
        public static int call_us_body = 2132018856;
        public static int call_us_title = 2132018858;
        public static int dialog_ei_coming_soon_body = 2132020582;
        public static int dialog_ei_coming_soon_title = 2132020583;
        public static int dialog_no_accounts_selected_title = 2132020586;
        public static int email_label = 2132020865;
        public static int format_number = 2132021517;
        public static int masked_mobile_number = 2132022890;
        public static int mobile_label = 2132023222;
        public static int name_label = 2132023524;
        public static int origination_generic_error_body = 2132024040;
        public static int origination_generic_error_header = 2132024041;
        /**
         * The six password error entries take the consecutive values 2132024158 to 2132024163, in
         * the order empty, length, not same, number and letter required, special characters, and
         * generic.
         */
        public static int password_empty_error = 2132024158;
        public static int password_error_length = 2132024159;
        public static int password_error_not_same = 2132024160;
        public static int password_error_number_letter_required = 2132024161;
        public static int password_error_special_characters = 2132024162;
        public static int password_error_validation_generic = 2132024163;
        public static int password_title = 2132024170;
        public static int password_title_new_screen = 2132024171;
        public static int postal_address_label = 2132024846;
        public static int residential_address_label = 2132025283;
        public static int salutation_label = 2132025325;
        public static int step_count_format = 2132025887;
        public static int symbols_text = 2132026017;
        public static int tool_tip_text = 2132026417;

        /**
         * Private like the constructor of every other group, so none of the seven groups can be
         * instantiated and each is reached only through its static fields.
         */
        private string() {
        }
    }
}
