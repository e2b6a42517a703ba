/*
 * Tests RegistrationChecker.isAaidRegistered against two singletons: the SdkState initialized flag
 * and the AuthenticatorRegistry2 registry. setUp marks the SDK as initialized and registers one
 * Embedded and one intent-based ASM authenticator through proxies that answer only getType. The
 * checker is expected to return true for the Embedded AAID and false for the ASM one, and to throw
 * for an unknown AAID or an uninitialized SDK. tearDown clears the flag so later tests see an
 * uninitialized SDK.
 */
package com.qualevik.fido.client.sdk.policy

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource
import com.qualevik.fido.client.sdk.authMan.OperationHolder
import com.qualevik.fido.client.sdk.core.impl.SdkState
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2
import com.qualevik.fido.client.sdk.exception.UafProcessingException
import com.qualevik.fido.client.sdk.model.Authenticator
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationCheckerTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own checker.
     */
    private val checker = RegistrationChecker()

    @Before
    fun setUp() {
        // This must come before any checker call; uninitialisedSdkThrows clears it again to show
        // that the check depends on it.
        SdkState.getInstance().setInitialized(true)
        register("EMB0#0001", AuthenticatorSource.Type2.Embedded)
        register("ASM0#0002", AuthenticatorSource.Type2.AsmWithIntentInterface)
    }

    @After
    fun tearDown() {
        SdkState.getInstance().setInitialized(false)
    }

    @Test
    fun registeredAaidIsEmbeddedOnlyForAnSdkAuthenticator() {
        assertTrue(checker.isAaidRegistered(context, "EMB0#0001"))
        // The ASM AAID is in the registry yet yields false, so being registered there is not
        // enough for true.
        assertFalse(checker.isAaidRegistered(context, "ASM0#0002"))
    }

    @Test
    fun unknownAaidThrowsRatherThanReturningFalse() {
        assertThrows(UafProcessingException::class.java) {
            // An unknown AAID throws rather than returning false, so false always refers to a
            // known authenticator.
            checker.isAaidRegistered(context, "NONE#9999")
        }
    }

    @Test
    fun uninitialisedSdkThrows() {
        // The flag is cleared after setUp set it; even the known Embedded AAID then throws.
        SdkState.getInstance().setInitialized(false)
        assertThrows(UafProcessingException::class.java) {
            checker.isAaidRegistered(context, "EMB0#0001")
        }
    }

    private fun register(aaid: String, type: AuthenticatorSource.Type2) {
        // getType returns the given type; every other method on the proxy returns null.
        val source = Proxy.newProxyInstance(
            AuthenticatorSource::class.java.classLoader,
            arrayOf(AuthenticatorSource::class.java),
        ) { _, method, _ -> if (method.name == "getType") type else null } as AuthenticatorSource<AuthenticatorHolder>
        val authenticator = Authenticator().apply { setAaid(aaid) }
        AuthenticatorRegistry2.getInstance().addAuthenticator(OperationHolder(source, AuthenticatorHolder(authenticator)))
    }
}
