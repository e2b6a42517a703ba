package com.fenletra.homehubinlife.ui;

public final class R {

    private R() {}

    public static final class id {
        public static int action_open_estimated_total_equity = 2131362267;
        public static int action_open_property_details = 2131362268;
        public static int action_open_risk_ratings = 2131362269;
        public static int action_open_risk_suggestions = 2131362270;
        public static int propertyDetailLayout = 2131367490;
        public static int mortgageAggregateContainer = 2131366266;
        public static int topAppBarLayout = 2131368974;
        public static int propertyTileRootView = 2131367511;
        public static int loanOnboardingCarousel = 2131365808;
        public static int mortgageLoanAccountsRecyclerView = 2131366268;
        public static int learnCarousel = 2131365641;
        public static int partnerAndServicesTitle = 2131366915;
        public static int cbaLogo = 2131363502;
        public static int home_loan_accounts = 2131365216;
        public static int home_loans_break_down = 2131365217;
        public static int mortgageDetailPlaceholder = 2131366267;
        public static int mortgageTotalBalanceTitle = 2131366271;
        public static int mortgageTotalBalanceDetail = 2131366270;
        public static int mortgageTotalBalanceContent = 2131366269;
        public static int mortgageTotalRepaymentContent = 2131366272;
        public static int mortgageTotalRepaymentDetail = 2131366273;
        public static int mortgageTotalRepaymentsTitle = 2131366274;
        public static int toolbar = 2131368953;
        public static int buttonViewPropertyLoanInfo = 2131363214;
        public static int everydayOffsetTile = 2131364566;
        public static int noOfBedroom = 2131366537;
        public static int bedroomLayout = 2131362898;
        public static int bedroomIcon = 2131362897;
        public static int bathroomIcon = 2131362894;
        public static int bathroomLayout = 2131362895;
        public static int noOfBathroom = 2131366536;
        public static int carSpaceIcon = 2131363335;
        public static int noOfCarSpace = 2131366538;
        public static int carSpaceLayout = 2131363336;
        public static int energySavingView = 2131364504;
        public static int icon = 2131365263;
        public static int collapsingToolbar = 2131363672;
        public static int balanceTitle = 2131362849;
        public static int balanceAmount = 2131362839;
        public static int directDebitRepayment = 2131364224;
        public static int minRepayment = 2131366172;
        public static int fixedRateExpiryDate = 2131364852;
        public static int interestRateContent = 2131365479;
        public static int balanceContent = 2131362841;
        public static int directDebitRepaymentTitle = 2131364227;
        public static int minRepaymentTitle = 2131366174;
        public static int fixedRateExpiryDateTitle = 2131364853;
        public static int directDebitRepaymentContent = 2131364225;
        public static int minRepaymentContent = 2131366173;
        public static int fixedRateExpiryContent = 2131364851;
        public static int directDebitToolTip = 2131364228;
        public static int minRepaymentToolTip = 2131366175;
        public static int tab_layout = 2131368555;
        public static int view_pager = 2131369406;
        public static int divider = 2131364267;
        public static int hazardRiskRatingsTile = 2131365081;
        public static int fragment_my_properties = 2131364903;
        public static int fragment_my_property_retirement = 2131364904;
        public static int fragment_property_detail = 2131364907;
        public static int fragment_estimated_total_equity = 2131364899;
        public static int fragment_hazard_risk_ratings = 2131364901;
        public static int fragment_hazard_risk_detail = 2131364900;
        public static int fragment_hazard_risk_suggestions = 2131364902;
        public static int nav_graph_property_detail = 2131366414;
        public static int myLoanTab = 2131366312;
        public static int myHomeTab = 2131366309;
        public static int errorDescription = 2131364523;
        public static int tabPlaceholder = 2131368553;
        public static int tabContainer = 2131368550;
        public static int bottomGuideline = 2131362988;
        public static int separator = 2131368050;
        public static int endGuideline = 2131364500;
        public static int topToolbar = 2131368989;
        public static int productNameContent = 2131367407;
        public static int productName = 2131367406;
        public static int myPortfolioTitle = 2131366318;
        public static int partnerAndServiceTile = 2131366914;
        public static int appBarLayout = 2131362587;
        public static int my_home_compose = 2131366322;
        public static int propertiesPlaceholder = 2131367488;
        public static int noPropertyView = 2131366541;
        public static int myLoansView = 2131366313;
        public static int secondaryPropertyDescription = 2131367966;
        public static int secondaryPropertyIcon = 2131367967;
        public static int calculatorCardsView = 2131363264;
        public static int propertyErrorTile = 2131367491;
        public static int calculatorImage = 2131363267;
        public static int calculatorText = 2131363269;
        public static int calculatorItemCard = 2131363268;
        public static int propertyType = 2131367512;
        public static int propertyAddress = 2131367489;
        public static int noAccountsTile = 2131366528;
        public static int myLoanDetails = 2131366311;
        public static int myMortgageAggregateDetails = 2131366314;
        public static int myPortfolio = 2131366317;
        public static int myPropertiesContainer = 2131366319;
        public static int myPropertiesRecyclerView = 2131366320;
        public static int myMortgageErrorTile = 2131366316;
        public static int calculatorTitle = 2131363270;
        public static int myMortgageErrorStateTile = 2131366315;
        public static int propertyLocationIcon = 2131367506;
        public static int calculatorCardsMyProperties = 2131363263;
        public static int myLoanContainer = 2131366310;
        public static int propertyInfo = 2131367493;
        public static int propertyImage = 2131367492;
        public static int propertyInfoContainer = 2131367495;
        public static int propertyInfoBar = 2131367494;
        public static int propertyInfoTitle = 2131367496;
        public static int propertyInfoType = 2131367497;
        public static int myPropertyLayout = 2131366321;

