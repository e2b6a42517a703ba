/*
 * Checks how GeneralInsuranceSwitchImpl combines the in-app Features flags with the remote values
 * of a proxied SwitchbladeManager. remoteOn holds the remote keys that read as enabled. Each test
 * turns on Features flags and remote keys before reading the switch.
 */
package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.featureflagging.Features
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch
import com.fenletra.netbank.featureflag.SwitchConstants
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GeneralInsuranceSwitchImplTest {

    private val remoteOn = mutableSetOf<BooleanSwitchKey>()
    /**
     * Features flags are shared state outside this instance, so their values are saved here and
     * written back after each test.
     */
    private val savedHubUplift = Features.InsuranceHubUplift.enabled
    private val savedPolicyDetails = Features.InsuranceDuckCreekPolicyDetails.enabled

    /**
     * isFeatureEnabled returns whether the key is in remoteOn at the time of the call, and any
     * other method throws.
     */
    private val switchbladeManager = Proxy.newProxyInstance(
        SwitchbladeManager::class.java.classLoader,
        arrayOf(SwitchbladeManager::class.java)
    ) { _, method, args ->
        when (method.name) {
            "isFeatureEnabled" -> args!![0] in remoteOn
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SwitchbladeManager

    private val insuranceSwitch: GeneralInsuranceSwitch = GeneralInsuranceSwitchImpl(switchbladeManager)

    @After
    fun restoreFeatures() {
        Features.InsuranceHubUplift.enabled = savedHubUplift
        Features.InsuranceDuckCreekPolicyDetails.enabled = savedPolicyDetails
    }

    /**
     * Local on with remote off gives false, both on gives true, and local off again gives false.
     */
    @Test
    fun hubUpliftNeedsBothTheLocalAndTheRemoteFlag() {
        Features.InsuranceHubUplift.enabled = true
        assertFalse(insuranceSwitch.isInsuranceHubUpliftEnabled)

        remoteOn += SwitchConstants.InsuranceHubUplift
        assertTrue(insuranceSwitch.isInsuranceHubUpliftEnabled)

        Features.InsuranceHubUplift.enabled = false
        assertFalse(insuranceSwitch.isInsuranceHubUpliftEnabled)
    }

    /**
     * Policy details reads only its own remote key: with that key on, hub uplift stays false even
     * though its local flag is on.
     */
    @Test
    fun eachFlagReadsItsOwnSwitch() {
        Features.InsuranceDuckCreekPolicyDetails.enabled = true
        Features.InsuranceHubUplift.enabled = true
        remoteOn += SwitchConstants.InsuranceDuckCreekPolicyDetails

        assertTrue(insuranceSwitch.isInsuranceDuckCreekPolicyDetailsEnabled)
        assertFalse(insuranceSwitch.isInsuranceHubUpliftEnabled)
    }
}
