/*
 * Checks MaskingOmniturePayload's masking of analytics maps, which happens only when the given
 * switch returns true. Masked text is replaced with X or x placeholders. Two keys are added to the
 * result: gmcounter holds the number of masked fields and gmnames holds their names.
 */
package com.fenletra.netbank.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class MaskingOmniturePayloadTest {

    @Test
    fun withMaskingOffThePayloadIsSentAsItIs() {
        val payload = mapOf<String, Any?>("search" to "jo@mail.com 123456")

        // With the switch off, the exact same map instance comes back, and maskIfRequired adds no
        // gmcounter key.
        assertSame(payload, MaskingOmniturePayload.maskingOmniturePayload({ false }, payload))
        val copied = MaskingOmniturePayload.maskIfRequired({ false }, emptyMap())
        assertFalse(copied.containsKey("gmcounter"))
    }

    @Test
    fun piiIsMaskedOutsideTheWhitelistAndCountedPerField() {
        val masked = MaskingOmniturePayload.maskingOmniturePayload(
            { true },
            mapOf(
                "deviceid" to "123456789",
                "search" to "call 0412 345 678",
                "note" to "mail jo@mail.com ref 123456",
                "page" to "home",
            )
        )

        // The deviceid value is left as it is even though it holds nine digits.
        assertEquals("123456789", masked["deviceid"])
        // Digits become X and the letters of an e-mail address become x, while spaces, '@' and
        // dots are kept.
        assertEquals("call XXXX XXX XXX", masked["search"])
        assertEquals("mail xxxxx@xxx.xxx ref XXXXXX", masked["note"])
        assertEquals("home", masked["page"])
        assertEquals(2, masked["gmcounter"])
        assertEquals("search, note", masked["gmnames"])
    }

    @Test
    fun eachPayloadStartsANewCount() {
        // The count from this first call must not carry over into the second one.
        MaskingOmniturePayload.maskingOmniturePayload({ true }, mapOf("search" to "123456"))

        val masked = MaskingOmniturePayload.maskingOmniturePayload({ true }, mapOf("search" to "12345"))

        // Five digits are left alone, while six were masked in the first call. A payload with
        // nothing masked still gets a zero count and the "0 fields masked" label.
        assertEquals("12345", masked["search"])
        assertEquals(0, masked["gmcounter"])
        assertEquals("0 fields masked", masked["gmnames"])
    }
}
