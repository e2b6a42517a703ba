/*
 * Collects, in one object, the literal field-name strings that other code refers to by name
 * instead of typing the text inline. Every member is a const val String, so Kotlin copies each
 * value into the calling code at compile time, and callers must be rebuilt for a changed value to
 * take effect. There is no runtime state, no initialisation order and no method to call. Most
 * values are lowerCamelCase, but a few are all caps or all lowercase, and they must stay exactly
 * as written because Kotlin string equality and map lookup are case-sensitive. Some constants
 * share the same value, so wherever only the value is used they are interchangeable.
 */
package com.fenletra.netbank.aep.constants

/**
 * Members are reached as EdgeConstants.NAME. Some names here also exist in MileStoneConstants with
 * a different value, so importing both by simple name needs an alias or a qualified reference. For
 * example, OFFER_CLICK is offerClick here and offer-click there.
 */
object EdgeConstants {

    const val PAGE_NAME = "pageName"
    const val SECTION = "section"
    const val SUB_SECTION = "subSection"
    const val SUB_SUB_SECTION = "subSubSection"
    /**
     * The last part of this value is lowercase, as in subSubSubsection, unlike the capital S in
     * the subSubSection value above it. Any lookup must use this exact spelling.
     */
    const val SUB_SUB_SUB_SECTION = "subSubSubsection"
    const val VIRTUAL_PATH = "virtualPath"
    const val PAGE_TYPE = "pageType"
    const val ETRACK = "eTrack"
    /**
     * This is one of several all-caps values, along with SKU, ECID and BSB. A camelCase spelling
     * such as uai would be a different key.
     */
    const val UAI = "UAI"
    const val INTERACTION_NAME = "interactionName"
    const val INTERACTION_TYPE = "interactionType"
    const val INTERACTION_DETAIL_NAME = "interactionDetailName"
    const val INTERACTION_DETAIL_VALUE = "interactionDetailValue"
    const val INTERACTION_ELEMENT_POSITION = "interactionElementPosition"
    const val EVENT_TYPE = "eventType"
    const val NEW_VS_REPEAT = "newVsRepeat"
    const val PROSPECT_ID = "prospectID"
    const val APP_CONTEXT_DATA = "appContextData"
    const val ERROR_MESSAGE = "errorMessage"
    const val TOOL_DETAIL_STAGE = "toolDetailStage"
    const val ACCOUNT_TYPE = "accountType"
    /**
     * PAGE_DETAIL and PAGE_INFO both hold page, so output built with either is identical. Editing
     * only one of them would make the two produce different keys.
     */
    const val PAGE_DETAIL = "page"
    const val PAGE_INFO = "page"
    const val SUB_SECTION_DETAIL = "subSectionDetail"
    const val SUB_SUB_SECTION_DETAIL = "subSubSectionDetail"
    /**
     * This value starts with a capital letter, unlike the other *_INFO values in this object.
     */
    const val IDENTITIES_INFO = "Identities"
    const val PRODUCT_INFO = "product"
    const val BROAD_CAST_MESSAGE = "broadcastMessage"
    const val DARKEN = "darken"
    const val WEB_PAGE_DETAILS_SERVER = "webPageDetailsServer"
    const val ENTITY_TYPE = "entityType"
    const val COMPOSITE_KEY = "compositeKey"
    const val APPROVAL_EXPIRY = "approvalExpiry"
    const val MESSAGE_TYPE = "messageType"
    const val MESSAGE_SEVERITY = "messageSeverity"
    const val CARD_STATE = "cardState"
    const val SCREEN_READER = "screenReader"
    const val VOICE_ACCESS = "voiceAccess"
    const val BRAILLE = "braille"
    const val MOTION = "motion"
    const val TRANSPARENCY = "transparency"
    const val GLOBAL_MASKING_FIELD_NAME = "globalMaskingFieldName"
    const val GLOBAL_MASKING_FIELD_COUNT = "globalMaskingFieldCount"
    const val OFI_FLAG = "ofiFlag"
    const val CONTROL_TYPE = "controlType"
    const val PRODUCT_LIST_ITEM = "productListItems"
    const val FEE_TYPE = "feeType"
    const val SKU = "SKU"
    const val TAG = "tag"
    const val OPPORTUNITY_ID = "opportunityID"
    const val INTERNAL_VS_EXTERNAL = "internalVsExternal"
    const val ALTERNATIVE_IDENTIFIER_TYPE_NAME = "alternativeIdentifierTypeName"
    const val ALTERNATIVE_ID = "alternativeID"
    const val CHANNEL = "channel"
    const val OFFER_DESCRIPTION = "offerDescription"
    const val PROPOSITION_ID = "propositionId"
    const val SEGMENT_LIST = "segmentList"
    const val FEATURE_ID = "featureId"
    const val EXPERIMENT_NAME = "experimentName"
    const val EXPERIMENT_VARIANT = "experimentVariant"
    const val APPLICATION_ID = "applicationID"
    const val APPLICATION_NAME = "applicationName"
    const val APPLICATION_STATUS = "applicationStatus"
    const val CREATION_DATE = "creationDate"
    const val APPLICATION_ID_TIMESTAMP = "applicationIDTimestamp"
    const val ONBOARDING_CARD = "onboardingCard"
    const val CUSTOMER_ELIGIBILITY = "customerEligibility"
    const val DISPLAY_POSITION = "displayPosition"
    const val DISPLAY_GROUP = "displayGroup"
    const val FORM_NAME = "formName"
    const val FORM_TYPE = "formType"
    const val LENDER_ASSIGNED = "lenderAssigned"
    const val MERCHANT_DETAIL = "merchantDetail"
    const val APPLICATION_DETAIL_NAME = "applicationDetailName"
    const val APPLICATION_DETAIL_VALUE = "applicationDetailValue"
    const val MERCHANT_DETAIL_DESCRIPTION = "merchantDetailDescription"
    const val OFFER_LIFECYCLE_DETAIL = "offerLifecycleDetail"
    const val FORM_DETAIL_NAME = "formDetailName"
    const val FORM_DETAIL_VALUE = "formDetailValue"
    const val FORM_DETAIL_STAGE = "formDetailStage"
    const val DOCUMENT_CATEGORY = "documentCategory"
    const val REQUEST_STATUS = "requestStatus"
    const val MILESTONE = "milestone"
    const val INVESTMENT_EXCHANGE = "investmentExchange"
    const val TRANSACTION_TYPE = "transactionType"
    /**
     * Only the string value reaches any output. Renaming the constant changes nothing at runtime,
     * but editing the value changes the key. Here the value reads selfServiceTasksDistanceFromBsb,
     * with Tasks plural, not the constant's own spelling.
     */
    const val SELF_SERVICE_TASK_DISTANCE_FROM_BSB = "selfServiceTasksDistanceFromBsb"
    const val DISPLAY_TYPE = "displayType"
    const val PROMOTIONS_INFO = "promotions"
    const val PROMOTION_STACKING = "promotionStacking"
    const val BADGING_DETAILS = "badgingDetail"
    const val TOOLS_INFO = "tools"
    const val INTERACTION_INFO = "interaction"
    /**
     * This holds the same milestone string as MILESTONE above, so the two are interchangeable
     * wherever only the value is used.
     */
    const val MILE_STONE_INFO = "milestone"
    const val ERROR_INFO = "error"
    const val MERCHANT_INFO = "merchant"
    const val CUSTOMER_INFO = "customer"
    const val FORM_INFO = "form"
    const val INVESTMENT_INFO = "investment"
    const val OFFER_NAME = "offerName"
    const val OFFER_TYPE = "offerType"
    const val MERCHANT_NAME = "merchantName"
    const val INVESTMENT_TYPE = "investmentType"
    const val TRANSACTION_STATUS = "transactionStatus"
    const val PLATFORM = "platform"
    const val CUSTOMER_TYPE = "customerType"
    const val CUSTOMER_SUBTYPE = "customerSubType"
    const val ERROR_TYPE = "errorType"
    const val TRACKING_TYPE = "trackingType"
    const val INVESTMENT_CODE = "investmentCode"
    /**
     * This value is entirely lowercase (additionalpageinfo), while its two detail keys below are
     * camelCase. Each must be written as shown.
     */
    const val ADDITIONAL_PAGE_INFO = "additionalpageinfo"
    const val ADDITIONAL_PAGE_DETAIL_NAME = "additionalPageDetailName"
    const val ADDITIONAL_PAGE_DETAIL_VALUE = "additionalPageDetailValue"
    const val FENLETRA_APP_VERSION = "fenletraApplicationVersion"
    const val CATEGORY_DRILL_DOWN_CATEGORY = "categoryDrillDownCategory"
    const val CATEGORY_DRILL_DOWN_POSITION = "categoryDrillDownPosition"
    const val CUSTOMER_PROFILE_TYPE = "customerProfileType"
    const val DAY_OF_WEEK = "dayOfWeek"
    const val HOUR_OF_DAY = "hourOfDay"
    const val DATE_TIME = "dateTime"
    const val BSB = "BSB"
    const val TOOL_NAME = "toolName"
    const val TOOL_DETAIL_NAME = "toolDetailName"
    const val TOOL_DETAIL_VALUE = "toolDetailValue"
    const val TRACKER_TYPE = "trackerType"
    const val SEARCH_INFO = "search"
    const val SEARCH_TYPE = "searchType"
    const val PERSONALISATION_INFO = "personalisation"
    const val OFFER_VARIARTION = "offerVariation"
    const val OFFER_ENGINE_DETAIL = "offerEngineDetail"
    const val OFFER_BUSINESS_ISSUE = "offerBusinessIssue"
    const val DEVICE_ID = "deviceID"
    const val BANNER_ID = "bannerID"
    const val OFFER_CAMPAIGN = "offerCampaign"
    /**
     * Within this object the value is offerClick. The constant of the same name in
     * MileStoneConstants holds offer-click, so the object qualifier decides which string is used.
     */
    const val OFFER_CLICK = "offerClick"
    const val BANNER_INTERACTION = "bannerInteraction"
    const val ELEMENT_INTERACTION = "elementInteraction"
    const val BUTTON_DETAIL = "buttonDetail"
    const val OFFER_POSITION = "offerPosition"
    const val OFFER_SEGMENT = "offerSegment"
    const val OFFER_LOCATION = "offerLocation"
    const val OFFER_SOURCE = "offerSource"
    const val WEBTRACKER_ID = "webTrackerID"
    const val PAGE_DETAIL_NAME = "pageDetailName"
    const val PAGE_DETAIL_VALUE = "pageDetailValue"
    const val OFFER_GROUP = "offerGroup"
    const val INSTALL_DATE = "installDate"
    const val DAYS_SINCE_LAST_UPGRADE = "daysSinceLastUpgrade"
    /**
     * The value is launchesSinceLastUpgrade, plural, although the constant name is singular.
     */
    const val LAUNCH_SINCE_LAST_UPGRADE = "launchesSinceLastUpgrade"
    const val OPERATING_SYSTEM_ID_STR = "operatingSystemIdStr"
    const val ADOBE_ANALYTICS_VERSION = "adobeAnalyticsVersion"
    const val ECID = "ECID"
    const val CUSTOMER_CATEGORY = "customerCategory"
    const val OFFER_PORTFOLIO = "offerPortfolio"
    const val PREVIOUS_PAGE_NAME = "previousPageName"
    const val ACCOUNTS_VIEW_HERO_STATUS = "accountsViewHeroStatus"
    const val ACCOUNTS_VIEW_HERO_PRODUCT = "accountsViewHeroProduct"
    /**
     * The value includes Hero (accountsViewHeroCustomisation), matching its two neighbours, even
     * though the constant name leaves it out.
     */
    const val ACCOUNTS_VIEW_CUSTOMISATION = "accountsViewHeroCustomisation"
    const val AUTH_STATE = "authenticationState"
    const val SUGGESTED_SEARCH_TERM = "suggestedSearchTerm"
    const val DAILY_UNIQUE_VISITOR = "dailyUniqueVisitor"
    const val LINKS_CLICK = "linksClick"
    /**
     * The value is spelled merchandisableAssets, without the e that appears in the constant name.
     */
    const val MERCHANDISEABLE_ASSETS = "merchandisableAssets"
    const val TILE_STATE = "tileState"
    const val INTERNAL_BANNER_NAME = "internalBannerName"
    const val TILE_NAME = "tileName"
    const val TILE_POSITION = "tilePosition"
    const val CARD_TEMPLATE_TYPE = "cardTemplateType"
    const val NUMBER_OF_RESULTS = "numberOfResults"
    const val NUMBER_OF_RESULTS_BY_TYPE = "numberOfResultsByType"
    const val TRACKING_DETAILS = "trackingDetails"
    const val CR_PAYMENT_CATEGORIES = "crPaymentCategories"
    const val MERCHANT_CATEGORY_CODE = "merchantCategoryCode"
    const val OFFER_ELIGIBILITY = "offerEligibility"
    const val APPOINTMENT_STATE = "appointmentState"
    const val ONLINE_APPLICATION = "onlineApplication"
    /**
     * The value is searchResultsCount, with Results plural, unlike the constant name.
     */
    const val SEARCH_RESULT_COUNT = "searchResultsCount"
    const val TOTAL_ITEMS = "totalItems"
    const val TILE_APP= "tileApp"
    const val TILE_DETAL_NAME = "tileDetailName"
    const val TILE_DETAL_VALUE = "tileDetailValue"
    const val DOWNLOAD_LINK = "downloadLink"
    const val WEB_REFERRER_TYPE = "webReferrerType"
    const val SITE = "site"
    const val TEXT = "text"
    /**
     * This value starts with a capital letter and ends in a digit, List2. A lowercase list2 would
     * not match.
     */
    const val LIST2 = "List2"
    /**
     * The leading underscore is part of the value, and it is the only value in this object that
     * starts that way.
     */
    const val COMMONWEALTH_BANK_AU = "_commonwealthbankau"
}
