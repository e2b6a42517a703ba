/*
 * Lists the two responses to a session timeout that its constants name.
 */
package com.fenletra.netbank.session

enum class SessionTimeoutAction {
    DO_NOTHING,
    FINISH_ACTIVITY,
}
