package com.fenletra.netbank.events;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Event fired whenever the lost stolen details are retrieved.
 */
public class RetrieveLostStolenDetailsEvent extends GenericEvent {

	/**
	 * Adds no data beyond GenericEvent.
	 */
	public RetrieveLostStolenDetailsEvent( final String pRequest,
		final JSONObject pJSON, final Bundle params ) {

		super( pRequest, pJSON, params );
	}
}
