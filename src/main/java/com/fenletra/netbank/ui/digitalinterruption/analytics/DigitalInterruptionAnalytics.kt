package com.fenletra.netbank.ui.digitalinterruption.analytics

/**
 * Interaction names passed as the first level of an interaction event.
 */
const val INTERACTION_LOGOFF = "logoff"
const val INTERACTION_SECONDARY_ACTION = "secondary-cta"
const val INTERACTION_PRIMARY_ACTION = "primary-cta"
const val INTERACTION_CLOSE = "close"
const val INTERACTION_CONFIRM_DETAILS = "confirm"
const val INTERACTION_FIND_OUT_MORE = "find-out-more"

/**
 * Key under which one of the context values below is sent.
 */
const val CONTEXT_KEY_CCM_DIGITAL_INTERRUPTION = "formtype"
const val CONTEXT_VALUE_ACCOUNT_TEMP_UNLOCK = "kyc-temporaryaccess"
const val CONTEXT_VALUE_ACCOUNT_BLOCK = "kyc-accountstop"
const val CONTEXT_VALUE_DIGITAL_BLOCK = "kyc-digitalblock"
const val CONTEXT_VALUE_GRACE_PERIOD = "kyc-graceperiod"
const val CONTEXT_VALUE_TEMP_UNLOCK = "kyc-tempunlock"

/**
 * Fixed tags shared by every page and interaction event in this flow.
 */
const val SECTION_CCM_DIGITAL_INTERRUPTION = "clm"
const val PAGE_NAME_CCM_DIGITAL_INTERRUPTION = "kyc-interrupt"
const val SUBSECTION_CCM_DIGITAL_INTERRUPTION = "ccm"
const val PRODUCT_ID_CCM_DIGITAL_INTERRUPTION = "FE092"

/**
 * Analytics of the CCM digital interruption screens: one page view per screen and one
 * interaction per action, each tagged with the interruption's context value when there is one.
 */
interface DigitalInterruptionAnalytics {

    fun trackInteraction(id: String, context: String?)

    fun trackPage(context: String?)
}
