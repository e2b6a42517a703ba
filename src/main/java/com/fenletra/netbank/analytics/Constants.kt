/*
 * Holds the fixed strings and context data keys that analytics code uses when it builds tracking
 * payloads. The plain strings are compile-time constants, while the keys are ContextDataKey
 * instances created once, when the object is first accessed. None of the keys passes shouldMask,
 * so every key here takes the default of true.
 */
package com.fenletra.netbank.analytics

/**
 * Constants class for fixed values
 */
object Constants {
    // Context data Key
    const val VISITOR_ID_IDENTIFIER = "GDW"
    /**
     * A const val string is inlined at each use site at compile time, so changing one needs its
     * callers rebuilt, and it can be used where a constant expression is required, such as in an
     * annotation argument.
     */
    const val PLATFORM_NAME = "android-app"
    const val MBOX_SUCCESS = "Mbox Success"
    const val ACTION = "action"
    const val STATE = "state"
    const val TILE_STATE = "tilestate"
    const val REWARD_TILE_STATE = "rewardtile"
    const val TAG = "tag"
    const val DATA_LAYER_CUSTOMER_TAG = "customertype"
    /**
     * VERSION_2 holds the text "2", not a number, so it only matches string values.
     */
    const val VERSION_2 = "2"
    const val GMCOUNTER = "gmcounter"
    const val GMNAMES = "gmnames"
    const val DATA_LAYER_TAG = "milestone"
    const val GMDEFAULTMESSAGE = "0 fields masked"
    const val ANALYTICS_COMPLETE_SELF_SERVICE = "complete-selfservice"
    const val ANALYTICS_START_SELF_SERVICE = "start-selfservice"
    const val ANDROID_APP_LOGIN = "androidapp-login"
    const val ANDROID_APP_MBOX_IMPRESSION = "android-app mbox impression"
    const val ANDROID_APP_MBOX_BANNER_CLICK = "android-app mbox banner click"
    const val BANNER_CLICK = "Banner click"
    const val CLICK = "click"
    const val PRODUCT_ID_PREFIX = ";"
    @JvmField val SITE = ContextDataKey("site")
    @JvmField val SECTION = ContextDataKey("section")
    @JvmField val SUB_SECTION = ContextDataKey("subsection")
    @JvmField val SUB_SUB_SECTION = ContextDataKey("subsubsection")
    @JvmField val TIME = ContextDataKey("time")
    @JvmField val DAY = ContextDataKey("day")
    @JvmField val PREVIOUS_PAGE = ContextDataKey("previouspage")
    @JvmField val APP_PROFILE_TYPE = ContextDataKey("profiletype")
    @JvmField val PAGE_NAME = ContextDataKey("pagename")
    @JvmField val APP_VERSION = ContextDataKey("appversion")
    @JvmField val WEBTRACKER_ID = ContextDataKey("webtrackerid")
    @JvmField val VIRTUAL_PAGE_NAME = ContextDataKey("virtualpagename")
    /**
     * MILESTONE uses the same text, "milestone", as the DATA_LAYER_TAG string above, but it is a
     * ContextDataKey, so the two cannot be swapped where the types differ.
     */
    @JvmField val MILESTONE = ContextDataKey("milestone")
    /**
     * The two leading ampersands are part of the key text and are stored exactly as written.
     */
    @JvmField val PRODUCTS = ContextDataKey("&&products")
    val PRODUCT_ID = ContextDataKey("productId")
    val OFI_FLAG = ContextDataKey("ofiflag")
    @JvmField val MBOX_LOCATION = ContextDataKey("mboxlocation")
    val INTERACTION = ContextDataKey("interaction")
    val INTERACTION_TYPE = ContextDataKey("interactiontype")
    @JvmField val BANNER_ID = ContextDataKey("bannerid")
    @JvmField val TRACKING_TYPE = ContextDataKey("trackingtype")
    @JvmField val CONTROL_TYPE = ContextDataKey("controltype")
    @JvmField val ENTITY_TYPE = ContextDataKey("entitytype")
    @JvmField val FORM_TYPE = ContextDataKey("formtype")
    @JvmField val APPLICATION_ID = ContextDataKey("applicationid")
    @JvmField val NEAREST_BSB = ContextDataKey("bsb")
    @JvmField val NEAREST_BSB_DISTANCE = ContextDataKey("distancefrombranch")
    @JvmField val INAPP_DURATION = ContextDataKey("inAppDuration")
    @JvmField val TOTAL_DURATION = ContextDataKey("totalDuration")
    val DEVICE_ID = ContextDataKey("deviceid")
    @JvmField val BANNERINTERACTION = ContextDataKey("bannerinteraction")
    @JvmField val PAGE = ContextDataKey("page")
    @JvmField val MODAL_NAME = ContextDataKey("modalname")
    val ANALYTICS_VERSION = ContextDataKey("analyticsversion")
    val FEATURE_ID = ContextDataKey("featureID")
    val OFFER_LOCATION = ContextDataKey("offerlocation")
    val OFFER_CAMPAIGN = ContextDataKey("offercampaign")
    val OFFER_EXPERIENCE_NAME = ContextDataKey("offerexperiencename")
    val ACCOUNTS_VIEW_HERO_STATUS = ContextDataKey("accountsviewherostatus")
    val ACCOUNTS_VIEW_CUSTOMISATION = ContextDataKey("accountsviewcustomisation")
    val ACCOUNTS_VIEW_HERO_PRODUCT = ContextDataKey("accountsviewheroproduct")
    val ACCOUNTS_VIEW_FEATURES = ContextDataKey("accountsviewfeatures")
    val SPEND_REPAY = ContextDataKey("spendrepay")
    val DIRECT_DEBIT_SETUP = ContextDataKey("directdebitsetup")
    val EXPERIMENT_NAME_V2 = ContextDataKey("experimentname")
    val EXPERIMENT_VARIANT_V2 = ContextDataKey("experimentvariant")
    val DISPLAY_POSITION = ContextDataKey("displayposition")
    val GENAI_CONVO_ID = ContextDataKey("genaiconversationid")
    val ALTERNATIVE_ID = ContextDataKey("alternativeid")
    val APPLICATION_ID_TIMESTAMP = ContextDataKey("applicationidtimestamp")
    val CONSENT_ID = ContextDataKey("consentid")
    val ECID = ContextDataKey("ecid")
    val ELEMENT_INTERACTION = ContextDataKey("elementinteraction")
    val INVESTMENT_CODE = ContextDataKey("investmentcode")
    val MERCHANT_CATEGORY_CODE = ContextDataKey("merchantcategorycode")
    val OPPORTUNITY_ID = ContextDataKey("opportunityid")
    val PREVIOUS_PAGE_NAME = ContextDataKey("previouspagename")
    val SEARCH_RESULT_COUNT = ContextDataKey("searchresultscount")
    val TILE_POSITION = ContextDataKey("tileposition")
    @JvmField val DISPLAY_GROUP = ContextDataKey("displaygroup")
    @JvmField val DISPLAY_TYPE = ContextDataKey("displaytype")
    val MESSAGE_SEVERITY = ContextDataKey("messageseverity")
    @JvmField val MESSAGE_TYPE = ContextDataKey("messagetype")
    @JvmField val PREDICTED_BILLS_NOTIFICATIONS = ContextDataKey("predictedbillnotifications")
    /**
     * CUSTOMER_TYPE has the same text, "customertype", as the DATA_LAYER_CUSTOMER_TAG string, but
     * as a ContextDataKey it is a different type from that string.
     */
    val CUSTOMER_TYPE = ContextDataKey("customertype")
    val MERCHANT_ID = ContextDataKey("mcmerchantid")
    val MERCHANT_LIST = ContextDataKey("merchantlist")
    val OFFER_NAME = ContextDataKey("offername")
    val OFFER_TYPE = ContextDataKey("offertype")
    val OFFER_POSITION = ContextDataKey("offerposition")
    val BADGING_VALUE = ContextDataKey("badgingvalue")
    val BADGING_TYPE = ContextDataKey("badgingtype")
    val BUTTON_DETAIL = ContextDataKey("buttondetail")
    @JvmField val NUMBER_OF_RESULTS = ContextDataKey("numberofresults")
    @JvmField val NUMBER_OF_RESULTS_BY_TYPE = ContextDataKey("numberofresultsbytype")
    val GOAL_ID = ContextDataKey("goalid")
    val VALUATION_PRICE = ContextDataKey("valuationprice")
    val PROSPECT_ID = ContextDataKey("prospectid")
    val OFFER_ID = ContextDataKey("offerid")
    @JvmField val EI_PARAM = ContextDataKey("ei")
    /**
     * "FormType" differs from the "formtype" of FORM_TYPE only in case, and string equality is
     * case-sensitive, so the two keys are distinct.
     */
    @JvmField val DOC_FORM_TYPE = ContextDataKey("FormType")
    @JvmField val CATEGORY_KEY = ContextDataKey("documentcategory")
    @JvmField val SUBCATEGORY_KEY = ContextDataKey("documentsubcategory")
    @JvmField val OPTION_KEY = ContextDataKey("documentoption")
    @JvmField val PAGE_TYPE = ContextDataKey("pagetype")
    @JvmField val TRIBE = ContextDataKey("tribe")
    @JvmField val AUTH_STATE = ContextDataKey("authstate")
    @JvmField val ALERT_ACTIVE = ContextDataKey("activealert")
    /**
     * DISPLAY_POS has the same key text and mask flag as DISPLAY_POSITION, so as data class
     * instances the two are equal and share a hash code, and they address the same entry when used
     * as map keys. Only DISPLAY_POS is a static field for Java. The same holds for MESSAGE_SEV and
     * MESSAGE_SEVERITY.
     */
    @JvmField val DISPLAY_POS = ContextDataKey("displayposition")
    @JvmField val MESSAGE_SEV = ContextDataKey("messageseverity")
    @JvmField val SEARCH_TERM = ContextDataKey("searchterm")
    @JvmField val SUGGESTED_SEARCH_TERM = ContextDataKey("suggestedsearchterm")
    @JvmField val TYPE_OF_RESULT = ContextDataKey("typeofresult")
    @JvmField val PROPOSITION_ID = ContextDataKey("propositionid")
}
