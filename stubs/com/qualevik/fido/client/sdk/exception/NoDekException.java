// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): raised when no data encryption key is given.
package com.qualevik.fido.client.sdk.exception;

public class NoDekException extends Exception {
	public NoDekException(String message) {
		super(message);
	}
}
