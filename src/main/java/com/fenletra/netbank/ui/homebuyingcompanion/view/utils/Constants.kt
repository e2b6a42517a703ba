/*
 * Holds string constants for the home buying companion screens: two purchase property values and
 * many UI tags, grouped under comments naming the screen or tile. A tag's value, not its constant
 * name, is what a node and any lookup must share. Editing a value changes what every such lookup
 * has to match, even though the code still compiles. Values mix camelCase, snake_case and leading
 * capitals, and often differ in wording from the constant's name.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.utils

/**
 * Object file created to store keys for desired and non-variable values across
 * the app as constants.
 *
 */
object Constants {
    /**
     * Exact strings, so any equality check against them is case-sensitive: "paper" would not
     * match.
     */
    const val PURCHASE_PROPERTY_PAPER = "Paper"
    const val PURCHASE_PROPERTY_DIGITAL = "Digital"

    // Testing tags for MainScreenApiErrorPanel
    const val TAG_API_ERROR = "apiError"
    /**
     * The value wording differs from the name here. For example, `TAG_ERROR_MESSAGE_ICON` is
     * "errorMessageImage" and `TAG_ERROR_MESSAGE` is "errorMessageBody".
     */
    const val TAG_ERROR_HEADER = "errorHeader"
    const val TAG_ERROR_MESSAGE_ICON = "errorMessageImage"
    const val TAG_ERROR_MESSAGE = "errorMessageBody"
    /**
     * The contact lender and broker tags are distinct from `TAG_LENDER_NAME` ("lenderName") and
     * `TAG_BROKER_NAME` ("brokerName") in the appointment group. Their values carry a "contact"
     * prefix.
     */
    const val TAG_CONTACT_LENDER_NAME = "contactLenderName"
    const val TAG_CONTACT_LENDER_TITLE = "contactLenderTitle"
    const val TAG_CONTACT_LENDER_BUBBLE = "contactLenderBubble"
    const val TAG_CONTACT_BROKER_NAME = "contactBrokerName"
    const val TAG_CONTACT_BROKER_TITLE = "contactBrokerTitle"
    const val TAG_CONTACT_BROKER_BUBBLE = "contactBrokerBubble"
    /**
     * Snake_case, unlike its camelCase neighbours. A lookup must use "corelogic_disclaimer"
     * exactly as written.
     */
    const val TAG_CORELOGIC_DISCLAIMER = "corelogic_disclaimer"
    const val TAG_PERSONALISATION_CHANGE_GOAL_TILE_CTA = "personalisationChangeGoalTileCta"
    const val TAG_PERSONALISATION_CHANGE_GOAL_TILE_TITLE = "personalisationChangeGoalTileTitle"

    // Testing tags for MainScreenEmptyPropertyInsightsPanel
    const val TAG_PROPERTY_INSIGHTS_TITLE = "propertyInsightsTitle"
    /**
     * The value is "propertyInsightBackgroundImage", with singular "Insight" and an added word. It
     * cannot be derived from the constant name.
     */
    const val TAG_PROPERTY_INSIGHTS_IMAGE = "propertyInsightBackgroundImage"
    const val TAG_PROPERTY_INSIGHTS_DESCRIPTION = "propertyInsightsDescription"
    const val TAG_PROPERTY_INSIGHTS_SEARCH_BUTTON = "searchButtonPropertyInsight"
    /**
     * These three use snake_case. `TAG_PROPERTY_ESTIMATES_NOT_AVAILABLE` holds
     * "property_insights_not_available", not an "estimates" wording.
     */
    const val TAG_PROPERTY_ESTIMATE_SECTION = "property_estimate_section"
    const val TAG_PROPERTY_ESTIMATES_NOT_AVAILABLE = "property_insights_not_available"
    const val TAG_PROPERTY_ESTIMATE_NOT_FOUND_SECTION = "property_estimate_not_found"

