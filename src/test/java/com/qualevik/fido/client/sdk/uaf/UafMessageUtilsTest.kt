/*
 * Tests UafMessageUtils: validating a UAF request against the supported versions and app ID in the
 * SdkState singleton, picking the preferred message, validating a policy, and checking the
 * authenticator sets a user chose. A request is a JSON array of messages, and the reg helper
 * builds one valid registration message whose fields can be overridden one at a time. Each
 * negative case therefore breaks exactly one rule. setUp sets SdkState, tearDown resets it to
 * null, and every rejection is expected as a UafProcessingException whose error code is checked.
 */
package com.qualevik.fido.client.sdk.uaf

import android.app.Application
import android.content.Context
import com.qualevik.fido.client.sdk.core.ErrorFactory
import com.qualevik.fido.client.sdk.core.impl.SdkState
import com.qualevik.fido.client.sdk.exception.UafProcessingException
import com.qualevik.fido.client.sdk.model.Authenticator
import com.qualevik.fido.client.sdk.model.RegistrationRequest
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase
import com.qualevik.fido.client.sdk.model.UafRequestWithPolicy
import com.qualevik.fido.client.sdk.model.Version
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UafMessageUtilsTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    // 16 bytes, base64url without padding
    private val challenge = "AAECAwQFBgcICQoLDA0ODw"

    @Before
    fun setUp() {
        // The order matters: getMostPreferredMessageIndex follows it, so 1.1 ranks above 1.0.
        SdkState.getInstance().setSupportedVersions(arrayOf(Version(1, 1), Version(1, 0)))
        // An appID in a message equal to this facet value is accepted.
        SdkState.getInstance().setAppId(FACET)
    }

    @After
    fun tearDown() {
        // Both are reset to null so no later test inherits this state.
        SdkState.getInstance().setSupportedVersions(null)
        SdkState.getInstance().setAppId(null)
    }

    /**
     * upv and appId are inserted as raw JSON, quotes included, so a test can pass a quoted number
     * or a bare null; op, challenge, username and serverData are inserted between quotes.
     */
    private fun reg(
        upv: String = """{"major":1,"minor":1}""",
        op: String = "Reg",
        appId: String = "\"https://bank.example/facets\"",
        challenge: String? = this.challenge,
        username: String = "alice",
        serverData: String = "sd",
    ): String {
        // A null challenge drops the key entirely instead of writing a JSON null.
        val ch = if (challenge == null) "" else ""","challenge":"$challenge""""
        // The default builds a header with version 1.1, op Reg, the app ID and serverData "sd",
        // then the challenge, a username and a policy with one accepted set holding one AAID.
        return """{"header":{"upv":$upv,"op":"$op","appID":$appId,"serverData":"$serverData"}$ch,""" +
            """"username":"$username","policy":{"accepted":[[{"aaid":["EMB0#0001"]}]]}}"""
    }

    private fun protocolErrorFor(message: String) {
        val e = assertThrows(UafProcessingException::class.java) {
            UafMessageUtils.validateUafMessage(context, message, UafMessageUtils.OpDirection.Request, null)
        }
        assertEquals(ErrorFactory.PROTOCOL_ERROR_CODE, e.error.code)
    }

    private fun auth(vararg aaids: String): Array<Authenticator> =
        aaids.map { Authenticator().apply { setAaid(it) } }.toTypedArray()

    @Test
    fun registrationRequestIsValidatedAndParsedAsRegistration() {
        // The single message is wrapped in brackets because the validator takes an array.
        val messages = UafMessageUtils.validateUafMessage(
            context, "[${reg()}]", UafMessageUtils.OpDirection.Request, null
        )

        assertEquals(1, messages.size)
        // The cast shows that op Reg is parsed as a RegistrationRequest.
        val request = messages[0] as RegistrationRequest
        assertEquals("alice", request.username)
        assertEquals(challenge, request.challenge)
        // an appID equal to the app's own facet ID passes too
        UafMessageUtils.validateUafMessage(
            context, "[${reg(appId = "\"$FACET\"")}]", UafMessageUtils.OpDirection.Request, null
        )
    }

    @Test
    fun badMessagesAreProtocolErrors() {
        // Empty text is a protocol error rather than an empty result.
        protocolErrorFor("")
        // Two messages in one array, the second with op Auth, are rejected together.
        protocolErrorFor("[${reg()},${reg(op = "Auth")}]")
        // The same appID with http instead of https is rejected.
        protocolErrorFor("[${reg(appId = "\"http://bank.example/facets\"")}]")
        protocolErrorFor("[${reg(appId = "null")}]")
        // A major version given as a string is rejected; only numbers pass.
        protocolErrorFor("[${reg(upv = """{"major":"1","minor":1}""")}]")
        // 1537 characters of serverData are too long, while the short default passes.
        protocolErrorFor("[${reg(serverData = "x".repeat(1537))}]")
        protocolErrorFor("[${reg(username = "")}]")
        // Both an empty username and a 129-character one are rejected.
        protocolErrorFor("[${reg(username = "u".repeat(129))}]")
        // A shorter challenge than the default fails, and so does a missing one.
        protocolErrorFor("[${reg(challenge = "AAECAwQ")}]")
        protocolErrorFor("[${reg(challenge = null)}]")
        // no message in a version the SDK supports
        protocolErrorFor("[${reg(upv = """{"major":2,"minor":0}""")}]")
    }

    @Test
    fun webLinkRequestWithoutChallengeGetsAOneShotChallenge() {
        // The extra true argument lets a request without a challenge through, where
        // badMessagesAreProtocolErrors rejects it.
        val messages = UafMessageUtils.validateUafMessage(
            context, "[${reg(challenge = null)}]", UafMessageUtils.OpDirection.Request, null, true
        )

        val request = messages[0] as UafRequestWithPolicy
        // isOneShot is true only for this request, whose challenge was supplied because it had
        // none, and false both with an explicit challenge and with none at all.
        assertTrue(UafMessageUtils.isOneShot(request))
        // The label is needed because, inside apply, the plain name refers to the request's own
        // challenge.
        assertFalse(UafMessageUtils.isOneShot(UafRequestWithPolicy().apply { this.challenge = this@UafMessageUtilsTest.challenge }))
        assertFalse(UafMessageUtils.isOneShot(UafRequestWithPolicy()))
    }

    @Test
    fun mostPreferredMessageFollowsTheSdkVersionOrder() {
        // A 1.0 message is at index 0 and a 1.1 message at index 1.
        val messages = UafMessageUtils.validateUafMessage(
            context,
            "[${reg(upv = """{"major":1,"minor":0}""")},${reg()}]",
            UafMessageUtils.OpDirection.Request, null
        )

        // Index 1 wins because 1.1 comes first among the supported versions, not because of its
        // place in the array.
        assertEquals(1, UafMessageUtils.getMostPreferredMessageIndex(messages))
        SdkState.getInstance().setSupportedVersions(arrayOf(Version(1, 2)))
        // With only 1.2 supported, neither message matches and -1 is returned.
        assertEquals(-1, UafMessageUtils.getMostPreferredMessageIndex(messages))
    }

    @Test
    fun chosenAuthenticatorSetsMustEachMatchADistinctAllowedSet() {
        // Two allowed sets: A#1 with B#2, and C#3 alone.
        val allowed = arrayOf(auth("A#1", "B#2"), auth("C#3"))

        // Chosen sets may come in any order, as long as each matches a different allowed set.
        UafMessageUtils.validateAuthenticatorSets(context, arrayOf(auth("C#3"), auth("A#1", "B#2")), allowed)

        val duplicate = assertThrows(UafProcessingException::class.java) {
            // Choosing C#3 twice fails, since both choices would need the same allowed set.
            UafMessageUtils.validateAuthenticatorSets(context, arrayOf(auth("C#3"), auth("C#3")), allowed)
        }
        assertEquals(ErrorFactory.PROTOCOL_ERROR_CODE, duplicate.error.code)
        val reordered = assertThrows(UafProcessingException::class.java) {
            // AAIDs within a set must keep the allowed order; B#2 before A#1 fails.
            UafMessageUtils.validateAuthenticatorSet(context, auth("B#2", "A#1"), allowed)
        }
        assertEquals(ErrorFactory.PROTOCOL_ERROR_CODE, reordered.error.code)
        val subset = assertThrows(UafProcessingException::class.java) {
            // A proper subset of an allowed set is not accepted.
            UafMessageUtils.validateAuthenticatorSet(context, auth("A#1"), allowed)
        }
        assertEquals(ErrorFactory.PROTOCOL_ERROR_CODE, subset.error.code)
        val none = assertThrows(UafProcessingException::class.java) {
            UafMessageUtils.validateAuthenticatorSets(context, arrayOf(), allowed)
        }
        // An empty choice gives NO_SUITABLE_AUTHENTICATOR_CODE rather than a protocol error.
        assertEquals(ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE, none.error.code)
    }

    @Test
    fun policyNeedsANonEmptyFirstAcceptedSet() {
        // The policy is parsed from JSON text; the first accepted set here holds one
        // authenticator.
        val policy = UafMessageUtils.validateUafPolicy(context, """{"accepted":[[{"aaid":["A#1"]}]]}""")
        assertEquals(1, policy.accepted[0].size)

        // A missing accepted key, an empty accepted list and an empty first set are all rejected.
        for (raw in listOf("{}", """{"accepted":[]}""", """{"accepted":[[]]}""")) {
            val e = assertThrows(UafProcessingException::class.java) {
                UafMessageUtils.validateUafPolicy(context, raw)
            }
            assertEquals(ErrorFactory.PROTOCOL_ERROR_CODE, e.error.code)
        }
    }

    private companion object {
        /**
         * Used both as the SdkState app ID and as an appID that messages may carry.
         */
        const val FACET = "android:apk-key-hash:facet"
    }
}
