/*
 * Two close-account states, each holding a lowercase string in type.
 */
package com.fenletra.buynowpaylater.business.closeaccount.model

enum class CloseAccountStatus(val type: String) {
    SUCCESS("success"),
    PENDING("pending")
}
