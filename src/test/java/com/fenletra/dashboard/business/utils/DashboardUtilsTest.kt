/*
 * Checks DashboardUtils.isNewContainer against a 5.2.3 build: a container version of 5.2 or 5.2.3
 * counts as new, while 5.1, 3.1 or no version at all does not.
 */
package com.fenletra.dashboard.business.utils

import com.fenletra.application.AppVersion
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardUtilsTest {

    /**
     * The build string goes through AppVersion, so it has exactly the form AppVersion.toString
     * gives.
     */
    private val build = AppVersion.fromString("5.2.3").toString()

    @Test
    fun containerIsNewInTheReleaseItsVersionNames() {
        assertTrue(DashboardUtils.isNewContainer("5.2", build))
        assertTrue(DashboardUtils.isNewContainer("5.2.3", build))
    }

    @Test
    fun containerOfAnotherReleaseOrWithoutVersionIsNotNew() {
        assertFalse(DashboardUtils.isNewContainer("5.1", build))
        assertFalse(DashboardUtils.isNewContainer("3.1", build))
        assertFalse(DashboardUtils.isNewContainer(null, build))
    }
}
