/*
 * Reads TLV values from an in-memory byte array and checks each requested length against the bytes
 * that remain.
 */
package com.qualevik.fido.client.sdk.tlv;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class TlvByteSource extends DataInputStream {

	public TlvByteSource(byte[] bytes) {
		super(new ByteArrayInputStream(bytes));
	}
	
	/**
	 * For a byte-array stream, available() is the exact remaining count. A negative length or one
	 * longer than the rest is rejected before any bytes are read.
	 */
	public byte[] readBytes(int length) {
		byte[] buffer;
		try {
			if (length < 0 || length > available()) {
				throw new IllegalArgumentException("Invalid TLV length: " + length);
			}
			buffer = new byte[length];
			readFully(buffer);
		} catch (IOException e) {
			// An in-memory stream is not expected to raise IOException, so reaching this point is
			// treated as an assertion failure.
			throw new AssertionError();
		}
		return buffer;
	}

	/**
	 * Returns an empty array at the end of the data.
	 */
	public byte[] readRemaining() {
		try {
			byte[] buffer = new byte[available()];
			readFully(buffer);
			return buffer;
		} catch (IOException e) {
			throw new AssertionError();
		}
	}
}
