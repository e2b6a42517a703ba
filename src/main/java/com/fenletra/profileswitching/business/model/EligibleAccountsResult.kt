/*
 * Three outcomes in which only Success carries data; it is a plain class, so two instances with
 * equal lists are not equal.
 */
package com.fenletra.profileswitching.business.model

import com.fenletra.profileswitching.business.api.domain.Account

sealed class EligibleAccountsResult {
    class Success(val accounts: List<Account>) : EligibleAccountsResult()
    data object NotEligibleError : EligibleAccountsResult()
    data object Failure : EligibleAccountsResult()
}
