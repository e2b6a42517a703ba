/*
 * Checks ExtensionUtils' typed readers over a Bundle holding only strings. Booleans, integers and
 * byte arrays are parsed from the text. A null Bundle or an absent key gives the caller's default,
 * or null for byte arrays.
 */
package com.qualevik.sdk.authenticator.util

import android.os.Bundle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionUtilsTest {

    private val extensions = Bundle().apply {
        // Upper-case TRUE reads as true, so boolean parsing ignores case.
        putString("ui", "TRUE")
        putString("otpTransactionUI", "yes")
        putString("authStatusCode", "401")
        putString("retries", "three")
        putString("key", "AQID")
    }

    @Test
    fun stringExtensionsAreParsedAndAbsentOnesGiveTheDefault() {
        assertTrue(ExtensionUtils.getBooleanExtension(extensions, "ui", false))
        // any other text is false, not the default
        assertFalse(ExtensionUtils.getBooleanExtension(extensions, "otpTransactionUI", true))
        assertTrue(ExtensionUtils.getBooleanExtension(extensions, "missing", true))
        assertTrue(ExtensionUtils.getBooleanExtension(null, "ui", true))

        assertEquals(401, ExtensionUtils.getIntegerExtension(extensions, "authStatusCode", -1))
        // The text three is not a number, so the default -1 comes back instead of an exception.
        // Unlike booleans, unparseable integers fall back to the default.
        assertEquals(-1, ExtensionUtils.getIntegerExtension(extensions, "retries", -1))
        assertEquals(-1, ExtensionUtils.getIntegerExtension(null, "authStatusCode", -1))

        // The text decodes to the bytes 1, 2, 3.
        assertArrayEquals(byteArrayOf(1, 2, 3), ExtensionUtils.getByteArrayExtension(extensions, "key"))
        assertNull(ExtensionUtils.getByteArrayExtension(extensions, "missing"))
        // getExtension returns the stored string unchanged when present, and the default only for
        // a null Bundle.
        assertEquals("dflt", ExtensionUtils.getExtension(null, "key", "dflt"))
        assertEquals("AQID", ExtensionUtils.getExtension(extensions, "key", "dflt"))
    }
}
