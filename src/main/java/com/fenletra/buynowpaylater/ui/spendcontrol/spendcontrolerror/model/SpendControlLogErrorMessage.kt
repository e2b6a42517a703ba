/*
 * Pairs each spend control failure with the readable message text held in value; @Keep preserves
 * these constants and their names under code shrinking.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model

import androidx.annotation.Keep

/**
 * Representing the spend control log error message
 *
 */
@Keep
enum class SpendControlLogErrorMessage(val value: String) {
    FETCH_LIMIT("Failed to fetch spend limit"),
    TIMEOUT("Fetch limits timed out"),
    UPDATE_SPEND_CAP("Failed to update spend cap"),
    UPDATE_SPEND_LIMIT("Failed to update spend limit")
}
