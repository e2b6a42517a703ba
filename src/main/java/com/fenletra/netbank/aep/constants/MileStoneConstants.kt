/*
 * Holds milestone and event-name strings as compile-time String constants, with no state and no
 * methods. Many events appear in two spellings: a lowerCamelCase name such as loginFail, and a
 * lowercase hyphenated value such as login-fail under a constant whose name ends in MILESTONE. The
 * two spellings are separate strings that never compare equal. A few values contain spaces or
 * capitals, such as Mbox Success and App Start, and must be used exactly as written. Because each
 * member is const val, its value is inlined into callers when they are compiled.
 */
package com.fenletra.netbank.aep.constants

/**
 * Some names here repeat names in EdgeConstants with different values; OFFER_CLICK is one example.
 * Code that uses both objects should qualify each reference.
 */
object MileStoneConstants {
    const val LOGIN_FAIL = "loginFail"
    const val LOGIN_FAIL_MILESTONE = "login-fail"
    const val LOGIN_SUCCESS = "loginSuccess"
    const val LOGIN_SUCCESS_MILESTONE = "login-success"
    const val MBOX_SUCCESS = "Mbox Success"
    const val LOGGED_OFF_MILESTONE = "logged-off"
    const val VALUE = "value"
    const val LOG_OFF = "logOff"
    /**
     * APPSTART_MILESTONE (app-start) and APP_START_MILESTONE (App Start) differ in the name only
     * by one underscore. Their values differ in case, hyphen and space, so choosing the wrong
     * constant yields a string that will not match the other.
     */
    const val APPSTART_MILESTONE = "app-start"
    const val APP_LEAD_MILESTONE = "app-lead"
    const val APP_START_MILESTONE = "App Start"
    const val APPSUBMIT_MILESTONE = "App Submit"
    const val AUTO_CHAT_INVITE_SHOWN_MILESTONE = "autochat-invite-shown"
    const val AUTOCHAT_OPEN_MILESTONE = "autochat-open"
    const val BADGING_CLICKS = "badgingClicks"
    const val BADGING_IMPRESSION = "badgingImpressions"
    const val BANNER_CLICK = "Banner click"
    const val BCD_PURCHASE_MILESTONE = "BCD-purchase"
    const val CARD_LIMIT_CHANGE_COMPLETE_MILESTONE = "card-limit-change-complete"
    const val CARD_LIMIT_CHANGE_START_MILESTONE = "card-limit-change-start"
    const val CBA_EVENTS = "cbaEvents"
    const val CHAT_INVITE_SHOWN = "chatInviteShown"
    const val CLICK = "click"
    /**
     * Self-service start and complete appear under several distinct strings: complete-selfservice,
     * selfservice-complete, self-service-complete, selfservice-start, self-service-start and
     * start-selfservice, plus the camelCase pair near the end of this object. None of them equals
     * another, so each must be used only where its exact spelling is expected.
     */
    const val COMPLETE_SELF_SERVICE_COMPLETE_MILESTONE = "complete-selfservice"
    const val DOCUMENTS_VERIFIED_MILESTONE = "documents-verified"
    const val ECV_COMPLETE_MILESTONE = "ecv-complete"
    const val ECV_FAIL_MILESTONE = "ecv-fail"
    const val ECV_START_MILESTONE = "ecv-start"
    const val ERROR_EVENT = "errorEvent"
    const val ERROR_OCCURRED_MILESTONE = "error-occurred"
    const val FEATURE_ENG_MILESTONE = "featureeng"
    const val FEATURE_ENGAGEMENT = "featureEngagement"
    const val IMPRESSIONS = "impressions"
    const val IMT_ALIAS_SUBMIT_MILESTONE = "IMT Alias Submit"
    const val IMT_COLLECTION_SUBMIT_MILESTONE = "IMT Collection Submit"
    const val IMT_STANDARD_SUBMIT_MILESTONE = "IMT Standard Submit"
    const val INTERNAL_SEARCHES = "internalSearches"
    const val INTERNAL_SEARCH_MILESTONE = "internal-search"
    const val INTERNAL_SEARCH_RESULT_CLICKED_MILESTONE = "internal-search-result-clicked"
    const val INTERNAL_SEARCH_CBA_APP_MILESTONE = "internal-search-cba-app"
    const val INTERNAL_SEARCH_CBA_APP_RESULT_CLICKED_MILESTONE = "internal-search-cba-app-result-clicked"
    const val INTERNAL_SEARCH_RESULT_CLICKS = "internalSearchResultClicks"
    /**
     * INT_PRIMARY_CTA keeps the hyphen between primary and cta, while INT_PRIMARY_CTA_VALUE drops
     * it. PRIMARY_CTA and PRIMARY_CTA_VALUE further down follow the same pattern.
     */
    const val INT_PRIMARY_CTA = "int-primary-cta"
    const val INT_PRIMARY_CTA_VALUE = "int-primarycta"
    const val INVESTING_BUY_COMPLETE_MILESTONE = "investing-buy-complete"
    const val INVESTING_BUY_START_MILESTONE = "investing-buy-start"
    const val INVESTING_SELL_COMPLETE_MILESTONE = "investing-sell-complete"
    const val INVESTING_SELL_START_MILESTONE = "investing-sell-start"
    const val LIVE_CHAT_MILESTONE = "switch-to-live-chat"
    const val MCB_PURCHASE_MILESTONE = "MCB-purchase"
    const val MCD_PURCHASE_MILESTONE = "MCD-purchase"
    const val OFFER_ACTION = "offer-action"
    const val OFFER_CLICK = "offer-click"
    /**
     * These two values use a space rather than a hyphen (offer click, offer impression), so they
     * differ from OFFER_CLICK's offer-click just above.
     */
    const val OFFER_CLICK_VALUE = "offer click"
    const val OFFER_IMPRESSION = "offer impression"
    const val PAYMENT_LIMIT_CHANGE_COMPLETE_MILESTONE = "payment-limit-change-complete"
    const val PAYMENT_LIMIT_CHANGE_START_MILESTONE = "payment-limit-change-start"
    const val PRIMARY_CTA_VALUE = "primarycta"
    const val PRIMARY_CTA = "primary-cta"
    const val PROPERTY_DETAILS_MILESTONE = "property-details"
    const val PROPERTY_SEARCH_CLICK_THROUGH = "propertySearchClickthrough"
    const val PUSH_CLICK = "pushClick"
    const val PUSH_IMPRESSION = "pushImpression"
    const val PUSH_IMPRESSION_MILESTONE = "push-impression"
    const val PUSH_INTERACTION_MILESTONE = "push-interaction"
    const val REGISTRATION_COMPLETE_MILESTONE = "registration-complete"
    const val REGISTRATION_START_MILESTONE = "registration-start"
    const val SALE_COMPLETE_MILESTONE = "sale-complete"
    const val SALE_FAIL_MILESTONE = "sale-fail"
    const val SALE_START_MILESTONE = "sale-start"
    const val SELFSERVICE_COMPLETE_MILESTONE = "selfservice-complete"
    const val SELF_SERVICE_COMPLETE_MILESTONE = "self-service-complete"
    const val SELF_SERVICE_MILESTONE = "selfservice-start"
    const val SELF_SERVICE_START_MILESTONE = "self-service-start"
    const val START_SELF_SERVICE_MILESTONE = "start-selfservice"
    const val TNT_CLICK = "tntClick"
    const val TNT_IMPRESSION = "tntImpression"
    const val TNT_SECONDARY_CLICK = "tntSecondaryClick"
    const val VCD_PURCHASE_MILESTONE = "VCD-purchase"
    const val XSELL_APP_LEAD_MILESTONE = "xsell-app-lead"
    const val XSELL_SALE_COMPLETE_MILESTONE = "xsell-sale-complete"
    const val XSELL_SALE_FAIL_MILESTONE = "xsell-sale-fail"
    const val XSELL_SALE_START_MILESTONE = "xsell-sale-start"
    const val VIDEO_START = "videoStart"
    const val VIDEO_START_MILESTONE = "video-start"
    /**
     * The camelCase value says Ended, while the hyphenated constant that follows says complete.
     * The two spellings do not share a common stem.
     */
    const val VIDEO_ENDED = "videoEnded"
    const val VIDEO_COMPLETE_MILESTONE = "video-complete"
    /**
     * The three camelCase values end in Percentage, while the hyphenated forms below them end in
     * the bare number, as in video-viewed-25.
     */
    const val VIDEO_VIEW_25_PERCENT = "videoViewed25Percentage"
    const val VIDEO_VIEW_50_PERCENT = "videoViewed50Percentage"
    const val VIDEO_VIEW_75_PERCENT = "videoViewed75Percentage"
    const val VIDEO_VIEWED_25_MILESTONE = "video-viewed-25"
    const val VIDEO_VIEWED_50_MILESTONE = "video-viewed-50"
    const val VIDEO_VIEWED_75_MILESTONE = "video-viewed-75"
    const val TT_BANNER_CLICK="tt-banner-click"
    /**
     * This is a plain lowercase flag value rather than an event name.
     */
    const val BANNER_INTERACTION_YES = "yes"
    const val REGISTRATION_START = "registrationStart"
    const val REGISTRATION_COMPLETE = "registrationComplete"
    const val LEAD_CROSS_SELL = "leadCrossSell"
    const val START_CROSS_SELL = "startCrossSell"
    const val SUBMIT_CROSS_SELL = "submitCrossSell"
    const val GOAL_CREATED = "goalCreated"
    const val GOAL_CREATED_MILESTONE = "goal-created"
    const val SELF_SERVICE_START = "selfServiceStart"
    const val SELF_SERVICE_COMPLETE = "selfServiceComplete"
    const val CHAT_BUTTON_CLICKED = "chatButtonClicked"
    const val INVESTING_BUY_START = "investingBuyStart"
    const val INVESTING_BUY_COMPLETE = "investingBuyComplete"
    const val INVESTING_SELL_START = "investingSellStart"
    const val INVESTING_SELL_COMPLETE = "investingSellComplete"
    const val APP_SUBMIT_MILESTONE = "app-submit"
    const val DOCUMENTS_VERIFIED = "documentsVerified"
    /**
     * The three ECV values keep ECV in capitals at the start, unlike the lowerCamelCase pattern
     * used by most event names here.
     */
    const val ECV_COMPLETED = "ECVCompleted"
    const val ECV_STARTED = "ECVStarted"
    const val ECV_FAIL = "ECVFail"
    const val SWITCH_TO_LIVE_CHAT = "switchToLiveChat"
    const val APPLICATION_STARTED = "applicationStarted"
    const val APPLICATION_DECLINED = "applicationDeclined"
    const val APPLICATION_SUBMITTED = "applicationSubmitted"
    const val APPLICATION_LEADS = "applicationLeads"
    /**
     * This value begins with a run of capitals, NBCTarget, and must be matched case for case.
     */
    const val NBC_TARGET_PRIMARY_CLICK = "NBCTargetPrimaryClick"
}
