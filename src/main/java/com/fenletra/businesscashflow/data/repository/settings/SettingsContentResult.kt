/*
 * Result of loading settings accounts: either the account list or a single Error that carries no
 * data.
 */
package com.fenletra.businesscashflow.data.repository.settings

import com.fenletra.businesscashflow.data.service.model.SettingsAccount

sealed interface SettingsContentResult {
    data class Success(val data: List<SettingsAccount>) : SettingsContentResult
    object Error : SettingsContentResult
}
