/*
 * Derives adjusted spend-cap and credit-limit values and checks that limit values lie in their
 * allowed ranges. The two calculate functions never change the container they are given. They
 * return a copy built by updateSpendLimitMaxLimit or updateCreditLimitMaxLimit, or the unchanged
 * receiver. A null receiver always gives null. The two validity checks compare current values
 * against the bounds held in the same container.
 */
package com.fenletra.buynowpaylater.business.spendlimit.util

import com.fenletra.buynowpaylater.business.spendlimit.model.CreditLimitDetails
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitDetails
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainContainer

/**
 * Returns null for a null receiver; otherwise returns a copy whose spend cap maximum is the cap
 * minimum when the cap range is a single value, else the cap maximum when the current limit
 * exceeds the cap minimum, else the current limit.
 */
internal fun SpendLimitsDomainContainer?.calculateNewSpendCapValues(): SpendLimitsDomainContainer? {
    this?.let { spendLimitsDomainCapContainer: SpendLimitsDomainContainer ->
        with(spendLimitsDomainCapContainer) {
            val currentSpendLimit = creditLimitDetails.currentLimit
            val spendCapMin = spendLimitDetails.minimumLimit
            val spendCapMax = spendLimitDetails.maximumLimit
            // This is checked first so that a single-value cap range keeps its maximum pinned to
            // that value, whatever the current limit is.
            if (checkIfSpendCapAmountIsMinimum(spendLimitsDomainCapContainer = spendLimitsDomainCapContainer)) {
                return updateSpendLimitMaxLimit(spendLimitsDomainCapContainer, spendCapMin)
            }
            // Example with cap range 100..500: a current limit of 300 keeps the maximum at 500,
            // and a current limit of 80 lowers it to 80. A current limit of exactly 100 also takes
            // the else branch, giving 100.
            return if (currentSpendLimit > spendCapMin)
                updateSpendLimitMaxLimit(spendLimitsDomainCapContainer, spendCapMax)
            else {
                updateSpendLimitMaxLimit(spendLimitsDomainCapContainer, currentSpendLimit)
            }
        }
    }
    // Reached only for a null receiver, because every path inside let returns from the function.
    return null
}

internal fun SpendLimitsDomainContainer?.calculateNewSpendLimitMaximum(): SpendLimitsDomainContainer? {
    this?.let {
        val spendLimitIncreaseLimit = it.creditLimitDetails.spendLimitIncreaseOfferedLimit
        val currentLimit = it.creditLimitDetails.currentLimit
        // Example: an offered limit of 200 with a current limit of 300 gives a copy with both
        // limits raised to 300. An offered limit of 300 or more returns the same instance
        // unchanged.
        return if (spendLimitIncreaseLimit < currentLimit)
            updateCreditLimitMaxLimit(this, currentLimit)
        else this
    }
    return null
}

/**
 * Sets productMaximumLimit and spendLimitIncreaseOfferedLimit to the same value; a null container
 * yields null.
 */
internal fun updateCreditLimitMaxLimit(
    container: SpendLimitsDomainContainer?,
    maxSpendLimit: Int,
): SpendLimitsDomainContainer? {
    return container?.copy(
        creditLimitDetails = container.creditLimitDetails.copy(
            productMaximumLimit = maxSpendLimit,
            spendLimitIncreaseOfferedLimit = maxSpendLimit
        )
    )
}

internal fun checkIfSpendCapAmountIsMinimum(spendLimitsDomainCapContainer: SpendLimitsDomainContainer): Boolean {
    return spendLimitsDomainCapContainer.spendLimitDetails.minimumLimit ==
            spendLimitsDomainCapContainer.spendLimitDetails.maximumLimit
}

/**
 * Replaces only maximumLimit; minimumLimit and all credit limit details are copied across
 * unchanged.
 */
internal fun updateSpendLimitMaxLimit(
    container: SpendLimitsDomainContainer?,
    maxSpendCap: Int,
): SpendLimitsDomainContainer? {
    return container?.copy(
        spendLimitDetails = container
            .spendLimitDetails
            .copy(maximumLimit = maxSpendCap)
    )
}

internal fun isSpendCapValuesValid(spendLimitsData: SpendLimitsDomainContainer, currentSliderValue: Int): Boolean {
    with(spendLimitsData) {
        val minimumLimit = spendLimitDetails.minimumLimit
        val maximumLimit = spendLimitDetails.maximumLimit
        // Both ends are inclusive: with range 100..500, 100 and 500 are valid but 501 is not. If
        // minimum exceeds maximum, no slider value passes.
        return (currentSliderValue <= maximumLimit) && (minimumLimit <= currentSliderValue)
    }
}

internal fun isSpendLimitValuesValid(spendLimitsData: SpendLimitsDomainContainer): Boolean {
    with(spendLimitsData) {
        with(creditLimitDetails) {
            // Requires productMinimumLimit <= currentLimit <= spendLimitIncreaseOfferedLimit; for
            // example 50, 200, 300 is valid, while 50, 400, 300 fails.
            val isValid: Boolean = (productMinimumLimit <= spendLimitIncreaseOfferedLimit) &&
                    (productMinimumLimit <= currentLimit) &&
                    (currentLimit <= spendLimitIncreaseOfferedLimit)
            return isValid
        }
    }
}
