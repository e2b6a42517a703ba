/*
 * Wraps the account settings response, which is null when fetching the settings failed.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.data.model.AccountSettingsResponse

data class AccountSettingsResult(val response: AccountSettingsResponse?)
