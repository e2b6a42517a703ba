/*
 * Prepares a withdrawal limit for a picker. getOptions formats each valid limit as whole-currency
 * text, and getSelectedPosition finds the current limit's index in that same order.
 */
package com.fenletra.netbank.ui.cardsettings.settings.extensions

import com.fenletra.netbank.business.Format
import com.fenletra.netbank.model.CardWithdrawalLimit

fun CardWithdrawalLimit.getOptions(): ArrayList<String> =
    ArrayList<String>().apply {
        validLimits?.forEach {
            add(Format.formatCurrencyNoDecimals(it.toDouble()))
        }
    }

fun CardWithdrawalLimit.getSelectedPosition(): Int =
    validLimits?.indexOfFirst {
        // Values are compared as numbers, so "500" matches "500.00". When nothing matches, -1 is
        // raised to 0.
        it.toDouble() == dailyWithdrawalLimit?.toDouble()
    }?.coerceAtLeast(0) ?: 0

fun CardWithdrawalLimit.isValid(): Boolean =
    errorMessages.isNullOrEmpty() && !dailyWithdrawalLimit.isNullOrEmpty() && !validLimits.isNullOrEmpty()
