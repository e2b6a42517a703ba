// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the result of a store or verify operation.
package com.qualevik.sdk.authenticator.controller;

public class OpResult<T> {
	private final T params;
	private final Exception exception;

	public OpResult() {
		this.params = null;
		this.exception = null;
	}

	public OpResult(T params) {
		this.params = params;
		this.exception = null;
	}

	public OpResult(Exception exception) {
		this.params = null;
		this.exception = exception;
	}

	public T getParams() {
		return params;
	}

	public Exception getException() {
		return exception;
	}
}
