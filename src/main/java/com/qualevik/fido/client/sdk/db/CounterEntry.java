package com.qualevik.fido.client.sdk.db;

import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * Counters read from the database arrive as text and are parsed lazily on first get. Counters set
 * directly are plain ints.
 */
public class CounterEntry {
	private int rowId;
	private String aaid;
	private int registrationCounter;
	private int signatureCounter;

	private String registrationCounterText;
	private String signatureCounterText;
	
	public CounterEntry() {
		super();
	}
	
	/**
	 * Package-private, because only the store knows real row ids. Entries built with the public
	 * constructor have rowId 0.
	 */
	CounterEntry(int rowId) {
		super();
		this.rowId = rowId;
	}

	/**
	 * @return AAID that represents the authenticator associated with the counter entry
	 */
	public String getAaid() {
		return aaid;
	}

	/**
	 * AAID that represents the authenticator associated with the counter entry
	 * @param aaid
	 */
	public void setAaid(String aaid) {
		this.aaid = aaid;
	}

	/**
	 * @return the signatureCounter value of the authenticator represented by this counter entry
	 */
	public int getSignatureCounter() {
		// Parsed once and then the text is cleared, so a later setSignatureCounter is not
		// overwritten. Text that is not a number, such as an undecrypted value, throws
		// RuntimeException on every call until it parses.
		if (signatureCounterText != null) {
			try {
				signatureCounter = Integer.parseInt(signatureCounterText);
			} catch (Exception e) {
				String message = "Failed to get convert signature counter to integer. Reason: " + e.getMessage();
				LogUtils.INSTANCE.logError(null, message);
				throw new RuntimeException(message, e);
			}
			signatureCounterText = null;
		}
		return signatureCounter;
	}

	/**
	 * Sets the @signatureCounter value of the authenticator represented by this counter entry
	 * @param signatureCounter
	 */
	public void setSignatureCounter(int signatureCounter) {
		this.signatureCounter = signatureCounter;
	}

	/**
	 * @return the row identifier, this should only be called when the CounterEntry 
	 * has been retrieved from the local database
	 */
	public int getRowId() {
		return rowId;
	}

	/**
	 * @return the registrationCounter value of the authenticator represented by this counter entry
	 */
	public int getRegistrationCounter() {
		// Same lazy-parse rule as the signature counter: the text is parsed once, then cleared.
		if (registrationCounterText != null) {
			try {
				registrationCounter = Integer.parseInt(registrationCounterText);
			} catch (Exception e) {
				String message = "Failed to convert registration counter to integer. Reason: " + e.getMessage();
				LogUtils.INSTANCE.logError(null, message);
				throw new RuntimeException(message, e);
			}
			registrationCounterText = null;
		}
		return registrationCounter;
	}

	/**
	 * Sets the @registrationCounter value of the authenticator represented by this counter entry
	 * @param registrationCounter
	 */
	public void setRegistrationCounter(int registrationCounter) {
		this.registrationCounter = registrationCounter;
	}
	
	void setRegistrationCounterText(String text) {
		registrationCounterText = text;
	}
	
	void setSignatureCounterText(String text) {
		signatureCounterText = text;
	}
}
