package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model

import androidx.annotation.Keep

/**
 * Model representing the spend control error type
 *
 */
@Keep
enum class SpendControlLogErrorType(val value: String) {
    /**
     * The lower snake case value is the logged identifier, separate from the constant name.
     */
    SPEND_LIMIT("spend_limit"),
    SPEND_CAP("spend_cap"),
    MANAGE_ACCOUNT("manage_account")
}
