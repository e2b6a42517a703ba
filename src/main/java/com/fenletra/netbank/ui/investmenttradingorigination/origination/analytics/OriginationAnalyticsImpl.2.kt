package com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics

import com.fenletra.netbank.analytics.ContextDataKey

private val contextGenericErrorMessage = ContextDataKey("errormessage", false)
private val contextGenericErrorType = ContextDataKey("errortype", false)

private const val GENERIC_ERROR_MESSAGE_VALUE = "something-went-wrong"
private const val GENERIC_ERROR_TYPE_VALUE = "generic-error"
private const val GENERIC_ERROR_MILESTONE = "error-occurred"
private const val MILESTONE_SELF_SERVICE_START = "sale-start"
private const val MILESTONE_SELF_SERVICE_COMPLETE = "sale-complete"
private const val SECTION_INVESTING = "investing"
private const val SUBSECTION_EVERYDAY_INVESTING = "everyday-investing"
/**
 * Each product ID lists two semicolon-prefixed entries separated by a comma, and all three
 * products share the same first entry.
 */
private const val PRODUCT_ID_EVERYDAY_INVESTING = ";FE114,;931868"
private const val SUBSECTION_DOMESTIC = "aussie-shares"
private const val PRODUCT_ID_DOMESTIC = ";FE114,;FE117"
private const val SUBSECTION_POCKET = "commsec-pocket"
private const val PRODUCT_ID_POCKET = ";FE114,;FE083"
private const val PAGE_ORIGINATION_PREFIX = "origination-"
/**
 * This page name already includes the origination prefix, so it should not be combined with
 * PAGE_ORIGINATION_PREFIX again.
 */
private const val PAGE_GENERIC_ERROR = "origination-somethings-gone-wrong"

private const val INTERACTION_CHECKBOX = "checkbox"
private const val INTERACTION_OK_GOT_IT = "ok-got-it"
private const val INTERACTION_CLOSE = "close"
private const val INTERACTION_BACK = "back"

private const val MAX_INTERACTION_LENGTH = 20
