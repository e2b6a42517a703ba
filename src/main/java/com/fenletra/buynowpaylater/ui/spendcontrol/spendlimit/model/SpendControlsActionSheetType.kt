/*
 * Four action sheet cases: one for an increase and three for decreases, the last two told apart by
 * the spend cap.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

enum class SpendControlsActionSheetType {
    SPEND_LIMIT_INCREASE_CONFIRM,
    SPEND_LIMIT_DECREASE_CONFIRM,
    SPEND_LIMIT_DECREASE_WHEN_LESS_OR_EQUAL_SPEND_CAP_CONFIRM,
    SPEND_LIMIT_DECREASE_WHEN_HIGHER_OR_ZERO_SPEND_CAP_CONFIRM
}
