/*
 * The only target opens limit management for a single account number.
 */
package com.fenletra.managecreditcard.limit.ui.api.model

sealed class ManageCreditLimitNavigation {
    data class ManageCreditLimit(val accountNumber: String) :
        ManageCreditLimitNavigation()
}
