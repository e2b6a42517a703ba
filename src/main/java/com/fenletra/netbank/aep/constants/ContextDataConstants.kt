/*
 * Holds the string constants that name analytics context-data entries, plus a few strings in other
 * formats that sit beside them. Each member is an internal const val, so the Kotlin compiler
 * copies the string into every place that reads it. The object keeps no state, so nothing needs to
 * be set up or called in any order. Most values are the constant's words in lowercase with no
 * separators, but some differ from their names or from each other in ways that a case-sensitive
 * string comparison will notice; those are marked where they occur.
 */
package com.fenletra.netbank.aep.constants

/**
 * Affects only compiler and IDE warnings for the object. It has no effect at run time, because the
 * constants are inlined wherever they are read.
 */
@Suppress("Unused")
internal object ContextDataConstants {
    // Page Details
    internal const val APPOINTMENT_STATE_CONTEXT_DATA = "appointmentstate"
    /**
     * In this group every value is its constant name with the words joined in lowercase, for
     * example APPROVAL_EXPIRY giving approvalexpiry.
     */
    internal const val APPROVAL_EXPIRY_CONTEXT_DATA = "approvalexpiry"
    internal const val CARD_STATE_CONTEXT_DATA = "cardstate"
    internal const val FILTER_SELECTION_CONTEXT_DATA = "filterselection"
    internal const val SUGGESTED_SEARCH_TERM_CONTEXT_DATA = "suggestedsearchterm"
    internal const val TILE_STATE_CONTEXT_DATA = "tilestate"
    internal const val DAYS_SINCE_LAST_UPGRADE_CONTEXT_DATA = "dayssincelastupgrade"
    internal const val TOTAL_NOTIFICATIONS_CONTEXT_DATA = "totalnotifications"

    // Direct/default App Context Data Values
    internal const val DAILY_UNIQUE_VISITOR_CONTEXT_DATA = "dailyuniquevisitor"
    internal const val DARKEN_CONTEXT_DATA = "darken"
    internal const val LINKS_CLICK_CONTEXT_DATA = "linksclick"
    internal const val SCREEN_READER_CONTEXT_DATA = "screenreader"
    internal const val VOICE_ACCESS_CONTEXT_DATA = "voiceaccess"
    internal const val WEB_PAGE_DETAILS_SERVER_CONTEXT_DATA = "webpagedetailsserver"

    // Global Environment Data
    internal const val ACCOUNTS_VIEW_FEATURES_CONTEXT_DATA = "accountsviewfeatures"
    internal const val AUTH_STATE_CONTEXT_DATA = "authstate"
    internal const val BANNER_INTERACTION_CONTEXT_DATA = "bannerinteraction"
    /**
     * bannerid is a different key from internalbannername, declared further down, so code reading
     * one will not find an entry written under the other.
     */
    internal const val BANNER_ID_CONTEXT_DATA = "bannerid"
    internal const val CUSTOMER_TYPE_CONTEXT_DATA = "customertype"
    internal const val CUSTOMER_CATEGORY_CONTEXT_DATA = "customercategory"
    internal const val CHANNEL_CONTEXT_DATA = "channel"

    // Accounts
    internal const val INTERNAL_VS_EXTERNAL_CONTEXT_DATA = "internalvsexternal"
    internal const val LENDER_ASSIGNED_CONTEXT_DATA = "lenderassigned"
    internal const val SPEND_REPAY_CONTEXT_DATA = "spendrepay"
    /**
     * The value leaves out the word hero that the constant name has, so the key is
     * accountsviewcustomisation. It is also a different string from accountsviewheroproduct,
     * declared further down.
     */
    internal const val ACCOUNTS_VIEW_HERO_CUSTOMISATION_CONTEXT_DATA =
        "accountsviewcustomisation"
    internal const val PREDICTED_BILL_NOTIFICATIONS_CONTEXT_DATA =
        "predictedbillnotifications"
    internal const val REMAINING_BILLS_CONTEXT_DATA = "remainingbills"
    internal const val CONSENT_ID_CONTEXT_DATA = "consentid"


