/*
 * Tests PagedUiPolicyValidator.checkGroupSizes against policies whose groups hold only AAIDs,
 * resolved through the AuthenticatorRegistry2 singleton. Before each test, setUp registers
 * Embedded, ADoS and intent-based ASM authenticators. Each uses a dynamic proxy source that
 * answers only getType, which is how the validator tells their kinds apart. The tests expect a
 * policy to pass when all groups have the same size and every AAID resolves to an Embedded or ADoS
 * source. Otherwise a UafProcessingException is raised, and both its protocol error code and its
 * exact message are checked.
 */
package com.qualevik.fido.client.sdk.pagedui

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource
import com.qualevik.fido.client.sdk.authMan.OperationHolder
import com.qualevik.fido.client.sdk.core.ErrorFactory
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2
import com.qualevik.fido.client.sdk.exception.UafProcessingException
import com.qualevik.fido.client.sdk.model.Authenticator
import com.qualevik.fido.client.sdk.policy.PolicyMatch
import com.qualevik.fido.client.sdk.policy.PolicyMatches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagedUiPolicyValidatorTest {

    @Before
    fun setUp() {
        // Every AAID used in the policies must be registered here, or the validator cannot find
        // its source type.
        register("EMB0#0001", AuthenticatorSource.Type2.Embedded)
        register("ADOS#0002", AuthenticatorSource.Type2.ADoS)
        register("EMB0#0003", AuthenticatorSource.Type2.Embedded)
        register("ASM0#0004", AuthenticatorSource.Type2.AsmWithIntentInterface)
    }

    /**
     * Each list becomes one PolicyMatch indexed by its position, holding bare Authenticators with
     * only the AAID set; for example, policy(listOf(a, b), listOf(c)) gives group 0 of size 2 and
     * group 1 of size 1.
     */
    private fun policy(vararg groups: List<String>) = PolicyMatches(
        groups.mapIndexed { i, aaids -> PolicyMatch(i, aaids.map { a -> Authenticator().apply { setAaid(a) } }.toTypedArray()) }
    )

    private fun rejects(policy: PolicyMatches, message: String) {
        // Both the code and the exact message are compared, so changing the order of the
        // validator's checks changes which message these tests see.
        val e = assertThrows(UafProcessingException::class.java) { PagedUiPolicyValidator.checkGroupSizes(policy) }
        assertEquals(ErrorFactory.PROTOCOL_ERROR_CODE, e.error.code)
        assertEquals(message, e.error.message)
    }

    @Test
    fun equalSizedGroupsOfSdkAuthenticatorsCanBePaged() {
        // The same AAID may appear in several groups; two groups of two pass.
        PagedUiPolicyValidator.checkGroupSizes(policy(listOf("EMB0#0001", "ADOS#0002"), listOf("EMB0#0003", "EMB0#0001")))
        // A policy with no groups passes as well.
        PagedUiPolicyValidator.checkGroupSizes(policy())
    }

    @Test
    fun unevenGroupsOrNativeAuthenticatorsAreRejected() {
        val uneven = "Paged Multi Choice UI requires all authenticator groups to be of the same size."
        val native = "Paged UI not compatible with native authenticators."
        // Sizes 1 and 2 are rejected, and so is the reverse order, so it does not matter which
        // group is larger.
        rejects(policy(listOf("EMB0#0001"), listOf("EMB0#0003", "ADOS#0002")), uneven)
        rejects(policy(listOf("EMB0#0001", "ADOS#0002"), listOf("EMB0#0003")), uneven)
        // the size rule is reported before a native authenticator
        rejects(policy(listOf("ASM0#0004"), listOf("EMB0#0003", "ADOS#0002")), uneven)
        // The sizes are equal here, so the ASM source is what triggers the native message.
        rejects(policy(listOf("EMB0#0001"), listOf("ASM0#0004")), native)
        // An AAID that is not in the registry is also reported as native.
        rejects(policy(listOf("NONE#9999")), native)
    }

    @Suppress("UNCHECKED_CAST")
    private fun register(aaid: String, type: AuthenticatorSource.Type2) {
        // The proxy returns the given type for getType and null for every other method, so
        // anything else the validator asks of the source comes back null.
        val source = Proxy.newProxyInstance(
            AuthenticatorSource::class.java.classLoader,
            arrayOf(AuthenticatorSource::class.java),
        ) { _, method, _ -> if (method.name == "getType") type else null } as AuthenticatorSource<AuthenticatorHolder>
        val authenticator = Authenticator().apply { setAaid(aaid) }
        // OperationHolder pairs the proxy source with a holder of the AAID-only authenticator.
        AuthenticatorRegistry2.getInstance().addAuthenticator(OperationHolder(source, AuthenticatorHolder(authenticator)))
    }
}
