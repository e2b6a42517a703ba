/*
 * Tests Version2 parsing and its comparison with SdkVersion.VERSION, with no Android runtime
 * involved. A version needs four numeric parts, compared as numbers, and an optional dash suffix
 * is kept in toString but not in components.
 */
package com.qualevik.fido.client.sdk.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class Version2Test {

    @Test
    fun serverVersionIsSupportedFromTheSdkVersionUpComparedNumerically() {
        assertTrue(SdkVersion.isAtLeastSdkVersion(Version2("4.3.0.7")))
        assertTrue(SdkVersion.isAtLeastSdkVersion(Version2("4.3.0.10")))
        assertTrue(SdkVersion.isAtLeastSdkVersion(Version2("4.4.0.0")))
        assertTrue(SdkVersion.isAtLeastSdkVersion(Version2("10.0.0.0")))
        assertFalse(SdkVersion.isAtLeastSdkVersion(Version2("4.3.0.6")))
        assertFalse(SdkVersion.isAtLeastSdkVersion(Version2("4.2.9.99")))
        // A null version is never treated as new enough.
        assertFalse(SdkVersion.isAtLeastSdkVersion(null))
    }

    @Test
    fun versionStringsNeedFourNumbersAndMayCarryASuffix() {
        val rc = Version2("4.3.0.8-rc1")
        assertEquals(listOf(4, 3, 0, 8), rc.components)
        assertEquals("4.3.0.8-rc1", rc.toString())
        // The doubled dot is accepted, and the result equals the SDK version, so the empty part is
        // skipped rather than read as zero.
        assertEquals(0, Version2("4..3.0.7").compareTo2(SdkVersion.VERSION))

        // Three or five parts, an empty string, or a leading letter each throw.
        for (bad in listOf("4.3.0", "4.3.0.7.1", "", "v4.3.0.7")) {
            assertThrows(bad, IllegalArgumentException::class.java) { Version2(bad) }
        }
    }
}