    // Testing tags for MainScreenPurchaseProperty
    const val TAG_PURCHASE_PROPERTY_TITLE = "purchasePropertyTitle"
    /**
     * "propertyImage" and `TAG_SEARCHED_PROPERTY_IMAGE`'s "property_image" are different strings,
     * so they identify different nodes.
     */
    const val TAG_PURCHASE_PROPERTY_IMAGE = "propertyImage"
    const val TAG_PURCHASE_PROPERTY_SETTLEMENT_HEADER = "settlementHeader"
    const val TAG_PURCHASE_PROPERTY_SETTLEMENT_DATE = "settlementDate"
    const val TAG_PURCHASE_PROPERTY_ADDRESS_LINE_ONE = "addressLineOne"
    const val TAG_PURCHASE_PROPERTY_ADDRESS_LINE_TWO = "addressLineTwo"
    /**
     * The compact tracker values all start with "summary". `TAG_COMPACT_TRACKER_TRANSITIONAL_DESC`
     * maps to "summaryAmountTransitionValue".
     */
    const val TAG_COMPACT_TRACKER_CLOCK_IMAGE = "summaryClock"
    const val TAG_COMPACT_TRACKER_TRANSITIONAL_TITLE = "summaryStatusTransitionValue"
    const val TAG_COMPACT_TRACKER_TRANSITIONAL_DESC = "summaryAmountTransitionValue"
    /**
     * Snake_case like `TAG_CORELOGIC_DISCLAIMER`, but these use "core_logic" with an underscore,
     * while the disclaimer uses "corelogic".
     */
    const val TAG_CORE_LOGIC_INFORMATION_SECTION = "core_logic_information_section"
    const val TAG_CORE_LOGIC_INFO_ICON = "core_logic_info_icon"
    const val TAG_ESTIMATE_INFO_ICON = "estimate_info_icon"

    // Testing tags for MainScreenBookAppointment
    const val TAG_APPOINTMENT_TILE_HEADER = "appointmentTileHeader"
    const val TAG_APPOINTMENT_TILE_NAME = "appointmentTileName"
    const val TAG_APPOINTMENT_TILE_LOCATION = "appointmentTileLocation"
    const val TAG_APPOINTMENT_TILE_TIME = "appointmentTileTime"
    const val TAG_APPOINTMENT_TILE_DATE = "appointmentTileDate"
    const val TAG_APPOINTMENT_TILE_CTA = "appointmentTileCta"
    /**
     * The broker and lender image, name and title tags come in pairs. Each pair differs only by
     * its first word.
     */
    const val TAG_BROKER_IMAGE = "brokerImage"
    const val TAG_LENDER_IMAGE = "lenderImage"
    const val TAG_BROKER_NAME = "brokerName"
    const val TAG_LENDER_NAME = "lenderName"
    const val TAG_BROKER_TITLE = "brokerTitle"
    const val TAG_LENDER_TITLE = "lenderTitle"
    const val TAG_BOOK_APPOINTMENT = "bookAppointment"
    const val TAG_AUTO_SAVE = "autoSave"
    const val TAG_MEETING_TYPE_TITLE = "meetingTypeTitle"
    /**
     * The capitalised "CTA" in this value differs from `TAG_APPOINTMENT_TILE_CTA`'s
     * "appointmentTileCta". The icon and close-button tags below drop the "appointment" prefix.
     */
    const val TAG_APPOINTMENT_NUDGE_CTA = "appointmentNudgeCTA"
    const val TAG_APPOINTMENT_NUDGE_TITLE = "appointmentNudgeTitle"
    const val TAG_APPOINTMENT_NUDGE_DESCRIPTION = "appointmentNudgeDesc"
    const val TAG_APPOINTMENT_NUDGE_ICON = "nudgeIcon"
    const val TAG_APPOINTMENT_NUDGE_CLOSE_BUTTON = "nudgeCloseButton"
    const val TAG_MEETING_TIME = "meetingTime"
    const val TAG_MEETING_DATE = "meetingDate"
    const val TAG_MEETING_PERSON_NAME = "meetingPersonName"
    const val TAG_MEETING_TYPE = "meetingType"
    /**
     * Short lowercase values, so the exact string must be matched with no prefix.
     */
    const val TAG_CALL = "call"
    const val TAG_SMS = "sms"
    const val TAG_EMAIL = "email"
    const val TAG_MORE_DETAILS = "moreDetails"
    const val TAG_MORE_DETAILS_BOTTOM_SHEET = "moreDetailsBottomSheet"
    const val TAG_CANCEL_MESSAGE = "cancelMessage"
    const val TAG_CANCEL_APPOINTMENT_BOTTOM_SHEET = "cancelAppointmentBottomSheet"
    const val TAG_CANCEL_APPOINTMENT = "cancelAppointment"
    const val TAG_CANCEL_TITLE = "cancelTitle"
    /**
     * The yes and no values are generic: "yesButton" and "noButton" carry no cancel prefix.
     */
    const val TAG_CANCEL_YES_BUTTON = "yesButton"
    const val TAG_CANCEL_NO_BUTTON = "noButton"
    const val TAG_EMAIL_HEADER = "emailHeader"
    const val TAG_EMAIL_VALUE = "emailValue"
    const val TAG_PHONE_HEADER = "phoneHeader"
    const val TAG_PHONE_VALUE = "phoneValue"
    const val TAG_COPY = "copy"
    const val TAG_COPIED = "copied"
    const val TAG_NO_APPOINTMENT = "noAppointment"
    const val TAG_APPOINTMENTS_TITLE = "appointmentsTitle"
    /**
     * This group returns to snake_case: "property_address", "property_image" and "updated_label".
     */
    const val TAG_PROPERTY_ADDRESS = "property_address"
    const val TAG_SEARCHED_PROPERTY_IMAGE = "property_image"
    const val TAG_UPDATED_LABEL = "updated_label"

