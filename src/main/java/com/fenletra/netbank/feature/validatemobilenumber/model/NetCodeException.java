/*
 * Exception that splits its message at the first colon into a trimmed title and a trimmed message;
 * messageString must not be null.
 */
package com.fenletra.netbank.feature.validatemobilenumber.model;

public class NetCodeException extends Exception {

	private String errorTitle;
	private String errorMessage;

	public NetCodeException(String messageString) {
		super(messageString);

		int index = messageString.indexOf(':');
		// "Locked: Call us" gives title "Locked" and message "Call us"; without a colon the title
		// stays null and the whole string is the message.
		if (index != -1) {
			errorTitle = messageString.substring(0, index).trim();
			errorMessage = messageString.substring(index + 1).trim();
		} else {
			errorMessage = messageString;
		}
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getErrorTitle() {
		return errorTitle;
	}
}
