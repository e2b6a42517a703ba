/*
 * Wraps a single SavingStatus, which the extension properties in SavingInfoKt inspect.
 */
package com.fenletra.savings.smartsavings.business.models

data class SavingInfo(
    val status: SavingStatus
)
