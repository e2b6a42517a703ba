package com.fenletra.netbank.feature.mywealth.events;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * Generic Event object wrapper for My Wealth events
 */
public class WealthEvent extends GenericEvent {
	/**
	 * Constructor
	 */
	public WealthEvent(String mActionCode, JSONObject jsonResponse,
			Bundle httpStatusBundle) {
		// Passes everything straight to GenericEvent and adds no fields.
		super(mActionCode, jsonResponse, httpStatusBundle);
	}
}
