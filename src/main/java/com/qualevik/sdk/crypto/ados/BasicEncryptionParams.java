package com.qualevik.sdk.crypto.ados;

/**
 * Basic encryption parameters implementation.
 */
public class BasicEncryptionParams implements EncryptionParams {
	
	/**
	 * Stays null with the no-argument constructor, which CdemEncryptor reads as replay protection
	 * being off.
	 */
	private byte[] nonce;
	private int sequence;
	
	
	/**
	 * Constructor. 
	 */
	public BasicEncryptionParams() {		
	}
	
	
	/**
	 * Constructor. validates the input parameters. 
	 * @param sequence The message sequence number. Range: 0 - 255.
	 * @param nonce Random bytes. Length range: 8 - 255.
	 */
	public BasicEncryptionParams(int sequence, byte[] nonce) {		
		// The upper bound of 255 keeps the sequence within the single unsigned byte that
		// SecureMessageData writes for it.
		if (sequence < 0 || sequence > 255) {
			throw new IllegalArgumentException("Illegal sequence value. Valid range: 0-255. Supplied value: " + sequence);
		}
		
		// A nonce longer than 255 would not fit the one-byte length prefix; a null nonce throws
		// NullPointerException here.
		if (nonce.length < 8 || nonce.length > 255) {
			throw new IllegalArgumentException("Illegal nonce length. Valid range: 8-255. Length of supplied nonce: " + nonce.length);
		}
		
		this.sequence = sequence;
		this.nonce = nonce;
	}

	
	/**
	 * Returns the nonce (a set of random bytes).
	 * @return The nonce bytes.
	 */
	public byte[] getNonce() {
		return nonce;
	}


	/**
	 * Returns the message sequence number.
	 * @return The sequence number.
	 */
	public int getSequence() {
		return sequence;
	}
}
