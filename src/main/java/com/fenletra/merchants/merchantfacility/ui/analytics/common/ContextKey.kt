/*
 * Enumerates analytics context strings, mixing key names with error values; without a toString
 * override, callers must read value to get the string.
 */
package com.fenletra.merchants.merchantfacility.ui.analytics.common

enum class ContextKey(val value: String) {
    CONTEXT_KEY_PAGE_DETAIL_NAME("pagedetailname"),
    CONTEXT_KEY_PAGE_DETAIL_VALUE("pagedetailvalue"),
    CONTEXT_KEY_ERROR_TYPE("errortype"),
    CONTEXT_KEY_ERROR_MESSAGE("errormessage"),
    ERROR_TYPE_BACKEND_ERROR("backend-error"),
    ERROR_OCCURRED("error-occurred")
}
