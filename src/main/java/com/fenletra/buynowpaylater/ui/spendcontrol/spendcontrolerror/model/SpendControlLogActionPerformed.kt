/*
 * Maps each spend limit or spend cap increase or decrease, plus INVALID, to the lowercase string
 * held in value; @Keep preserves the constants under code shrinking.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model

import androidx.annotation.Keep

/**
 * Representing the spend control log action performed
 *
 */
@Keep
enum class SpendControlLogActionPerformed(val value: String) {
    SPEND_LIMIT_INCREASE("spend_limit_increase"),
    SPEND_LIMIT_DECREASE("spend_limit_decrease"),
    SPEND_CAP_INCREASE("spend_cap_increase"),
    SPEND_CAP_DECREASE("spend_cap_decrease"),
    INVALID("invalid")
}
