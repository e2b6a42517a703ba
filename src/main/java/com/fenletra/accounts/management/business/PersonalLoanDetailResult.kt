/*
 * Wraps one PersonalLoanResponse that may be null, so readers must handle its absence.
 */
package com.fenletra.accounts.management.business

import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanResponse

data class PersonalLoanDetailResult(
    val personalLoanResponse: PersonalLoanResponse?
)
