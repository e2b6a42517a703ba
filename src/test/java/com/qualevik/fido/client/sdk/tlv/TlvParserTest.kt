/*
 * Tests TlvParser on byte strings built here, where each item is a little-endian 2-byte tag, a
 * little-endian 2-byte length, then the value. The parser puts the tags into one map keyed by tag
 * code, including tags nested in containers, so both a container and its inner tags can be looked
 * up. The cases are a registration assertion, an authentication assertion, an unknown tag, and a
 * length that runs past the data.
 */
package com.qualevik.fido.client.sdk.tlv

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TlvParserTest {

    /**
     * Low byte first: le16(0x1234) gives 0x34 then 0x12, and bits above 16 are dropped by toByte.
     */
    private fun le16(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())

    /**
     * A 3-byte value becomes 2 tag bytes, 2 length bytes and the 3 value bytes, 7 in all.
     */
    private fun tlv(tag: TlvTag, value: ByteArray) = le16(tag.code) + le16(value.size) + value

    /**
     * bytes(4, 20) gives 20, 21, 22, 23; the different start values keep each tag's value distinct
     * in the assertions.
     */
    private fun bytes(n: Int, start: Int = 1) = ByteArray(n) { (start + it).toByte() }

    /**
     * Only the parsed tags map is returned; every test passes decodeTlv as false.
     */
    private fun parse(data: ByteArray, decodeTlv: Boolean) = TlvParser().parse(TlvByteSource(data), decodeTlv).tags

    @Test
    fun registrationAssertion_isFlattenedWithItsKeyRegistrationData() {
        val krd = tlv(TlvTag.TAG_AAID, "ABCD#0001".toByteArray()) +
            tlv(TlvTag.TAG_ASSERTION_INFO, bytes(7)) +
            tlv(TlvTag.TAG_FINAL_CHALLENGE_HASH, bytes(4, 20)) +
            tlv(TlvTag.TAG_KEYID, bytes(3, 40)) +
            tlv(TlvTag.TAG_COUNTERS, bytes(8, 50)) +
            tlv(TlvTag.TAG_PUB_KEY, bytes(5, 60))
        // The surrogate attestation with an empty value follows the key registration data inside
        // the signed data.
        val signedData = tlv(TlvTag.TAG_UAFV1_KRD, krd) + tlv(TlvTag.TAG_ATTESTATION_BASIC_SURROGATE, ByteArray(0))
        val assertion = tlv(TlvTag.TAG_UAFV1_REG_ASSERTION, signedData)

        val tags = parse(assertion, false)

        assertEquals("ABCD#0001", String(tags[TlvTag.TAG_AAID.code]!!.value))
        assertArrayEquals(bytes(3, 40), tags[TlvTag.TAG_KEYID.code]!!.value)
        assertArrayEquals(bytes(7), tags[TlvTag.TAG_ASSERTION_INFO.code]!!.value)
        assertArrayEquals(bytes(8, 50), tags[TlvTag.TAG_COUNTERS.code]!!.value)
        assertArrayEquals(bytes(5, 60), tags[TlvTag.TAG_PUB_KEY.code]!!.value)
        // Containers keep their full raw body as their value: the key registration data and the
        // outer assertion come back byte for byte.
        assertArrayEquals(krd, tags[TlvTag.TAG_UAFV1_KRD.code]!!.value)
        assertArrayEquals(signedData, tags[TlvTag.TAG_UAFV1_REG_ASSERTION.code]!!.value)
    }

    @Test
    fun authenticationAssertion_readsTheShortAssertionInfoAndCounter() {
        val signed = tlv(TlvTag.TAG_AAID, "ABCD#0001".toByteArray()) +
            tlv(TlvTag.TAG_ASSERTION_INFO, bytes(5)) +
            tlv(TlvTag.TAG_AUTHENTICATOR_NONCE, bytes(8, 10)) +
            tlv(TlvTag.TAG_TRANSACTION_CONTENT_HASH, ByteArray(0)) +
            tlv(TlvTag.TAG_KEYID, bytes(3, 40)) +
            tlv(TlvTag.TAG_COUNTERS, bytes(4, 50))
        val assertion = tlv(
            TlvTag.TAG_UAFV1_AUTH_ASSERTION,
            tlv(TlvTag.TAG_UAFV1_SIGNED_DATA, signed) + tlv(TlvTag.TAG_SIGNATURE, bytes(6, 70))
        )

        val tags = parse(assertion, false)

        assertArrayEquals(bytes(5), tags[TlvTag.TAG_ASSERTION_INFO.code]!!.value)
        assertArrayEquals(bytes(4, 50), tags[TlvTag.TAG_COUNTERS.code]!!.value)
        assertArrayEquals(bytes(8, 10), tags[TlvTag.TAG_AUTHENTICATOR_NONCE.code]!!.value)
        assertArrayEquals(bytes(6, 70), tags[TlvTag.TAG_SIGNATURE.code]!!.value)
        // A zero-length value leaves an entry in the map whose value is null, not an empty array.
        assertNull(tags[TlvTag.TAG_TRANSACTION_CONTENT_HASH.code]!!.value)
    }

    @Test
    fun unknownTag_takesTheRestAsAnErrorValue_andAnOverlongLengthIsRejected() {
        val rest = tlv(TlvTag.TAG_KEYID, bytes(2))
        // The unknown tag 0x1234 declares length 1, yet the parser gives it every remaining byte,
        // i.e. the whole KEYID item, and stops there.
        val tags = parse(le16(0x1234) + le16(1) + rest, false)

        assertEquals(TlvTag.UAF_CMD_STATUS_ERR_UNKNOWN.code, tags[0x1234]!!.status)
        assertArrayEquals(rest, tags[0x1234]!!.value)
        // Because the unknown tag swallowed the rest, the KEYID inside it is never parsed.
        assertNull(tags[TlvTag.TAG_KEYID.code])

        try {
            // The length says 9, but only 2 bytes follow, which must raise
            // IllegalArgumentException.
            parse(le16(TlvTag.TAG_KEYID.code) + le16(9) + bytes(2), false)
            // AssertionError is not caught by the catch below, so an accepted parse fails the
            // test.
            throw AssertionError("overlong length accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
