/*
 * Checks that provideDefaultEnvironment gives Environment.Prod when the netbank.environment system
 * property is unset or Staging, and Environment.Mock when it is Mock.
 */
package com.fenletra.environmentprovider

import com.fenletra.tools.environments.config.Environment
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test

class ReleaseEnvironmentModuleTest {

    /**
     * System properties last for the whole JVM, so the property is removed after each test.
     */
    @After
    fun clear() {
        System.clearProperty("netbank.environment")
    }

    @Test
    fun theMockSettingSelectsTheLocalStandIn_otherwiseProductionAsBefore() {
        assertSame(Environment.Prod, ReleaseEnvironmentModule().provideDefaultEnvironment())
        System.setProperty("netbank.environment", "Staging")
        assertSame(Environment.Prod, ReleaseEnvironmentModule().provideDefaultEnvironment())

        System.setProperty("netbank.environment", "Mock")

        assertSame(Environment.Mock, ReleaseEnvironmentModule().provideDefaultEnvironment())
    }
}
