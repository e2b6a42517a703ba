/*
 * Holds a transaction's content type, content and PNG display descriptor; toString quotes both
 * strings and appends the descriptor's own string form.
 */
package com.qualevik.fido.client.sdk.model;

public class Transaction {
	public String contentType;
	public String content;
	public DisplayPNGCharacteristicsDescriptor  tcDisplayPNGCharacteristics;

	@Override
	public String toString() {
		return "Transaction{" +
				"contentType='" + contentType + '\'' +
				", content='" + content + '\'' +
				", tcDisplayPNGCharacteristics=" + tcDisplayPNGCharacteristics +
				'}';
	}
}
