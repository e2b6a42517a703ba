/*
 * Holds biometric login checks and the stored biometric-changed flag. Feature state comes from
 * LoginBusinessSwitch, while switch permission and the changed flag are read and written through
 * LoginRepository.
 */
package com.fenletra.netbank.business.login

import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch
import com.fenletra.repository.login.LoginRepository
import javax.inject.Inject

class BiometricUseCase @Inject constructor(
    private val repo: LoginRepository,
    private val loginBusinessSwitch: LoginBusinessSwitch
) {
    fun isBiometricAuthenticationEnabled(): Boolean {
        return loginBusinessSwitch.isBiometricAuthenticationEnabled
    }

    fun isBiometricSwitchAllowed(): Boolean {
        return repo.isBiometricSwitchAllowed()
    }

    fun isBiometricChanged(): Boolean {
        return repo.isBiometricChanged()
    }

    /**
     * True only when both the business switch and the repository allow it; the repository is not
     * queried when the switch is off.
     */
    fun isBiometricLoginAllowed(): Boolean {
        val isBiometricAuthEnabled = loginBusinessSwitch.isBiometricAuthenticationEnabled
        return isBiometricAuthEnabled && repo.isBiometricSwitchAllowed()
    }

    fun markBiometricChanged() {
        repo.setBiometricChanged()
    }

    fun markBiometricNotChanged() {
        repo.setBiometricNotChanged()
    }
}
