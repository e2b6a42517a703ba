/*
 * Holds the string keys, string tags, Int ids and one character count that the UI code shares, so
 * each key is spelled in one place only. Each member is a const val, so its value is copied into
 * callers at compile time. Callers built against an old value keep that value until they are
 * rebuilt. The object holds no state and needs no setup or call order. LAST_DIGITS sets the length
 * returned by the String.lastDigits() extension.
 */
package com.fenletra.homehubinlife.ui.utils

object Constants {
    /**
     * The PARAM_ keys below are matched by their string value, not by the constant name. Renaming
     * a constant changes nothing at runtime. Changing a value changes the key for every caller
     * that uses the constant. A place that writes the same key as a bare literal would stop
     * matching.
     */
    const val PARAM_PROPERTY_TYPE_ANALYTICS_VALUE = "propertyTypeAnalyticsValue"
    const val PARAM_PROPERTY_INSIGHTS_CONTENT = "propertyInsightsContent"
    const val PARAM_COMING_SOON_CONTENT = "comingSoonContent"
    const val PARAM_NUMBER_OF_PROPERTIES = "numberOfProperties"
    const val PARAM_EQUITY_INFO_CONTENT = "equityInfoContent"
    const val PARAM_HAZARD_RISK_TITLE = "hazardRiskTitle"
    const val PARAM_AGGREGATED_ACCOUNTS_CONTENT = "aggregatedAccountsContent"
    /**
     * This value begins with "param", unlike most of its neighbours. Code that reads this key
     * needs this exact text, so leave the value as it is when tidying names.
     */
    const val PARAM_ACCOUNT_NUMBERS = "paramAccountNumbers"
    const val PARAM_SELECT_MY_HOME = "selectMyHome"
    const val PARAM_PROPERTY = "property"
    const val PARAM_HAZARD_RISK_ASSESSMENT = "hazardRiskAssessment"


    const val PARAM_HAZARD_RISK_RATING_CONTENT = "hazardRiskRatingContent"
    const val PARAM_HAZARD_RISK_READ_MORE_CONTENT = "hazardRiskReadMoreContent"
    const val PARAM_EQUITY_INFO = "equityInfo"