    // Site Data Feature Id
    internal const val FEATURE_ID_CONTEXT_DATA = "featureid"

    /**
     * These keys give page depth in order: page, section, subsection, subsectiondetail. The deeper
     * levels, subsubsection and below, are declared in the One Tag group.
     */
    internal const val PAGE_CONTEXT_DATA = "page"
    internal const val SECTION_CONTEXT_DATA = "section"
    internal const val SUB_SECTION_CONTEXT_DATA = "subsection"
    internal const val SUB_SECTION_DETAIL_CONTEXT_DATA = "subsectiondetail"
    /**
     * previouspage is a different key from previouspagename, declared further down, even though
     * both names refer to the previous page.
     */
    internal const val PREVIOUS_PAGE_CONTEXT_DATA = "previouspage"
    internal const val VIRTUAL_PATH_CONTEXT_DATA = "virtualpath"
    internal const val TAG_CONTEXT_DATA = "tag"
    internal const val TEXT_CONTEXT_DATA = "text"

    internal const val BRAILLE_CONTEXT_DATA = "braille"
    /**
     * The value is only day, not dayofweek, so any code that matches on the string needs this
     * short form.
     */
    internal const val DAY_OF_WEEK_CONTEXT_DATA = "day"
    internal const val DEVICE_ID_CONTEXT_DATA = "deviceid"
    internal const val OPERATING_SYSTEM_ID_STR_CONTEXT_DATA = "operatingsystemidstr"
    internal const val PREVIOUS_VALUE_CONTEXT_DATA = "previousvalue"
    internal const val APP_VERSION_CONTEXT_DATA = "appversion"

