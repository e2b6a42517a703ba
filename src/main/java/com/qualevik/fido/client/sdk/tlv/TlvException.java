/*
 * A checked exception that carries a TLV error message.
 */
package com.qualevik.fido.client.sdk.tlv;

public class TlvException extends Exception {

	private static final long serialVersionUID = 1L;

	public TlvException(String msg) {
		super(msg);
	}
}
