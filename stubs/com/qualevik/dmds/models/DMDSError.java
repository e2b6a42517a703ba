// Stand-in for the document and face scanning SDK (vendor code no registry serves): a scan error, with its reason, description and recovery suggestion.
package com.qualevik.dmds.models;

public class DMDSError {
	private final String reason;
	private final String description;
	private final String recoverySuggestion;

	public DMDSError(String reason, String description, String recoverySuggestion) {
		this.reason = reason;
		this.description = description;
		this.recoverySuggestion = recoverySuggestion;
	}

	public String getReason() {
		return reason;
	}

	public String getDescription() {
		return description;
	}

	public String getRecoverySuggestion() {
		return recoverySuggestion;
	}
}
