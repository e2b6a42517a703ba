package com.fenletra.netbank.feature.mywealth.events;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * The base Wealth Events.
 */
public abstract class BaseWealthEvent extends GenericEvent {

	// Member variables
	protected String rawJsonResponse;

	/**
	 * Public constructor.
	 *
	 * @param mActionCode      String
	 * @param jsonResponse     JSONObject
	 * @param rawJsonResponse  String
	 * @param httpStatusBundle Bundle
	 */
	public BaseWealthEvent(String mActionCode, JSONObject jsonResponse,
			String rawJsonResponse, Bundle httpStatusBundle) {
		super(mActionCode, jsonResponse, httpStatusBundle);
		// Stored alongside the parsed response so subclasses can pass the unparsed body even when
		// no JSONObject exists.
		this.rawJsonResponse = rawJsonResponse;
	}

	/**
	 * Gets the raw json response string data as a String and returns it.
	 * @return rawJsonResponse String
	 */
	public String getRawResponse() {
		return rawJsonResponse;
	}

}