    // Testing tag for Application
    const val TAG_APPLY_ONLINE_HEADER = "applyOnlineHeader"
    const val TAG_APPLY_ONLINE_TEXT = "applyOnlineText"
    const val TAG_APPLY_ONLINE_IMAGE = "applyOnlineImage"
    const val TAG_APPLY_ONLINE_ICON_IMAGE = "applyOnlineIconImage"

    // Testing tags for MainPropertyNotFound
    const val TAG_PROPERTY_NOT_FOUND = "propertyNotFound"
    /**
     * The names say TILE, but the values say "dynamicPanel".
     */
    const val TAG_DYNAMIC_TILE_IMAGE = "dynamicPanelImage"
    const val TAG_DYNAMIC_TILE_TITLE = "dynamicPanelTitle"
    const val TAG_DYNAMIC_TILE_DESCRIPTION = "dynamicPanelDescription"

    // Testing tags for MainScreenCalculators
    const val TAG_CALCULATORS_HEADER = "homeSaverCalculatorsTitle"
    /**
     * The value is "homeSaverCalculatorsTitle", so the name's HEADER and the value's Title wording
     * do not line up.
     */
    const val TAG_CALCULATOR_TITLE = "calculatorTitle"
    const val TAG_CALCULATOR_DESCRIPTION = "calculatorDescription"
    const val TAG_CALCULATOR_CTA = "calculatorCta"
    const val TAG_CALCULATOR_TYPE_PICTOGRAM = "calculatorTypePictogram"

    // Testing tags for Terms & Conditions
    const val TAG_TERMS_AND_CONDITIONS = "termsAndConditions"

    // Testing tags for Onboarding Screen
    const val TAG_ONBOARDING_SCREEN_HEADING = "onboardingScreenHeading"
    /**
     * Each value repeats the full "onboardingScreen" prefix followed by the button's purpose.
     */
    const val TAG_ONBOARDING_SCREEN_BUY_PROPERTY_BUTTON = "onboardingScreenBuyPropertyButton"
    const val TAG_ONBOARDING_SCREEN_REFINANCE_BUTTON = "onboardingScreenRefinanceButton"
    const val TAG_ONBOARDING_SCREEN_BROWSING_BUTTON = "onboardingScreenBrowsingButton"

    // Tag for Privacy Consent Tile fields
    const val TAG_CLOSE_BUTTON = "closeButton"
    /**
     * The names say DIGI_CONSENT, but the values differ: the header is
     * "homeBuyingSecondNextStepTitle" and the CTA is "readAndAcceptAction".
     */
    const val TAG_DIGI_CONSENT_TILE_HEADER = "homeBuyingSecondNextStepTitle"
    const val TAG_DIGI_CONSENT_TILE_TITLE = "privacyConsentTitle"
    const val TAG_DIGI_CONSENT_TILE_DESC = "privacyConsentDesc"
    const val TAG_DIGI_CONSENT_TILE_ICON = "consentStatusIcon"
    const val TAG_DIGI_CONSENT_TILE_CTA = "readAndAcceptAction"