    // One Tag
    internal const val SITE_CONTEXT_DATA = "site"
    internal const val SUB_SUB_SECTION_CONTEXT_DATA = "subsubsection"
    internal const val SUB_SUB_SECTION_DETAIL_CONTEXT_DATA = "subsubsectiondetail"
    internal const val SUB_SUB_SUB_SECTION_CONTEXT_DATA = "subsubsubsection"
    internal const val APPLICATION_NAME_CONTEXT_DATA = "applicationname"
    internal const val APPLICATION_ID_CONTEXT_DATA = "applicationid"
    internal const val APPLICATION_STATUS_CONTEXT_DATA = "applicationstatus"
    internal const val APPLICATION_ID_TIMESTAMP_CONTEXT_DATA = "applicationidtimestamp"
    internal const val APPLICATION_DETAIL_NAME_CONTEXT_DATA = "applicationdetailname"
    internal const val APPLICATION_DETAIL_VALUE_CONTEXT_DATA = "applicationdetailvalue"
    internal const val INTERACTION_CONTEXT_DATA = "interaction"
    internal const val INTERACTION_DETAIL_NAME_CONTEXT_DATA = "interactiondetailname"
    internal const val INTERACTION_DETAIL_VALUE_CONTEXT_DATA = "interactiondetailvalue"
    internal const val DOWNLOAD_LINK_CONTEXT_DATA = "downloadlink"
    internal const val FORM_DETAIL_NAME_CONTEXT_DATA = "formdetailname"
    internal const val FORM_DETAIL_STAGE_CONTEXT_DATA = "formdetailstage"
    internal const val FORM_DETAIL_VALUE_CONTEXT_DATA = "formdetailvalue"
    internal const val TOOL_NAME_CONTEXT_DATA = "toolname"
    internal const val TOOL_DETAIL_NAME_CONTEXT_DATA = "tooldetailname"
    internal const val TOOL_DETAIL_STAGE_CONTEXT_DATA = "tooldetailstage"
    internal const val TOOL_DETAIL_VALUE_CONTEXT_DATA = "tooldetailvalue"
    internal const val ANALYTICS_TAG_CONTEXT_DATA = "analyticstag"
    internal const val ASSET_DETAIL_CONTEXT_DATA = "assetdetail"
    internal const val MILESTONE_CONTEXT_DATA = "milestone"
    internal const val LIST2_CONTEXT_DATA = "list2"
    /**
     * pagename is a different key from page, declared above, so the two do not replace each other.
     */
    internal const val PAGE_NAME_CONTEXT_DATA = "pagename"
    internal const val PAGE_TYPE_CONTEXT_DATA = "pagetype"
    internal const val PAGE_DETAIL_CONTEXT_DATA = "pagedetail"
    internal const val PAGE_DETAIL_NAME_CONTEXT_DATA = "pagedetailname"
    internal const val PAGE_DETAIL_VALUE_CONTEXT_DATA = "pagedetailvalue"
    /**
     * Differs from previouspage above only by the name suffix, so writing both puts two separate
     * entries in any map keyed by these strings.
     */
    internal const val PREVIOUS_PAGE_NAME_CONTEXT_DATA = "previouspagename"
    internal const val BSB_CONTEXT_DATA = "bsb"
    internal const val ID_NAME_CONTEXT_DATA = "idname"
    internal const val BUTTON_DETAIL_CONTEXT_DATA = "buttondetail"
    internal const val CARD_TEMPLATE_TYPE_CONTEXT_DATA = "cardtemplatetype"
    internal const val CATEGORY_DRILL_DOWN_CATEGORY_CONTEXT_DATA = "categorydrilldowncategory"
    internal const val CATEGORY_DRILL_DOWN_POSITION_CONTEXT_DATA = "categorydrilldownposition"
    internal const val CHECK_BOX_STATUS_CONTEXT_DATA = "checkboxstatus"
    internal const val COMPOSITE_KEY_CONTEXT_DATA = "compositekey"
    internal const val CUSTOMER_ELIGIBILITY_CONTEXT_DATA = "customereligibility"
    internal const val CUSTOMER_SUBTYPE_CONTEXT_DATA = "customersubtype"
    internal const val DATE_TIME_CONTEXT_DATA = "datetime"
    internal const val NEW_VALUE_CONTEXT_DATA = "newvalue"
    internal const val DISPLAY_GROUP_CONTEXT_DATA = "displaygroup"
    internal const val DISPLAY_POSITION_CONTEXT_DATA = "displayposition"
    internal const val DISPLAY_TYPE_CONTEXT_DATA = "displaytype"
    internal const val DISTANCE_FROM_BRANCH_CONTEXT_DATA = "distancefrombranch"
    internal const val DOCUMENT_CATEGORY_CONTEXT_DATA = "documentcategory"
    internal const val DOCUMENT_OPTION_CONTEXT_DATA = "documentoption"
    internal const val DOCUMENT_SUBCATEGORY_CONTEXT_DATA = "documentsubcategory"
    internal const val ELEMENT_INTERACTION_CONTEXT_DATA = "elementinteraction"
    internal const val ENTITY_TYPE_CONTEXT_DATA = "entitytype"
    internal const val ERROR_MESSAGE_CONTEXT_DATA = "errormessage"
    internal const val ERROR_TYPE_CONTEXT_DATA = "errortype"
    internal const val ETRACK_CONTEXT_DATA = "etrack"
    internal const val EXPERIMENT_NAME_CONTEXT_DATA = "experimentname"
    internal const val EXPERIMENT_VARIANT_CONTEXT_DATA = "experimentvariant"
    internal const val FEE_TYPE_CONTEXT_DATA = "feetype"
    internal const val FORM_NAME_CONTEXT_DATA = "formname"
    internal const val FORM_TYPE_CONTEXT_DATA = "formtype"
    internal const val FRAUD_TRANSACTION_TYPE_CONTEXT_DATA = "fraudtransactiontype"
    /**
     * The constant name shortens conversation to CONVO, but the value spells it out:
     * genaiconversationid.
     */
    internal const val GENAI_CONVO_ID_CONTEXT_DATA = "genaiconversationid"
    internal const val INSTALL_DATE_CONTEXT_DATA = "installdate"
    /**
     * This is one of five secondary CTA strings: int-secondarycta1, int-secondarycta2,
     * secondary-cta, secondarycta1 and secondarycta2. All five are different under case-sensitive
     * equality, so using a neighbouring constant changes the string produced.
     */
    internal const val INT_SECONDARY_CTA2_CONTEXT_DATA = "int-secondarycta2"
    internal const val INTERACTION_ELEMENT_POSITION_CONTEXT_DATA = "interactionelementposition"
    internal const val INTERACTION_TYPE_CONTEXT_DATA = "interactiontype"
    internal const val INTERNAL_BANNER_NAME_CONTEXT_DATA = "internalbannername"
    /**
     * int-dismiss, Dismiss and dismiss are three separate strings, and only the first has the int-
     * prefix and hyphen.
     */
    internal const val INT_DISMISS_MILESTONE_CONTEXT_DATA = "int-dismiss"
    internal const val INT_SECONDARY_CTA1_CONTEXT_DATA = "int-secondarycta1"
    internal const val INTERACTION_SECONDARY_CTA_CONTEXT_DATA = "secondary-cta"
    internal const val INTERACTION_SECONDARY_CTA_1_CONTEXT_DATA = "secondarycta1"
    internal const val INTERACTION_SECONDARY_CTA_2_CONTEXT_DATA = "secondarycta2"
    /**
     * The constant name is INVESMENT_CODE_CONTEXT_DATA as declared, while its value is
     * investmentcode. References must use the name exactly as written here.
     */
    internal const val INVESMENT_CODE_CONTEXT_DATA = "investmentcode"
    internal const val INVESTMENT_EXCHANGE_CONTEXT_DATA = "investmentexchange"
    internal const val INVESTMENT_TYPE_CONTEXT_DATA = "investmenttype"
    internal const val LAUNCHES_SINCE_LAST_UPGRADE_CONTEXT_DATA = "launchessincelastupgrade"
    /**
     * The value is spelled merchandisableassets, without the e that the constant name has after
     * the d.
     */
    internal const val MERCHANDISEABLE_ASSETS_CONTEXT_DATA = "merchandisableassets"
    internal const val MERCHANT_CATEGORY_CODE_CONTEXT_DATA = "merchantcategorycode"
    internal const val MERCHANT_NAME_CONTEXT_DATA = "merchantname"
    /**
     * The value is modalname, not the modelname that the constant name would suggest, so code
     * matching on the string must use modalname.
     */
    internal const val MODEL_NAME_CONTEXT_DATA = "modalname"
    internal const val MOTION_CONTEXT_DATA = "motion"
    internal const val NEW_VS_REPEAT_CONTEXT_DATA = "newvsrepeat"
    internal const val OFFER_NAME_CONTEXT_DATA = "offername"
    internal const val OFFER_POSITION_CONTEXT_DATA = "offerposition"
    internal const val PROMOTION_STACKING_CONTEXT_DATA = "promotionstacking"
    internal const val REQUEST_STATUS_CONTEXT_DATA = "requeststatus"
    /**
     * The value uses the plural searchresultscount. It is a different key from numberofresults and
     * numberofresultsbytype, declared further down.
     */
    internal const val SEARCH_RESULT_COUNT_CONTEXT_DATA = "searchresultscount"
    internal const val SEARCH_TYPE_CONTEXT_DATA = "searchtype"
    internal const val TILE_CLICK_CONTEXT_DATA = "tileclick"
    internal const val TILE_POSITION_CONTEXT_DATA = "tileposition"
    internal const val TOTAL_ITEMS_CONTEXT_DATA = "totalitems"
    /**
     * trackertype and trackingtype, on the next line, are two separate keys that differ only in
     * the second word.
     */
    internal const val TRACKER_TYPE_CONTEXT_DATA = "trackertype"
    internal const val TRACKING_TYPE_CONTEXT_DATA = "trackingtype"
    internal const val TRANSACTION_STATUS_CONTEXT_DATA = "transactionstatus"
    internal const val TRANSACTION_TYPE_CONTEXT_DATA = "transactiontype"
    internal const val UAI_CONTEXT_DATA = "uai"
    internal const val WEBTRACKER_ID_CONTEXT_DATA = "webtrackerid"
    internal const val WEB_REFERRER_TYPE_CONTEXT_DATA = "webreferrertype"
    internal const val DIRECT_DEBIT_SET_UP_CONTEXT_DATA = "directdebitsetup"
    internal const val MESSAGE_TYPE_CONTEXT_DATA = "messagetype"
    internal const val ALTERNATIVE_ID_CONTEXT_DATA = "alternativeid"
    internal const val MESSAGE_SEVERITY_CONTEXT_DATA = "messageseverity"
    /**
     * Unlike the keys around them, these milestone strings use capitals, and one contains a space.
     * Dismiss and dismiss differ only by case, as do remind and Remind. Kotlin's == compares
     * strings case-sensitively, so each pair counts as two values unless compared with ignoreCase.
     */
    internal const val DISMISS_MILESTONE_CONTEXT_DATA = "Dismiss"
    internal const val DISMISS_2_MILESTONE_CONTEXT_DATA = "dismiss"
    internal const val NOT_NOW_MILESTONE_CONTEXT_DATA = "Not now"
    internal const val REMIND_MILESTONE_CONTEXT_DATA = "remind"
    internal const val REMIND_1_MILESTONE_CONTEXT_DATA = "Remind"
    internal const val CONTROL_TYPE_CONTEXT_DATA = "controltype"
    internal const val CREATION_DATE_CONTEXT_DATA = "creationdate"
    /**
     * This name has no _CONTEXT_DATA suffix, and its value uses the CA- prefix with capitals and
     * hyphens. The same pattern is shared by the other CA- strings in this object.
     */
    internal const val ACTIVITY_FEED = "CA-ActivityFeed"
    internal const val ACTIVITY_FEED_SUMMARY = "CA-ActivityFeedSummary"
    internal const val MERCHANT_DETAIL_CONTEXT_DATA = "merchantdetail"
    internal const val MERCHANT_DETAIL_DESCRIPTION_CONTEXT_DATA = "merchantdetaildescription"
    internal const val TRANSPARENCY_CONTEXT_DATA = "transparency"
    internal const val RECEIPT_TARGETED_OFFER = "CA-receipt-targeted-offer"
    internal const val BADGING_DETAIL_CONTEXT_DATA = "badgingdetail"