    /**
     * KEY_ constants are plain string keys as well. They only work while the code that writes a
     * key and the code that reads it use this same text.
     */
    const val KEY_SETUP_TOOLBAR = "setupToolBar"
    const val KEY_ACTION_URL = "actionUrl"
    /**
     * Number of trailing characters that String.lastDigits() keeps, passed straight to takeLast.
     * For "062000123456" it returns "3456". A string of four characters or fewer comes back whole.
     * A value of zero would make every result an empty string.
     */
    const val LAST_DIGITS = 4
    /**
     * Declared as a one-character String rather than a Char, so it can be joined and concatenated
     * directly as text.
     */
    const val SPACE = " "
    /**
     * TAG_ values name UI elements. A lookup matches the value text, so a changed value must
     * change wherever the tag is both set and searched for. The constant names do not exist at
     * runtime.
     */
    const val TAG_PROPERTY_INSIGHTS_HEADER_TITLE = "PropertyInsightsHeaderTitle"
    const val TAG_PROPERTY_VALUE_HEADING = "PropertyValueHeading"
    const val TAG_PROPERTY_VALUE_LAST_UPDATED = "PropertyValueLastUpdated"
    const val TAG_PROPERTY_VALUE_LOWER_RANGE_LABEL = "PropertyValueLowerRangeLabel"
    const val TAG_PROPERTY_VALUE_LOWER_RANGE_VALUE = "PropertyValueLowerRangeValue"
    const val TAG_PROPERTY_MIDDLE_VALUE = "PropertyMiddleValue"
    const val TAG_PROPERTY_VALUE_MIDDLE_RANGE_LABEL = "PropertyValueMiddleRangeLabel"
    const val TAG_PROPERTY_VALUE_MIDDLE_RANGE_VALUE = "PropertyValueMiddleRangeValue"
    const val TAG_PROPERTY_VALUE_UPPER_RANGE_LABEL = "PropertyValueUpperRangeLabel"
    const val TAG_PROPERTY_VALUE_UPPER_RANGE_VALUE = "PropertyValueUpperRangeValue"
    const val TAG_PROPERTY_VALUE_LOWER_UPPER_VALUE = "PropertyLowerUpperValue"
    const val TAG_PROPERTY_VALUE_ERROR_LABEL = "PropertyValueErrorLabel"
    const val TAG_PROPERTY_NO_VALUE = "PropertyNoValue"
    const val TAG_PROPERTY_ERROR_TITLE = "PropertyErrorTitle"
    const val TAG_PROPERTY_ERROR_DESCRIPTION = "PropertyErrorDescription"
    const val TAG_PROPERTY_ERROR_TILE = "PropertyErrorTile"
    const val TAG_PROPERTY_INSIGHTS_COMING_SOON_TITLE = "InsightsComingSoonTitle"
    const val TAG_PROPERTY_INSIGHTS_COMING_SOON_DESCRIPTION = "InsightsComingSoonDescription"
    const val TAG_LEARN_CAROUSEL = "LearnCarousel"
    const val TAG_PROPERTY_VALUE_RANGE_IMAGE = "PropertyValueRangeImage"
    const val TAG_HAZARD_RISK = "HazardRisk"
    const val TAG_HAZARD_RISK_READ_MORE_BUTTON = "HazardRiskReadMoreButton"
    const val TAG_HAZARD_RISK_RATING = "HazardRiskRating"
    const val TAG_HAZARD_RISK_DISCLAIMER = "HazardRiskDisclaimer"
    const val TAG_HAZARD_RISK_PROPERTY_ADDRESS = "HazardRiskPropertyAddress"
    const val TAG_HAZARD_RISK_ERROR_TILE = "HazardRiskErrorTile"
    const val TAG_HAZARD_RISK_RATINGS_SUPPORT_INFO = "HazardRiskRatingsSupportInfo"
    const val TAG_HAZARD_RISK_SUPPORT_INFO_TITLE = "HazardRiskSupportInfoTitle"
    const val TAG_HAZARD_RISK_SUPPORT_INFO_DESCRIPTION = "HazardRiskSupportInfoDescription"
    const val TAG_HAZARD_RISK_DATA_PROVIDER_TOOLTIP = "HazardRiskDataProviderTooltip"
    const val TAG_HAZARD_RISK_VIEW_FAQ_BUTTON = "HazardRiskViewFAQButton"
    const val TAG_HAZARD_RISK_VIEW_SUPPORT_BUTTON = "HazardRiskViewSupportButton"
    const val TAG_HAZARD_RISK_DETAIL_DESCRIPTION = "HazardRiskDetailDescription"
    const val TAG_HAZARD_RISK_SUGGESTIONS_HEADING = "HazardRiskSuggestionsHeading"
    const val TAG_HAZARD_RISK_SUGGESTIONS_DESCRIPTION = "HazardRiskSuggestionsDescription"
    const val TAG_HAZARD_RISK_SUGGESTION = "HazardRiskSuggestion"
    const val TAG_HAZARD_RISK_SUGGESTION_TITLE = "HazardRiskSuggestionTitle"
    const val TAG_HAZARD_RISK_SUGGESTION_DESCRIPTION = "HazardRiskSuggestionDescription"
    const val TAG_HAZARD_RISK_DETAIL_ERROR_TITLE = "HazardRiskDetailErrorTitle"
    const val TAG_HAZARD_RISK_DETAIL_ERROR_DESCRIPTION = "HazardRiskDetailErrorDescription"
    const val TAG_HAZARD_RISK_TYPE = "HazardRiskType"
    const val TAG_USABLE_EQUITY_PROPERTY_VALUE = "UsableEquityPropertyValue"
    const val TAG_USABLE_EQUITY_HEADLINE = "UsableEquityHeadline"
    const val TAG_USABLE_EQUITY_DESCRIPTION = "UsableEquityDescription"
    const val TAG_USABLE_EQUITY_AMOUNT = "UsableEquityAmount"
    const val TAG_USABLE_EQUITY_LABEL = "UsableEquityLabel"
    const val TAG_CALCULATE_EQUITY_LINK = "CalculateEquityLink"
    const val TAG_HAZARD_RISK_TILE = "HazardRiskTile"
    const val TAG_HAZARD_RISK_TILE_TITLE = "HazardRiskTileTitle"
    const val TAG_HAZARD_RISK_TILE_DESCRIPTION = "HazardRiskTileDescription"
    const val TAG_HAZARD_RISK_TILE_PROPERTY_HAZARD_RISK = "HazardRiskTilePropertyHazardRisk"
    const val TAG_HAZARD_RISK_TILE_PROPERTY_ADDRESS = "HazardRiskTilePropertyAddress"
    /**
     * A PARAM_ key placed among the tags. Its position in the object has no effect; only its value
     * text is matched.
     */
    const val PARAM_MORTGAGE_ACCOUNT_CONTENT = "mortgageAccountsContent"
    const val TAG_HAZARD_RISK_TILE_RISK_RATINGS = "HazardRiskTileRiskRatings"
    const val TAG_ESTIMATED_TOTAL_EQUITY_VALUE = "EstimatedTotalEquityValue"
    const val TAG_ESTIMATED_EQUITY_HEADING = "EstimatedEquityHeading"
    const val TAG_ESTIMATED_EQUITY_READ_MORE_BUTTON = "EstimatedEquityReadMoreButton"
    const val TAG_PROPERTY_VALUE_INFO = "PropertyValueInfo"
    const val TAG_ESTIMATED_EQUITY_TILE = "EstimatedEquityTile"
    const val TAG_ESTIMATED_EQUITY_ERROR_LABEL = "EstimatedEquityErrorLabel"
    const val TAG_ESTIMATED_EQUITY_ERROR_TILE = "EstimatedEquityErrorTile"
    /**
     * The name reads MASSAGE while the value reads Message. Callers refer to the name, and lookups
     * compare the value.
     */
    const val TAG_HAZARD_RISK_TILE_ERROR_MASSAGE = "HazardRiskTileErrorMessage"
    /**
     * The value starts with "param" and ends in "Names", although the constant name ends in
     * CONTENT. As with the other keys, only the value text is compared.
     */
    const val PARAM_PRODUCT_CODE_CONTENT = "paramProductCodeNames"
    const val TAG_ESTIMATED_EQUITY_AEM_ERROR_TILE = "EstimatedEquityAemErrorTile"
    const val TAG_BOOK_APPOINTMENT = "BookAppointment"
    const val TAG_PARTNERS_AND_SERVICES_TILE = "PartnersAndServicesTile"
    const val TAG_PARTNERS_AND_SERVICES_TILE_TITLE = "PartnersAndServicesTileTitle"
    const val TAG_PARTNERS_AND_SERVICES_TILE_DESCRIPTION = "PartnersAndServicesTileDescription"
    const val TAG_PARTNERS_AND_SERVICES_TILE_ICON_ONE = "PartnersAndServicesTileIconOne"
    const val TAG_PARTNERS_AND_SERVICES_TILE_ICON_TWO = "PartnersAndServicesTileIconTwo"
    const val TAG_PARTNERS_AND_SERVICES_TILE_IMAGE = "PartnersAndServicesTileImage"
    const val TAG_EDO_TILE_TITLE = "EdoTileTitle"
    const val TAG_EDO_TILE_DESCRIPTION = "EdoTileDescription"
    const val TAG_EDO_TILE_LINK_OFFSET = "EdoTileLinkOffset"
    const val TAG_EDO_TILE_CANCEL= "EdoTileCancel"
    const val TAG_EDO_CARD_VIEW= "EdoCardView"
    const val TAG_NO_PROPERTY_TITLE = "NoPropertyTitle"
    const val TAG_NO_PROPERTY_SUBTITLE = "NoPropertySubtitle"
    const val TAG_NO_PROPERTY_DESCRIPTION = "NoPropertyDescription"
    const val TAG_NO_PROPERTY_DETAIL_TITLE = "NoPropertyDetailTitle"
    /**
     * The name says TOP_APP_BAR, but the value is "ToolBarTitle". Anything that matches by text
     * must use "ToolBarTitle".
     */
    const val TAG_TOP_APP_BAR_TITLE = "ToolBarTitle"

