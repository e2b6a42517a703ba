/*
 * Passes the request name, response JSON and request parameters unchanged to GenericEvent, adding
 * nothing else.
 */
package com.fenletra.netbank.events;

import android.os.Bundle;

import org.json.JSONObject;

public class CardTempLockedEvent extends GenericEvent {

	public CardTempLockedEvent( final String pRequest,
		final JSONObject pJSON, final Bundle params ) {

		super( pRequest, pJSON, params );
	}
}
