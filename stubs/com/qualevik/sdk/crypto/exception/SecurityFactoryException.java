// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the error raised when no key store or storage can be made.
package com.qualevik.sdk.crypto.exception;

public class SecurityFactoryException extends Exception {
	public SecurityFactoryException(String message) {
		super(message);
	}
}