    const val TAG_ENERGY_SAVING_INFO_TILE = "EnergySavingInfoTile"
    const val TAG_ENERGY_SAVING_INFO_TITLE = "EnergySavingInfoTileTitle"
    const val TAG_ENERGY_SAVING_INFO_DESCRIPTION = "EnergySavingInfoTileDescription"

    //Loan Onboarding
    const val TAG_LOAN_ONBOARDING_TILE = "LoanOnboardingTile"
    const val TAG_LOAN_ONBOARDING_TILE_TITLE = "LoanOnboardingTileTitle"
    const val TAG_LOAN_ONBOARDING_TILE_DESCRIPTION = "LoanOnboardingTileDescription"
    const val TAG_LOAN_ONBOARDING_TILE_REVIEW_BUTTON = "LoanOnboardingTileReviewButton"
    const val TAG_LOAN_ONBOARDING_TILE_MAYBE_LATER_BUTTON = "LoanOnboardingTileMaybeLaterButton"
    const val TAG_LOAN_ONBOARDING_TILE_REVIEW_AGAIN_BUTTON = "LoanOnboardingTileReviewAgainButton"
    const val TAG_LOAN_ONBOARDING_CAROUSEL = "LoanOnboardingCarousel"
    const val TAG_LOAN_ONBOARDING_LANDING_SCREEN_TITLE =  "LoanOnboardingLandingScreenTitle"
    const val TAG_LOAN_ONBOARDING_LANDING_SCREEN_SUBTITLE = "LoanOnboardingLandingScreenSubTitle"
    const val TAG_LOAN_ONBOARDING_LANDING_SCREEN_DESCRIPTION = "LoanOnboardingLandingScreenDescription"
    const val TAG_LOAN_ONBOARDING_LANDING_SCREEN_REVIEW_BULLET_POINTS = "LoanOnboardingLandingScreenReviewBulletPoints"
    const val TAG_LOAN_ONBOARDING_LANDING_SCREEN_START_BUTTON = "LoanOnboardingLandingScreenStartButton"
    const val TAG_LOAN_ONBOARDING_ERROR_SCREEN = "LoanOnboardingErrorScreen"
    const val TAG_LOAN_ONBOARDING_COMPLETE_SCREEN = "LoanOnboardingCompleteScreen"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_ACCOUNT_NUMBER = "LoanOnboardingLoanDetailsAccountNumber"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_LOAN_AMOUNT_LABEL = "LoanOnboardingLoanDetailsLoanAmountLabel"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_LOAN_AMOUNT = "LoanOnboardingLoanDetailsLoanAmount"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_BSB = "LoanOnboardingLoanDetailsBsb"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_INTEREST_ONLY_END_DATE = "LoanOnboardingLoanDetailsInterestOnlyEndDate"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_FIXED_RATE_EXPIRY_DATE = "LoanOnboardingLoanDetailsFixedRateExpiryDate"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_INTEREST_RATE = "LoanOnboardingLoanDetailsInterestRate"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_LOAN_TYPE = "LoanOnboardingLoanDetailsLoanType"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_LOAN_TERM = "LoanOnboardingLoanDetailsLoanTerm"
    const val TAG_LOAN_ONBOARDING_LOAN_DETAILS_NEXT_BUTTON = "LoanOnboardingLoanDetailsNextButton"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_LOW_BALANCE_BANNER = "LoanOnboardingRepaymentLowBalanceBanner"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_DIRECT_DEBIT_NOT_SETUP_BANNER = "LoanOnboardingRepaymentDirectDebitNotSetupBanner"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_DIRECT_DEBIT_SETUP_LINK = "LoanOnboardingRepaymentDirectDebitSetupLink"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_DESCRIPTION = "LoanOnboardingRepaymentDescription"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_READ_MORE_LINK = "LoanOnboardingRepaymentReadMoreLink"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_OFI_ACCOUNT = "LoanOnboardingRepaymentOFIAccount"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_CHANGE_ACCOUNT_LINK = "LoanOnboardingRepaymentChangeAccountLink"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_STATEMENTS_PREFERENCE = "LoanOnboardingRepaymentStatementsPreference"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_MANAGE_REPAYMENT_LINK = "LoanOnboardingRepaymentManageRepaymentLink"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_DISCLAIMER = "LoanOnboardingRepaymentDisclaimer"
    const val TAG_LOAN_ONBOARDING_REPAYMENT_NEXT_BUTTON = "LoanOnboardingRepaymentNextButton"
    const val TAG_LOAN_ONBOARDING_OFFSET_LINKABLE_ACCOUNTS_BANNER = "LoanOnboardingOffsetLinkableAccountsBanner"
    const val TAG_LOAN_ONBOARDING_OFFSET_TELL_ME_MORE_LINK = "LoanOnboardingOffsetTellMeMoreLink"
    const val TAG_LOAN_ONBOARDING_OFFSET_LINKED_ACCOUNT_LABEL = "LoanOnboardingOffsetLinkedAccountLabel"
    const val TAG_LOAN_ONBOARDING_OFFSET_TOTAL_BALANCE = "LoanOnboardingOffsetTotalBalance"
    const val TAG_LOAN_ONBOARDING_OFFSET_DESCRIPTION = "LoanOnboardingOffsetDescription"
    const val TAG_LOAN_ONBOARDING_OFFSET_MANAGE_OFFSET_ACCOUNTS_LINK = "LoanOnboardingOffsetManageOffsetAccountsLink"
    const val TAG_LOAN_ONBOARDING_OFFSET_NEXT_BUTTON = "LoanOnboardingOffsetNextButton"
    const val TAG_LOAN_ONBOARDING_OFFSET_SCREEN = "LoanOnboardingOffsetScreen"
    const val TAG_LOAN_ONBOARDING_OFFSET_NO_LINKED_ACCOUNT_LABEL = "LoanOnboardingOffsetLinkedAccountLabel"
    const val TAG_LOAN_ONBOARDING_OFFSET_DISCLAIMER = "LoanOnboardingOffsetDisclaimer"

