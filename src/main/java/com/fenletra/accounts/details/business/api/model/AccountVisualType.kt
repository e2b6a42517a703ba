/*
 * Enumerates five visual categories; getAccountVisualType returns one, or null.
 */
package com.fenletra.accounts.details.business.api.model

enum class AccountVisualType {
    SAVINGS,
    PERSONAL_LOAN,
    HOME_LOAN,
    LOAN_AND_LENDING,
    SUPERANNUATION
}
