/*
 * Checks that an OverrideStringFlag backed by a Preferences DataStore reports a stored override
 * through hasOverride, variation and variationFlow. Once the override is cleared, it answers with
 * the wrapped constant flag's value again.
 */
package com.fenletra.core.flag.internal

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenletra.core.flag.ConstantFlagFactory
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class OverrideStringFlagTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun storedOverrideWinsUntilClearedThenTheWrappedFlagAnswers() {
        // Each test gets its own file in the temporary folder, so no override is left from another
        // run and the first assertions start with none stored.
        val dataStore = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "flags.preferences_pb") })
        val flag = OverrideStringFlag("env", ConstantFlagFactory().buildStringFlag("prod"), "Environment", null, dataStore)

        assertFalse(flag.hasOverride())
        assertEquals("prod", flag.variation())

        // The assertions that follow expect the new value to be readable as soon as setOverride
        // returns.
        flag.setOverride("staging")
        assertTrue(flag.hasOverride())
        assertEquals("staging", flag.variation())
        assertEquals("staging", runBlocking { flag.variationFlow().first() })

        flag.clearOverride()
        assertFalse(flag.hasOverride())
        assertEquals("prod", flag.variation())
    }
}
