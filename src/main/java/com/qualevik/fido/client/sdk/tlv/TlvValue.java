/*
 * Holds one parsed tag. Its toString shows the ID, the name from TlvTag, and the value as URL-safe
 * Base64 when a value is set.
 */
package com.qualevik.fido.client.sdk.tlv;

import org.apache.commons.codec.binary.Base64;

public class TlvValue {

	public int tagId;
	public int length;
	/**
	 * Zero unless the parser marks the tag as unknown.
	 */
	public int status = 0;
	public byte[] value;

	@Override
	public String toString() {
		String info = "Tag id:" + tagId;
		info += " Tag name: " + TlvTag.getName(tagId);
		if (value != null)
			info += " Tag value:" + Base64.encodeBase64URLSafeString(value);
		
		return info;
	}
}
