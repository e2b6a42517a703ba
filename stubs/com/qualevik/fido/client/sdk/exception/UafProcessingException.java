// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the exception that carries a client Error.
package com.qualevik.fido.client.sdk.exception;

import com.qualevik.fido.client.sdk.core.Error;

public class UafProcessingException extends RuntimeException {
	private final Error error;

	public UafProcessingException(Error error) {
		super(error == null ? null : error.getMessage());
		this.error = error;
	}

	public Error getError() {
		return error;
	}
}
