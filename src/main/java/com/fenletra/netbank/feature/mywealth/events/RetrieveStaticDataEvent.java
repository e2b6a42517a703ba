package com.fenletra.netbank.feature.mywealth.events;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * Event carrying the static data response.
 */
public class RetrieveStaticDataEvent extends GenericEvent {

	/**
	 * Constructor.
	 * @param jsonResponse JSONObject
	 * @param mActionCode String
	 * @param httpStatusBundle Bundle
	 */
	public RetrieveStaticDataEvent(String mActionCode,
			JSONObject jsonResponse, Bundle httpStatusBundle) {
		// Unlike the retrieve events above, this one carries a parsed JSONObject and a status
		// bundle.
		super(mActionCode, jsonResponse, httpStatusBundle);
	}

}
