// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the interface its in-tree encryptor (CdemEncryptor) fulfils.
package com.qualevik.sdk.crypto.ados;

public interface Encryptor {
	EncryptionResult encrypt(byte[] plaintext);

	String getId();

	void init(EncryptionParams params);
}
