// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the error raised when stored data can't be encoded or decoded.
package com.qualevik.sdk.crypto.encode;

public class EncodingException extends RuntimeException {
	public EncodingException(String message) {
		super(message);
	}

	public EncodingException(String message, Throwable cause) {
		super(message, cause);
	}
}
