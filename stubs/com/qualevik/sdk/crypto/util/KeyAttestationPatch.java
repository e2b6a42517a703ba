// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the vendor'\''s key attestation workaround, which is not available here: nothing is patched.
package com.qualevik.sdk.crypto.util;

public final class KeyAttestationPatch {
	private KeyAttestationPatch() {
	}

	public static boolean apply() {
		return false;
	}
}
