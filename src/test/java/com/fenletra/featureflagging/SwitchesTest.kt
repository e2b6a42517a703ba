/*
 * Builds Switches on a proxied SwitchbladeManager and reads the log-on flags through both
 * LoginSwitch interfaces that Switches implements.
 */
package com.fenletra.featureflagging

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.feature.login.featureflag.LoginSwitch
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import com.fenletra.netbank.ui.login.switches.LoginSwitch as NewLoginSwitch

/**
 * The switches the log-on screens read (the uplifted log on, the broadcast message, locked PIN set
 * up) answer with the bank's remote values.
 */
class SwitchesTest {

    @Test
    fun theLogOnSwitchesFollowTheRemoteValues() {
        val enabledKeys = setOf(SwitchConstants.LoginUplift, SwitchConstants.fasBroadCastMessage)
        // isFeatureEnabled answers true only for the keys in enabledKeys. Any other manager method
        // throws, so the test fails if Switches reads values another way.
        val switchbladeManager = Proxy.newProxyInstance(
            SwitchbladeManager::class.java.classLoader, arrayOf(SwitchbladeManager::class.java)
        ) { _, method, args ->
            if (method.name == "isFeatureEnabled") (args[0] as BooleanSwitchKey) in enabledKeys
            else throw UnsupportedOperationException(method.name)
        } as SwitchbladeManager
        val switches = Switches(switchbladeManager)

        // The casts reach the members of each LoginSwitch interface on the same Switches object.
        assertEquals(true, (switches as NewLoginSwitch).isLoginUpliftEnable)
        assertEquals(true, switches.isFasBroadcastFeatureEnabled)
        assertEquals(BooleanSwitch.Enabled, switches.fasBroadcastMessageSwitch)
        // The locked PIN set up key is not in enabledKeys, so this flag reads false.
        assertEquals(false, (switches as LoginSwitch).isLockedPinSetupSwitchEnabled())
    }
}
