// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the vendor'\''s provider set-up, which is not available here: it sets up nothing.
package com.qualevik.sdk.crypto.util;

public final class CryptoInitializer {
	private CryptoInitializer() {
	}

	public static void initialize() {
	}
}
