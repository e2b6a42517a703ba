/*
 * Holds string constants shared by the essential super screens: element tags, header and label
 * text, analytics page and interaction names, icon keys, product codes and an email regex. Every
 * entry is a const val, so the compiler inlines its value at each use site, and changing one needs
 * dependent code recompiled. Values act as identifiers across screens and analytics, so two
 * entries sharing a value cannot be told apart wherever they are matched.
 */
package com.fenletra.essentialsuper.ui.constants

/**
 * internal limits these constants to the declaring module, and object gives a single instance with
 * no state beyond the constants.
 */
internal object Constants {
    /**
     * Home screen tags follow one pattern: each value is the constant name without TT_, in
     * lowercase. Each section has a base tag plus _TEXT variants, and the list sections also have
     * _LIST_TEXT.
     */
    const val TT_ES_HOME_PAGE_TITLE = "es_home_page_title"
    const val TT_ES_HOME_BALANCE_SUMMARY = "es_home_balance_summary"
    const val TT_ES_HOME_BALANCE_SUMMARY_TEXT = "es_home_balance_summary_text"
    const val TT_ES_HOME_BALANCE_SUMMARY_DESCRIPTION = "es_home_balance_summary_description"
    const val TT_ES_HOME_BALANCE_SUMMARY_INFO_ACTION_ICON = "es_home_balance_summary_info_action_icon"
    const val TT_ES_HOME_VIEW_TRANSACTIONS = "es_home_view_transactions"
    const val TT_ES_HOME_VIEW_TRANSACTIONS_TEXT = "es_home_view_transactions_text"
    const val TT_ES_HOME_GROW_YOUR_SUPER_BALANCE = "es_home_grow_your_super_balance"
    const val TT_ES_HOME_GROW_YOUR_SUPER_BALANCE_TEXT = "es_home_grow_your_super_balance_text"
    const val TT_ES_HOME_GROW_YOUR_SUPER_BALANCE_LIST_TEXT = "es_home_grow_your_super_balance_list_text"
    const val TT_ES_HOME_INSURANCE = "es_home_insurance"
    const val TT_ES_HOME_INSURANCE_TEXT = "es_home_insurance_text"
    const val TT_ES_HOME_INSURANCE_LIST_TEXT = "es_home_insurance_list_text"
    const val TT_ES_HOME_INVESTMENT = "es_home_investment"
    const val TT_ES_HOME_INVESTMENT_TEXT = "es_home_investment_text"
    const val TT_ES_HOME_INVESTMENT_LIST_TEXT = "es_home_investment_list_text"
    const val TT_ES_HOME_TOOLS_AND_CALCULATORS = "es_home_tools_and_calculators"
    const val TT_ES_HOME_TOOLS_AND_CALCULATORS_TEXT = "es_home_tools_and_calculators_text"
    const val TT_ES_HOME_TOOLS_AND_CALCULATORS_LIST_TEXT = "es_home_tools_and_calculators_list_text"
    /**
     * HEADER_ES and HEADER_NON_ES hold the same text, so the header reads the same whichever
     * variant is chosen.
     */
    const val HEADER_ES = "Super"
    const val HEADER_ES_BALANCE_INFO = "Your Essential Super balance"
    const val HEADER_NON_ES = "Super"
    const val MISC_SEARCH = "miscSearchMenu"
    const val MISC_FAMILY = "miscFamily"
    const val PRODUCT_BANK_ACCOUNTS = "productsBankAccounts"
    const val FEATURES_UTILITIES = "featuresUtilities"
    /**
     * Analytics page name; it is lowercase and hyphenated like the INTERACTION_ values, not
     * camelCase like the surrounding keys.
     */
    const val ESSENTIAL_SUPER_ANALYTICS_PAGE = "account-details"
    /**
     * Both codes are strings, so comparisons with them are by text: "033" would not equal
     * PRODUCT_SUB_CODE_33.
     */
    const val PRODUCT_CODE_FMS = "FMS"
    const val PRODUCT_SUB_CODE_33 = "33"
    const val CALCULATORS = "calculators"
    const val ESSENTIAL_SUPER_APP_BAR_ICON = "essentialSuperAppBarNavigationIcon"
    const val ESSENTIAL_SUPER_APP_BAR = "essentialSuperAppBarTitle"
    const val ESSENTIAL_SUPER_SCREEN = "essentialSuperScreen"
    const val ESSENTIAL_SUPER_ANIMATION = "essentialSuperAnimation"
    const val ESSENTIAL_SUPER_BOTTOM_SHEET = "essentialSuperBottomSheet"
    const val ESSENTIAL_SUPER_HEADER_MAIN = "essentialSuperHeaderMain"
    const val ESSENTIAL_SUPER_HEADER_DESCRIPTION = "essentialSuperHeaderDescription"
    const val ESSENTIAL_SUPER__HEADER_PRIMARY_BUTTON = "essentialSuperHeaderPrimaryButton"
    const val ESSENTIAL_SUPER__HEADER_SECONDARY_BUTTON = "essentialSuperHeaderSecondaryButton"
    const val ESSENTIAL_SUPER__ICON_CASH = "cash"
    const val ESSENTIAL_SUPER__ICON_INSIGHTS = "insights"
    const val ESSENTIAL_SUPER__ICON_STATEMENT = "statement"
    const val ESSENTIAL_SUPER__ICON_FLIGHT = "flight"
    const val ESSENTIAL_SUPER_ICON_TAX = "tax"
    const val ESSENTIAL_SUPER_ICON_LINK_OUT = "linkOut"
    const val ESSENTIAL_SUPER_ICON_SUPERANNUATION ="superannuation"
    const val ESSENTIAL_SUPER_CFS_LOGO ="Provided by Colonial First State"
    const val ESSENTIAL_SUPER_MANAGE_ACCOUNT="essentialSuperManageAccount"
    const val ESSENTIAL_SUPER_MEMBER_DETAILS="memberDetails"
    const val ESSENTIAL_SUPER_FUND_MEMBER_NUMBER="Member number"
    const val ESSENTIAL_SUPER_FUND_ABN="Fund ABN"
    const val ESSENTIAL_SUPER_CALL="Call"
    /**
     * In this ordinary string, \\\\ becomes two backslash characters in the pattern, and \$
     * becomes a literal dollar, which the regex reads as the end anchor; ^ anchors the start, so
     * the whole input must match.
     */
    const val AEM_EMAIL_REGEX = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\\\.[A-Za-z]{2,64}\$"
    /**
     * Interaction names for analytics events, lowercase and hyphen-separated.
     */
    const val INTERACTION_SHARE = "share"
    const val INTERACTION_BACK = "back"
    const val INTERACTION_SHARE_CANCEL = "share-cancel"
    const val INTERACTION_SHARE_ACC_NO = "share-acc-no"
    const val INTERACTION_SHARE_BSB = "share-bsb"
    const val INTERACTION_SHARE_BSB_ACC_NO = "share-bsb-acc-no"
    const val TT_ESSENTIAL_SUPER_SG_FORM_NEXT_BUTTON = "sgFormMemberDetailNextButton"
    const val TT_ESSENTIAL_SUPER_SG_FORM_DESCRIPTION = "detailsDescription"
    const val TT_ESSENTIAL_SUPER_SG_FORM_EMAIL_ADDRESS_FIELD = "sgFormEnterEmailTextField"
    const val TT_ESSENTIAL_SUPER_SG_FORM_SUBMIT_EMAIL_BUTTON = "sgFormSubmitEmailButton"
    const val TT_ESSENTIAL_SUPER_SG_FORM_MEMBER_DETAILS_TITLE = "essentialMemberDetailsTitle"
    const val TT_ESSENTIAL_SUPER_SG_FORM_MEMBER_DETAILS_VALUE = "essentialMemberDetailsValue"
    const val TT_ESSENTIAL_EMAIL_YOUR_DETAILS_TILE = "emailYourDetailsTile"
    const val TT_TOOLS_AND_CALCULATORS_CONTAINER = "tools_and_calculators_container"
    const val TT_TOOLS_AND_CALCULATORS_HEADING = "tools_and_calculators_heading"
    /**
     * Prefix tags end in an underscore so an appended suffix stays readable, for example an index
     * of 2 gives tools_and_calculators_tile_2. Each item needs its own suffix for the tags to stay
     * distinct.
     */
    const val TT_TOOLS_AND_CALCULATORS_TILE_PREFIX = "tools_and_calculators_tile_"
    const val TT_DISCLAIMER_CONTAINER = "disclaimer_container"
    const val TT_DISCLAIMER_TITLE = "disclaimer_title"
    const val TT_DISCLAIMER_DESCRIPTION_PREFIX = "disclaimer_description_"
    const val TT_DISCLAIMER_LINK_PREFIX = "disclaimer_link_"
    const val TT_DISCLAIMER_LINK_ROW_PREFIX = "disclaimer_link_row_"
    const val TT_STEP_OPTIONS_CONTAINER = "step_options_container"
    const val TT_STEP_OPTIONS_DESCRIPTION = "step_options_description"
    const val TT_STEP_OPTIONS_LETS_GO_BUTTON = "step_options_lets_go_button"
    const val TT_STEP_OPTIONS_TEXT = "step_options_text"
    const val TT_STEP_OPTIONS_IMAGE = "superannuationImage"
    const val TT_LEARN_CAROUSEL = "LearnSuperannuationCarousel"
    const val TT_LEARN_HEADING = "learn_heading"
    const val TT_NON_ES_HOME_CONTENT = "non_es_home_content"
    const val TT_NON_ES_HOME_LIST = "non_es_home_list"

}
