/*
 * Converts service-layer settings accounts into business-layer SettingsAccount values. It drops
 * any entry whose account number or include flag is null.
 */
package com.fenletra.businesscashflow.business.settings

import com.fenletra.businesscashflow.data.service.model.SettingsAccount
import javax.inject.Inject

class SettingsMapper @Inject constructor() {
    fun toDomain(settings: List<SettingsAccount>): List<com.fenletra.businesscashflow.business.settings.model.SettingsAccount> {
        // mapNotNull keeps input order, so three entries where one lacks an include flag yield two
        // accounts in their original order.
        return settings.mapNotNull { account ->
            if (account.accountNumber != null && account.include != null) {
                com.fenletra.businesscashflow.business.settings.model.SettingsAccount(
                    accountNumber = account.accountNumber,
                    included = account.include,
                )
            } else {
                null
            }
        }
    }
}