    /**
     * These offer keys are separate strings from offername and offerposition, declared above.
     */
    internal const val OFFER_CLICK_CONTEXT_DATA = "offerclick"
    internal const val OFFER_CAMPAIGN_CONTEXT_DATA = "offercampaign"
    internal const val OFFER_LOCATION_CONTEXT_DATA = "offerlocation"
    internal const val OFFER_TYPE_CONTEXT_DATA = "offertype"
    internal const val OFFER_SOURCE_CONTEXT_DATA = "offersource"
    internal const val OFFER_DESCRIPTION_CONTEXT_DATA = "offerdescription"
    internal const val OPPORTUNITY_ID_CONTEXT_DATA = "opportunityid"
    internal const val PROSPECT_ID_CONTEXT_DATA = "prospectid"
    internal const val PROPOSITION_ID_CONTEXT_DATA = "propositionid"
    internal const val BROAD_CAST_MESSAGE_CONTEXT_DATA = "broadcastmessage"
    internal const val SELECTED_CARDS_CONTEXT_DATA = "selectedcards"
    internal const val NUMBER_OF_RESULTS_CONTEXT_DATA = "numberofresults"
    internal const val NUMBER_OF_RESULTS_BY_TYPE_CONTEXT_DATA = "numberofresultsbytype"
    internal const val ONBOARDING_CARD_CONTEXT_DATA = "onboardingcard"
    internal const val SEARCH_RESULT_CLICKED_CONTEXT_DATA = "searchresultclicked"
    internal const val PROFILE_TYPE_CONTEXT_DATA = "profiletype"
    /**
     * This is the only value here that begins with two ampersands. It is kept exactly as written,
     * so code that builds or checks keys should not assume only letters.
     */
    internal const val PRODUCTS_CONTEXT_DATA = "&&products"
    internal const val PROMOTIONS_VALUE_CONTEXT_DATA = "promotions"
    internal const val ANALYTICS_VERSION_CONTEXT_DATA = "analyticsversion"
    internal const val ADDITIONAL_PAGE_DETAIL_NAME_CONTEXT_DATA = "additionalpagedetailname"
    internal const val ADDITIONAL_PAGE_DETAIL_VALUE_CONTEXT_DATA = "additionalpagedetailvalue"
    internal const val SHOPPING_HUB = "CA-Shopping-Hub"
    internal const val YELLO_HUB = "CA-YelloHub"
    internal const val OFI_FLAG_CONTEXT_DATA = "ofiflag"

