/*
 * Checks how IncomingActivateTokenDtoParser turns a Base64-encoded JSON payload into one of the
 * IncomingActivateTokenDto types. A payload with accountPanSuffix becomes the type carrying
 * tokenUniqueReference; otherwise panLast4 selects the type carrying panReferenceID. A payload
 * with neither usable value gives the INVALID instance, and JSON that cannot be parsed also gives
 * INVALID instead of throwing. Robolectric supplies the android.util.Base64 implementation the
 * tests rely on.
 */
package com.fenletra.digitalwallet.thirdpartywallets.dataapi.model

import android.util.Base64
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IncomingActivateTokenDtoParserTest {

    private val parser = IncomingActivateTokenDtoParser(Gson())

    private fun encode(json: String) = Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

    @Test
    fun mastercardPayloadWithPanSuffixIsReadAsMastercard() {
        val dto = parser.parse(encode("""{"tokenUniqueReference":"T1","accountPanSuffix":"1234"}"""))

        assertEquals("T1", (dto as IncomingActivateTokenDto.MastercardActivateTokenDto).tokenUniqueReference)
    }

    @Test
    fun visaPayloadWithoutPanSuffixFallsThroughToVisa() {
        val dto = parser.parse(encode("""{"panReferenceID":"P1","panLast4":"9876"}"""))

        assertEquals("P1", (dto as IncomingActivateTokenDto.VisaActivateTokenDto).panReferenceID)
    }

    @Test
    fun payloadWithNeitherSuffixIsInvalid() {
        // A panLast4 made only of spaces counts as missing, so a blank value does not select a
        // type.
        assertSame(IncomingActivateTokenDto.INVALID, parser.parse(encode("""{"panLast4":"  "}""")))
    }

    @Test
    fun undecodablePayloadIsInvalidRatherThanThrowing() {
        // assertSame checks for the shared INVALID instance, not merely an equal value.
        assertSame(IncomingActivateTokenDto.INVALID, parser.parse(encode("not json [")))
    }
}
