// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): an encryption result with the session key wrapped under the receiver'\''s public key.
package com.qualevik.sdk.crypto.ados;

public class SessionKeyEncryptionResult extends EncryptionResult {
	private final byte[] wrappedSessionKey;

	public SessionKeyEncryptionResult(byte[] encryptedData, byte[] iv, byte[] wrappedSessionKey) {
		super(encryptedData, iv);
		this.wrappedSessionKey = wrappedSessionKey;
	}

	public byte[] getWrappedSessionKey() {
		return wrappedSessionKey;
	}
}