    //Lender Mortgage Insurance
    const val TAG_LENDER_MORTGAGE_INSURANCE = "LenderMortgageInsurance"

    // My Property Retirement
    const val TAG_MY_PROPERTY_RETIREMENT_SCREEN_TITLE = "MyPropertyRetirementScreenTitle"
    const val TAG_MY_PROPERTY_RETIREMENT_SCREEN_DESCRIPTION = "MyPropertyRetirementScreenDescription"
    const val TAG_MY_PROPERTY_RETIREMENT_SCREEN_REMIND_ME_LATER_BUTTON = "MyPropertyRetirementScreenRemindMeLaterButton"
    const val TAG_MY_PROPERTY_RETIREMENT_SCREEN_DISMISS_BUTTON = "MyPropertyRetirementScreenDismissButton"

    /**
     * Int ids for the EDO dialog and its actions. The four numbers 1000, 1001, 1010 and 1011 are
     * all different, which matters wherever one id is told apart from another by value. A new id
     * should avoid these numbers.
     */
    const val DIALOG_ID_EDO_DISMISS_MESSAGE = 1000
    const val ACTION_ID_EDO_REMIND_ME_LATER = 1001
    /**
     * A string key rather than an Int id. Like the PARAM_ and KEY_ constants, it is matched by its
     * text.
     */
    const val ACTION_PARAM_EDO_INTERACTION_KEY = "EdoInteractionKey"
    const val ACTION_ID_EDO_DELETE = 1010
    const val ACTION_ID_EDO_CANCEL = 1011

}