    /**
     * Uses the CA- pattern of the strings above. The capitals inside the value are part of the
     * string, so a lowercase comparison needs ignoreCase to match it.
     */
    internal const val FENLETRA_REWARDS = "CA-FenleTra-Rewards"
    internal const val HOME_PAGE_HERO_BANNER = "CA-Homepage-HeroBanner"
    internal const val PROPERTY_TYPE_CONTEXT_DATA = "propertytype"
    internal const val TILE_DETAIL_VALUE_CONTEXT_DATA = "tiledetailvalue"
    /**
     * tilepositionload and tilestatusload, two lines down, are separate keys from tileposition and
     * tilestate, declared above.
     */
    internal const val TILE_POSITION_LOAD_CONTEXT_DATA = "tilepositionload"
    /**
     * accountsviewheroproduct keeps the word hero, unlike the accounts view customisation key
     * declared in the Accounts group.
     */
    internal const val ACCOUNTS_VIEW_HERO_PRODUCT_CONTEXT_DATA = "accountsviewheroproduct"
    internal const val ACCOUNT_TYPE_CONTEXT_DATA = "accounttype"
    internal const val TILE_DETAIL_NAME_CONTEXT_DATA = "tiledetailname"
    internal const val TILE_STATUS_LOAD_CONTEXT_DATA = "tilestatusload"
    internal const val TILE_NAME_CONTEXT_DATA = "tilename"
    internal const val TIME_CONTEXT_DATA = "time"
    /**
     * This holds the same string, badgingdetail, as BADGING_DETAIL_CONTEXT_DATA, so the two names
     * refer to one key. A map keyed by these strings keeps a single entry for both, and the later
     * write replaces the earlier one.
     */
    internal const val BADGING_DETAILS_CONTEXT_DATA = "badgingdetail"
    internal const val SEGMENT_LIST_CONTEXT_DATA = "segmentlist"
    /**
     * Despite VALUE in its name, this follows the lowercase, no-separator pattern of the keys and
     * yields activealert.
     */
    internal const val ACTIVE_ALERT_VALUE_CONTEXT_DATA = "activealert"

    /**
     * Because this is a const val, a change to the string reaches a reader only once that reader
     * is recompiled. A normal build of the module recompiles its readers.
     */
    internal const val CR_PAYMENT_CATEGORIES_CONTEXT_DATA = "crpaymentcategories"
}
