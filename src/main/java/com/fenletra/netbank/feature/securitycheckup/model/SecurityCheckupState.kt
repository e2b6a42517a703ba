/*
 * View states that the entry presenter maps model callbacks onto.
 */
package com.fenletra.netbank.feature.securitycheckup.model

enum class SecurityCheckupState {
    ERROR,
    CHECKING,
    ZERO_STATE,
    COMPLETE_STATE
}
