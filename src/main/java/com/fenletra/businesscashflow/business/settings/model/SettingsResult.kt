package com.fenletra.businesscashflow.business.settings.model

/**
 * Business-layer result of loading the settings accounts.
 */
sealed interface SettingsResult {
    data class Success(val items: List<SettingsAccount>) : SettingsResult
    /**
     * Carries no detail; every repository failure maps to this single value.
     */
    object Error : SettingsResult
}
