package com.qualevik.sdk.crypto.ados;

/**
 * Class that is used by the Encryptor to encode the input parameters.
 */
public class SecureMessageData implements EncodedData {

	private byte[] content;
	private BasicEncryptionParams encryptionParams;
	
	
	/**
	 * Constructor to create instance from parameters.
	 * @param content The content data.
	 * @param encryptionParams The encoding parameters (nonce and sequence) to install in the encoded data.
	 */
	public SecureMessageData(byte[] content, BasicEncryptionParams encryptionParams) {
		this.content = content;
		this.encryptionParams = encryptionParams;
	}


	/**
	 * Constructor to create instance from encoded bytes.
	 * @param data The encoded data.
	 */
	public SecureMessageData(byte[] data) {
		
		// Masked to read the length byte as unsigned, so a prefix of 128 or more stays positive.
		int nonceLength = data[0] & 0xFF;
		byte[] nonce = new byte[nonceLength];
		System.arraycopy(data, 1, nonce, 0, nonceLength);
		
		// Content starts after the length byte, the nonce and the sequence byte; with an 8-byte
		// nonce, offset is 10.
		int offset = 1 + nonceLength + 1;
		// Masked to read the sequence as unsigned, so 0xFF gives 255 rather than -1.
		int sequence = data[offset-1] & 0xFF;
		int length = data.length - offset;
		
		this.content = new byte[length];
		System.arraycopy(data, offset, content, 0, length);
		
		// Rebuilding the params re-runs validation, so a decoded nonce shorter than 8 bytes throws
		// IllegalArgumentException.
		this.encryptionParams = new BasicEncryptionParams(sequence, nonce);
	}
	
	
	/**
	 * Returns the content data.
	 * @return The content data.
	 */
	public byte[] getContent() {
		return content;
	}

	
	/**
	 * Returns a byte array that encodes the nonce and sequence parameters along with the content.
	 * 
	 * Structure: 
	 * 1 byte : length of the nonce byte array (8 to 255)
	 * n bytes: nonce
	 * 1 byte : message sequence number (0 to 255)
	 * n bytes: content
	 * 
	 * @return The encoded data.
	 */
	@Override
	public byte[] getEncoded() {
		
		// Total size is 2 bytes of headers plus the nonce and the content; an 8-byte nonce with 10
		// bytes of content gives 20.
		byte[] encoded = new byte[1 + encryptionParams.getNonce().length + 1 + content.length];
		
		//Construct encoded data byte array.
		encoded[0] = (byte)encryptionParams.getNonce().length;
		
		//Copy the given nonce into the byte array.
		System.arraycopy(encryptionParams.getNonce(), 0, encoded, 1, encryptionParams.getNonce().length);
		
		//Add the sequence number into the byte array.
		int offset = 1 + encryptionParams.getNonce().length;
		encoded[offset] = (byte)(encryptionParams.getSequence() & 0xFF);
		offset++;
		 
		//Copy the content into the byte array.
		System.arraycopy(content, 0, encoded, offset, content.length);

		return encoded;
	}


	/**
	 * Gets the encryption parameters.
	 * @return The encryption parameters. These contain the sequence (counter) and nonce.
	 */
	public BasicEncryptionParams getEncryptionParams() {
		return encryptionParams;
	}

}
