package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.featureflag.SwitchConstants
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The accounts list's card visuals: local and remote flags on, and the remote kill switch off. */
class ProfileUpliftSwitchImplTest {

    private val remoteOn = mutableSetOf<BooleanSwitchKey>()
    private val savedCardVisuals = Features.AccountsListCardVisuals.enabled
    private val savedProfileUplift = Features.ProfileUplift.enabled

    private val switchbladeManager = Proxy.newProxyInstance(
        SwitchbladeManager::class.java.classLoader,
        arrayOf(SwitchbladeManager::class.java)
    ) { _, method, args ->
        if (method.name == "isFeatureEnabled") args!![0] in remoteOn else throw UnsupportedOperationException(method.name)
    } as SwitchbladeManager

    private val switch = ProfileUpliftSwitchImpl(switchbladeManager)

    @After
    fun restoreFeatures() {
        Features.AccountsListCardVisuals.enabled = savedCardVisuals
        Features.ProfileUplift.enabled = savedProfileUplift
    }

    @Test
    fun `card visuals show when the local and remote flags are on`() {
        Features.AccountsListCardVisuals.enabled = true
        remoteOn += SwitchConstants.AccountsListCardVisuals
        assertTrue(switch.isAccountsListCardVisualsEnabled())
    }

    @Test
    fun `the kill switch turns card visuals off whatever the other flags say`() {
        Features.AccountsListCardVisuals.enabled = true
        remoteOn += listOf(SwitchConstants.AccountsListCardVisuals, SwitchConstants.cardVisualsKillSwitch)
        assertFalse(switch.isAccountsListCardVisualsEnabled())
    }

    @Test
    fun `card visuals stay off while the local flag is off`() {
        Features.AccountsListCardVisuals.enabled = false
        remoteOn += SwitchConstants.AccountsListCardVisuals
        assertFalse(switch.isAccountsListCardVisualsEnabled())
    }

    @Test
    fun `profile uplift needs the remote flag as well as the local one`() {
        Features.ProfileUplift.enabled = true
        assertFalse(switch.isProfileUpliftEnabled())
        remoteOn += SwitchConstants.ProfileUplift
        assertTrue(switch.isProfileUpliftEnabled())
    }
}
