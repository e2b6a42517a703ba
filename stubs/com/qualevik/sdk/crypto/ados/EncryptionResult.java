// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): ciphertext and IV of one encryption.
package com.qualevik.sdk.crypto.ados;

public class EncryptionResult {
	private final byte[] encryptedData;
	private final byte[] iv;

	public EncryptionResult(byte[] encryptedData, byte[] iv) {
		this.encryptedData = encryptedData;
		this.iv = iv;
	}

	public byte[] getEncryptedData() {
		return encryptedData;
	}

	public byte[] getIv() {
		return iv;
	}
}
