/*
 * Names the frequency, start date or confirmation dialog an action concerns.
 */
package com.fenletra.netbank.ui.investmenttrading.model

enum class DialogActionType {
    FREQUENCY,
    START_DATE,
    CONFIRMATION
}
