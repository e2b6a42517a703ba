/*
 * Parses a TLV byte stream into a single flat TlvDocument. Each entry's tag and length are read
 * with TlvEncoder.readInt, and then a per-tag branch decides how its value is consumed. The values
 * of container tags are parsed again through parseNested, and their child tags are merged into the
 * same result. The decodeTlv flag selects fixed sizes for assertion info and counters and is
 * passed down to nested parses.
 */
package com.qualevik.fido.client.sdk.tlv;

import java.io.IOException;

public class TlvParser {
	
	public TlvDocument parse(TlvByteSource data, boolean decodeTlv) throws IOException {
		TlvDocument result = new TlvDocument();
		try {
			while (data.available() > 0) {
				TlvValue tlv = new TlvValue();
				tlv.tagId = TlvEncoder.readInt(data);
				tlv.length = TlvEncoder.readInt(data);
				if (tlv.tagId == TlvTag.TAG_UAFV1_AUTH_ASSERTION.code) {
					readValue(data, result, tlv);
					parseNested(decodeTlv, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_UAFV1_SIGNED_DATA.code) {
					readValue(data, result, tlv);
					parseNested(decodeTlv, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_UAFV1_REG_ASSERTION.code) {
					readValue(data, result, tlv);
					// From here on, this loop also treats its later sibling tags as decoded, not
					// just the nested registration assertion.
					decodeTlv = true;
					parseNested(true, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_UAFV1_KRD.code) {
					result.add(tlv);
					readValue(data, result, tlv);
					parseNested(decodeTlv, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_AAID.code) {
					readValue(data, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_ASSERTION_INFO.code) {
					// The value size is fixed by decodeTlv, 7 bytes or 5, and the length that was
					// read is ignored.
					if (decodeTlv)
						tlv.value = data.readBytes(7);
					else 
						tlv.value = data.readBytes(5);
					result.add(tlv);
				}  else if (tlv.tagId == TlvTag.TAG_AUTHENTICATOR_NONCE.code) {
					readValue(data, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_FINAL_CHALLENGE_HASH.code) {
					readValue(data, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_TRANSACTION_CONTENT_HASH.code) {
					if (tlv.length > 0) {
						readValue(data, result, tlv);
					} else {
						// A zero-length hash is stored with a null value.
						result.add(tlv); 
					}
				} else if (tlv.tagId == TlvTag.TAG_KEYID.code) {
					readValue(data, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_COUNTERS.code) {
					// The value takes 8 bytes when decodeTlv is set and 4 bytes otherwise,
					// whatever length was read.
					if (decodeTlv)
						tlv.value = data.readBytes(8);
					else 
						tlv.value = data.readBytes(4);
					result.add(tlv);
				} else if (tlv.tagId == TlvTag.TAG_KEYID.code) {
					readValue(data, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_PUB_KEY.code) {
					readValue(data, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_ATTESTATION_BASIC_FULL.code) {
					// No value bytes are consumed, so the bytes that follow are read as further
					// tags. The surrogate branch behaves the same way.
					result.add(tlv);
				} else if (tlv.tagId == TlvTag.TAG_SIGNATURE.code) {
					readValue(data, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_ATTESTATION_CERT.code) {
					readValue(data, result, tlv);
				} else if (tlv.tagId == TlvTag.TAG_ATTESTATION_BASIC_SURROGATE.code) {
					result.add(tlv);
				} else { // Unknown
					// An unrecognised tag takes every remaining byte as its value, which ends the
					// loop.
					tlv.status = TlvTag.UAF_CMD_STATUS_ERR_UNKNOWN.code;
					tlv.value = data.readRemaining();
					result.add(tlv);
				}
			}
		} finally {
			// Closes the source even if parsing fails. Each nested parse closes its own source.
			data.close();
		}
		return result;
	}

	private void parseNested(boolean bool, TlvDocument result, TlvValue tlv) throws IOException {
		result.addAll(this.parse(new TlvByteSource(tlv.value), bool));
	}

	private void readValue(TlvByteSource data, TlvDocument result, TlvValue tlv) {
		tlv.value = data.readBytes(tlv.length);
		result.add(tlv);
	}
}
