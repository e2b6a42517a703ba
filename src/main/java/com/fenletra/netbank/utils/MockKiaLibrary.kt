/*
 * Overrides the three KiaLibrary rolling-key calls to return fixed strings when the selected
 * environment is Mock or Custom. In any other environment each call goes to the superclass
 * implementation.
 */
package com.fenletra.netbank.utils

import com.fenletra.core.kiasecurity.KiaException
import com.fenletra.core.kiasecurity.KiaLibrary
import com.fenletra.core.kiasecurity.RollingKey
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.SelectedEnvironment

class MockKiaLibrary(private val selectedEnvironment: SelectedEnvironment): KiaLibrary() {
    /**
     * A getter rather than a stored value, so each call reads the environment as currently
     * selected.
     */
    private val isMock: Boolean
        get() = Environment.Mock == selectedEnvironment.environment || Environment.Custom == selectedEnvironment.environment

    @Throws(KiaException::class)
    override fun createRollingKey(seed: ByteArray, certificate: ByteArray, customerData: ByteArray): RollingKey {
        return if (isMock) {
            RollingKey("mock_rolling_key_encrypted", "mock_rolling_key_plain")
        } else {
            super.createRollingKey(seed, certificate, customerData)
        }
    }
    @Throws(KiaException::class)
    override fun prepareRollingKeyAuth(plainRK: String): String {
        return if (isMock) {
            "mock_rolling_key_prepare"
        } else {
            super.prepareRollingKeyAuth(plainRK)
        }
    }
    @Throws(KiaException::class)
    override fun updateRollingKey(authVector: String, plainRK: String): String {
        return if (isMock) {
            "mock_rolling_key_update"
        } else {
            super.updateRollingKey(authVector, plainRK)
        }
    }
}
