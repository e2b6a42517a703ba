/*
 * Three cases that tell which kind of confirmation to present.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

enum class SpendControlConfirmType {
    SPEND_LIMIT_CONFIRM,
    SPEND_CAP_CONFIRM,
    SPEND_CAP_DISABLE_CONFIRM
}
