/*
 * Names two kinds of error action, each with a matching type string.
 */
package com.fenletra.smartaccess.ui.contract

enum class ErrorType(val type: String) {
    TRY_AGAIN("TRY_AGAIN"),
    OK(type = "OK")
}
