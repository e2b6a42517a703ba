// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): little-endian integer coding of UAF TLV
// structures (tags and lengths are UINT16, counters UINT32, as the FIDO UAF authenticator commands specification says).
package com.qualevik.fido.client.sdk.tlv;

import java.io.IOException;

public final class TlvEncoder {
	private TlvEncoder() {
	}

	public static byte[] encodeShort(int value) {
		return new byte[] { (byte) value, (byte) (value >> 8) };
	}

	public static byte[] encodeUInt16(int value) {
		return encodeShort(value);
	}

	public static byte[] encodeInt(int value) {
		return new byte[] { (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24) };
	}

	public static byte[] encodeUInt32(int value) {
		return encodeInt(value);
	}

	public static int readInt(TlvByteSource data) throws IOException {
		int low = data.readUnsignedByte();
		return low | (data.readUnsignedByte() << 8);
	}
}
