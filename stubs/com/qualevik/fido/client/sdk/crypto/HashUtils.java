// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): message digests by algorithm name.
package com.qualevik.fido.client.sdk.crypto;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

public class HashUtils {
	public static byte[] digest(byte[] input, String algorithm) throws GeneralSecurityException {
		return MessageDigest.getInstance(algorithm).digest(input);
	}
}
