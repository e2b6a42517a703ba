/*
 * Checks the static SrpParameterUtils. getRequiredParameter reads a string from a request Bundle
 * and throws a RuntimeException naming the key when the key is absent or the Bundle is null.
 * getHashAlgorithm maps a hash code to a MessageDigest algorithm name. Robolectric is needed only
 * for Bundle.
 */
package com.qualevik.sdk.authenticator.passcode

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SrpParameterUtilsTest {

    @Test
    fun readsServerSrpParametersAndFailsOnAMissingOne() {
        val request = Bundle().apply { putString("B", "abc123"); putString("H", "H2") }

        assertEquals("abc123", SrpParameterUtils.getRequiredParameter("B", request))
        // The H value read from the request goes straight to getHashAlgorithm, and H2 gives
        // SHA-512.
        assertEquals("SHA-512", SrpParameterUtils.getHashAlgorithm(SrpParameterUtils.getRequiredParameter("H", request)))
        // Covers both a Bundle lacking s and a null Bundle. AssertionError is not a
        // RuntimeException, so it escapes the catch when no failure is thrown.
        listOf<Bundle?>(request, null).forEach {
            try {
                SrpParameterUtils.getRequiredParameter("s", it)
                throw AssertionError("expected a missing parameter failure")
            } catch (e: RuntimeException) {
                assertTrue(e.message!!.contains("Missing mandatory SRP parameter, s."))
            }
        }
    }

    @Test
    fun onlyTheTwoKnownHashCodesNameAnAlgorithm() {
        assertEquals("SHA-256", SrpParameterUtils.getHashAlgorithm("H1"))
        assertEquals("SHA-512", SrpParameterUtils.getHashAlgorithm("H2"))
        // Matching is exact and case sensitive: lower-case codes, algorithm names and null all
        // give null rather than an exception.
        assertNull(SrpParameterUtils.getHashAlgorithm("h1"))
        assertNull(SrpParameterUtils.getHashAlgorithm("SHA-256"))
        assertNull(SrpParameterUtils.getHashAlgorithm(null))
    }
}
