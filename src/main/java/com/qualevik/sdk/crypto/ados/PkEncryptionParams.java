package com.qualevik.sdk.crypto.ados;

import java.security.PublicKey;

/**
 * Encryption parameters holding the public key and an optional initialization vector.
 * Replay protection (nonce and sequence) is optional.
 */
public class PkEncryptionParams extends BasicEncryptionParams {

	private PublicKey publicKey;
	private byte[] iv;
	
	
	/**
	 * Constructor that does not validate the input parameters and does not perform replay protection. 
	 * @param publicKey The public key to use for encrypting data.
	 */
	public PkEncryptionParams(PublicKey publicKey) {
		// Nonce stays null here, so CdemEncryptor encrypts the plaintext without the nonce and
		// sequence prefix.
		this.publicKey = publicKey;
	}
	
	
	/**
	 * Constructor that validates the input parameters and performs replay protection. 
	 * @param sequence The message sequence number. Range: 0 - 255.
	 * @param nonce Random bytes. Length range: 8 - 255.
	 * @param publicKey The public key to use for encrypting data.
	 */
	public PkEncryptionParams(int sequence, byte[] nonce, PublicKey publicKey) {
		// Range checks on sequence and nonce happen in the superclass before the key is stored.
		super(sequence, nonce);
		this.publicKey = publicKey;
	}


	/**
	 * Returns the public key.
	 * @return The public key object.
	 */
	public PublicKey getPublicKey() {
		return publicKey;
	}


	/**
	 * Returns the initialization vector.
	 * @return The initialization vector byte data.
	 */
	public byte[] getIv() {
		return iv;
	}


	/**
	 * Sets the initialization vector. This is used by the Encryptor when generating an IV is not required.
	 * @param iv The initialization vector byte data.
	 */
	public void setIv(byte[] iv) {
		// A supplied IV must match the AES block size of 16 bytes, or encryption fails with a
		// RuntimeException.
		this.iv = iv;
	}
}
