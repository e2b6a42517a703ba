/*
 * Lists the four outcomes that a click in an error dialog can request.
 */
package com.fenletra.netbank.ui.login.model

enum class ErrorDialogClickType {
    DISMISS,
    DISMISS_AND_CONTINUE,
    PASSWORD_MODE,
    START_REGISTRATION,
}
