/*
 * Checks that text encrypted by one AesCipher can be decrypted by a second instance built over the
 * same InstanceID and shared preferences. init is called on each instance before it is used.
 */
package com.fenletra.crypto

import android.app.Application
import android.content.Context
import com.google.android.gms.iid.InstanceID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's cipher: text it encrypts decrypts again, also in a later cipher over the same stored salt (a new launch).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AesCipherTest {

    @Test
    fun encryptedTextDecryptsInTheNextLaunch() {
        val application = RuntimeEnvironment.getApplication()
        val preferences = application.getSharedPreferences("cipher", Context.MODE_PRIVATE)
        val instanceId = InstanceID.getInstance(application)

        // Each cipher has init called before use; the second one works from the same preferences
        // the first one wrote to.
        val encrypted = AesCipher(instanceId, preferences).apply { init() }.encrypt("12345678")
        val nextLaunch = AesCipher(instanceId, preferences).apply { init() }

        // The ciphertext must differ from the plain text, so the cipher does not just hand back
        // its input.
        assertNotEquals("12345678", encrypted)
        assertEquals("12345678", nextLaunch.decrypt(encrypted))
    }
}