        private id() {}
    }

    public static final class dimen {
        public static int generic_placeholder_height = 2131165631;
        public static int tab_height = 2131166747;
        public static int tile_placeholder_height = 2131166754;
        public static int property_type_min_width = 2131166649;
        public static int partner_services_icon_size = 2131166578;
        public static int partner_services_icon_start_margin = 2131166579;
        public static int risk_data_provider_logo_top_padding = 2131166663;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_property_insights_progressbar = 2131232594;
        public static int ic_icon_carspace = 2131232473;
        public static int ic_icon_bathroom = 2131232469;
        public static int cbadiamond = 2131232048;
        public static int ic_icon_energy = 2131232475;
        public static int ic_icon_hazard_risk = 2131232477;
        public static int ic_icon_bedroom = 2131232471;
        public static int ic_icon_homeloan = 2131232478;
        public static int ic_my_property_retirement_message = 2131232531;

        public static int ic_location = 2131232513;

        public static int ic_no_property_home = 2131232539;

        public static int ic_no_property_placeholder = 2131232540;

        public static int ic_portfolio_placeholder = 2131232592;

        private drawable() {}
    }

    public static final class layout {
        public static int property_detail_view = 2131559987;
        public static int fragment_property_detail = 2131559247;
        public static int my_loan_tab_fragment = 2131559870;
        public static int tabs_shimmer_placeholder = 2131560082;
        public static int my_home_tab_fragment = 2131559864;
        public static int my_loan_error_view = 2131559868;
        public static int my_loan_no_accounts_view = 2131559869;
        public static int my_loan_details_view = 2131559866;
        public static int my_loan_details_view_item = 2131559867;
        public static int calculator_card_view = 2131558764;
        public static int calculator_card_item_view = 2131558763;
        public static int my_properties_fragment = 2131559871;
        public static int my_properties_view = 2131559872;
        public static int my_properties_view_item = 2131559873;
        public static int my_loan_aggregate_view = 2131559865;

        private layout() {}
    }

    public static final class plurals {
        public static int month = 2131886145;
        public static int year = 2131886182;
        public static int linked_accounts = 2131886142;
        public static int number_of_car_spaces = 2131886155;
        public static int number_of_bedrooms = 2131886154;
        public static int number_of_bathrooms = 2131886153;

        private plurals() {}
    }

    public static final class navigation {
        public static int nav_graph_property_detail = 2131820589;

        private navigation() {}
    }

    public static final class style {

        public static int EntryPointStyle = 2132083159;

        private style() {}
    }

    public static final class string {
        public static int available = 2132018055;
        public static int usable_equity_description = 2132027025;
        public static int usable_equity_amount = 2132027024;
        public static int usable_equity_label = 2132027026;
        public static int view_equity_details = 2132027202;
        public static int minus_sign = 2132023215;
        public static int equals_sign = 2132020969;
        public static int estimated_property_value = 2132021079;
        public static int estimated_property_value_range = 2132021081;
        public static int estimated_property_value_amount = 2132021080;
        public static int tooltip = 2132026422;
        public static int my_property_retirement_title = 2132023423;
        public static int my_property_retirement_description = 2132023422;
        public static int my_properties_title = 2132023419;
        public static int ok = 2132023905;
        public static int more_info = 2132023314;
        public static int dismiss_everyday_offset_tile = 2132020623;
        public static int show_more_details = 2132025729;
        public static int read_more_about_equity = 2132025122;
        public static int dismiss = 2132020621;
        public static int car_space_not_available = 2132018887;
        public static int bathroom_not_available = 2132018116;
        public static int bedroom_not_available = 2132018118;
        public static int change_statement_preference = 2132019407;
        public static int masked_direct_debit_account_description = 2132022889;
        public static int direct_debit_account_description = 2132020607;
        public static int properties_error_title = 2132025050;
        public static int properties_error_description = 2132025049;
        public static int my_mortgage_error_description = 2132023410;
        public static int loan_balance = 2132022575;
        public static int loan_balance_amount = 2132022576;
        public static int property_value_range_low_and_high = 2132025069;
        public static int remind_me_later = 2132025266;
        public static int learn_more_about = 2132022522;
        public static int bullet_point = 2132018443;
        public static int hazard_risk_detail_error_title = 2132021799;
        public static int hazard_risk_detail_error_description = 2132021798;
        public static int estimated_total_equity_title = 2132021083;
        public static int estimated_total_equity_error_description = 2132021082;
        public static int no_usable_equity = 2132023747;
        public static int loan_onboarding_error_title = 2132022580;
        public static int loan_onboarding_error_description = 2132022579;

        private string() {}
    }

    public static final class array {
        public static int property_value_range_labels = 2130903096;

        private array() {}
    }
}
