/*
 * Persists the accepted privacy consent version in the injected accounts preferences storage under
 * one key, reading "0.0" when nothing has been saved.
 */
package com.fenletra.repository.meltatec.impl

import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage
import com.fenletra.repository.meltatec.MeltaTecRepository
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class MeltaTecRepositoryImpl @Inject constructor(
    @AccountsPreferencesStorage private val dataStorage: DataStorage
) : MeltaTecRepository {

    override var acceptedPrivacyConsentVersion: String
        get() = dataStorage[USER_PRIVACY_CONSENT, "0.0"]!!
        set(value) {
            dataStorage[USER_PRIVACY_CONSENT] = value
        }
}

/**
 * Storage key shared by the getter and the setter.
 */
private const val USER_PRIVACY_CONSENT = "userPrivacyConsent"
