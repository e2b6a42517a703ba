package com.fenletra.netbank.events;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Event fired after the processing of a locking or unlocking a card.
 */

public class CardLockUnlockEvent extends GenericEvent {

	/**
	 * Constructor.
	 *
	 * @param pRequest name of request.
	 * @param pJSON    JSON from response.
	 * @param params   request parameters.
	 */
	public CardLockUnlockEvent( final String pRequest, final JSONObject pJSON,
		final Bundle params ) {

		// Every field, including the JSON and params, is stored by GenericEvent.
		super( pRequest, pJSON, params );
	}
}
