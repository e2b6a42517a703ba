/*
 * Enumerates three loan categories: personal, home, and loans and lending.
 */
package com.fenletra.accounts.details.business.api.model

enum class LoanType {
    PERSONAL,
    HOME,
    LOANS_AND_LENDING
}
