package com.fenletra.repository.authentication

import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.dto.LoginSwitches
import com.fenletra.business.authentication.dto.Switches
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject

/**
 * Extracts switches from login result and persist the switches in [DataStorage].
 */
class LoginResultSwitchHandler @Inject constructor(
    @AppPreferencesStorage private val storage: DataStorage
) {

    /**
     * Parses specific [switches] and saved to the [storage]
     */
    private fun processLoginResponseSwitches(switches: LoginSwitches) {
        storage.set("StatementPreferenceSsoSwitch", switches.isAllowStatementPreferenceUpdateEnabled)
        storage.set("ForcedChangePasswordEnabled", switches.isForcedChangePasswordEnabled)
    }

    /**
     * Saves the current value of the cardless cash kill switch to [DataStorage]
     */
    private fun saveCardlessCashKillSwitches(
        isCardlessCashMasterKillSwitchEnabled: Boolean
    ) {
        storage.set(CARDLESS_CASH_KILL_SWITCH_MASTER, isCardlessCashMasterKillSwitchEnabled)
    }

    /**
     * Processes the switches returned from the initialise application endpoint and saves the values.
     * @param switches The switches for the particular application.
     */
    fun processInitialiseApplicationSwitches(
        switches: Switches
    ) {
        // The service reports whether cardless cash is enabled, but storage holds a kill switch,
        // so the value is inverted: enabled true stores false.
        saveCardlessCashKillSwitches(!switches.isCardlessCashMasterEnabled)
        // Every initialise-application result re-enables biometric login, overriding any earlier
        // updateBiometricKillSwitch(false).
        storage.set("AllowBiometricLoginSwitch", true)
        storage.set("STPStepUpFeatureEnabled", switches.isStpEnabledStatusEnabled)
        storage.set("imtMobile", switches.isImtMobileEnabled)

    }

    /**
     * Process switches from [loginResult] and persist necessary info.
     */
    fun processLoginResultSwitches(loginResult: LoginResult) {
        // Either switch group may be absent; a null group leaves the previously stored values
        // untouched.
        loginResult.loginSwitches?.let { this.processLoginResponseSwitches(it) }
        // This runs after the login switches, so on keys shared with them the
        // initialise-application values would win.
        loginResult.switches?.let(this::processInitialiseApplicationSwitches)
    }

    /**
     * Stores biometricSwitch as given, with no inversion, under the same key that
     * processInitialiseApplicationSwitches resets to true.
     */
    fun updateBiometricKillSwitch(biometricSwitch: Boolean) {
        storage.set("AllowBiometricLoginSwitch", biometricSwitch)
    }
}
