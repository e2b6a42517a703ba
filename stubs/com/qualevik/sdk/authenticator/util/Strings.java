// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): UTF-8 encoding of a
// passcode held as characters, without making a String of it.
package com.qualevik.sdk.authenticator.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

public final class Strings {
	private Strings() {
	}

	public static byte[] encodeUtf8(char[] chars) {
		ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
		byte[] bytes = new byte[buffer.remaining()];
		buffer.get(bytes);
		return bytes;
	}
}