    // Tag for Home In Nudge Tile fields
    const val TAG_HOME_IN_NUDGE_TILE_ICON = "homeInNudgeTileIcon"
    /**
     * Every value here starts with "homeInNudgeTile" and ends with its field name.
     */
    const val TAG_HOME_IN_NUDGE_TILE_TITLE = "homeInNudgeTileTitle"
    const val TAG_HOME_IN_NUDGE_TILE_DESCRIPTION = "homeInNudgeTileDescription"
    const val TAG_HOME_IN_NUDGE_TILE_CTA = "homeInNudgeTileCta"
    const val TAG_HOME_IN_NUDGE_TILE_CANCEL = "homeInNudgeTileCancel"

    // Tag for Personalisation Apply Now Tile fields
    const val TAG_PERSONALISATION_APPLY_NOW_TILE_HEADER = "PersonalisationApplyNowTileHeader"
    /**
     * These values start with a capital "P", and the pictogram constant maps to
     * "PersonalisationApplyNowTileIcon".
     */
    const val TAG_PERSONALISATION_APPLY_NOW_TILE_TITLE = "PersonalisationApplyNowTileTitle"
    /**
     * The initializer sits on the next line, but it is still a compile-time constant.
     */
    const val TAG_PERSONALISATION_APPLY_NOW_TILE_DESCRIPTION =
        "PersonalisationApplyNowTileDescription"
    const val TAG_PERSONALISATION_APPLY_NOW_TILE_PICTOGRAM = "PersonalisationApplyNowTileIcon"
    const val TAG_PERSONALISATION_APPLY_NOW_TILE_CTA = "PersonalisationApplyNowTileCta"

    // Testing tags for Buyers Companion (BC)
    const val TAG_COMPLIANCE_TITLE = "complianceTitle"

    // Testing tags for Digital Card
    const val TAG_ASYNC_MESSAGING_TILE_PICTOGRAM = "asyncMessagingTilePictogram"
    /**
     * The name and value use "pictogram" consistently here.
     */
    const val TAG_ASYNC_MESSAGING_TILE_TITLE = "asyncMessagingTileTitle"
    const val TAG_ASYNC_MESSAGING_TILE_DESCRIPTION = "asyncMessagingTileDescription"

    // Tags for Behaviour Insights Tile.
    const val TAG_NEXT_STEP_IMAGE = "nextStepItemImage"
    /**
     * The names say NEXT_STEP, but the values use "nextStepItem".
     */
    const val TAG_NEXT_STEP_TITLE = "nextStepItemTitle"
    const val TAG_NEXT_STEP_DESCRIPTION = "nextStepItemDescription"

    // Tags for Property Tile.
    const val TAG_PROPERTY_SEARCH_BAR = "propertySearchBar"
    const val TAG_PROPERTY_SEARCH_ITEM = "propertySearchItem"
    const val TAG_PROPERTY_RECENT_SEARCH_ITEM = "propertyRecentSearchItem"
    /**
     * The counts and their layout and icon tags come in car, bed and bath triples. The values are
     * camelCase and have no shared prefix.
     */
    const val TAG_NO_OF_CAR = "noOfCar"
    const val TAG_NO_OF_BED = "noOfBed"
    const val TAG_NO_OF_BATH = "noOfBath"
    const val TAG_CAR_LAYOUT = "carLayout"
    const val TAG_BED_LAYOUT = "bedLayout"
    const val TAG_BATH_LAYOUT = "bathLayout"
    const val TAG_CAR_ICON = "carIcon"
    const val TAG_BED_ICON = "bedIcon"
    const val TAG_BATH_ICON = "bathIcon"

    // Tags for Digital Application Panel.
    const val TAG_DIGITAL_APPLICATION_PANEL_TITLE = "DigitalApplicationPanelTitle"
    /**
     * These values start with a capital "D" and spell out "DigitalApplicationPanel" in full.
     */
    const val TAG_DIGITAL_APPLICATION_PANEL_LOAN_AMOUNT = "DigitalApplicationPanelLoanAmount"
    const val TAG_DIGITAL_APPLICATION_PANEL_DESCRIPTION = "DigitalApplicationPanelDescription"
    const val TAG_DIGITAL_APPLICATION_PANEL_CTA_BUTTON = "DigitalApplicationPanelCtaButton"

    // Tags for compact tracker.
    const val TAG_REPAYMENT_FREQUENCY = "repaymentFrequency"
}
