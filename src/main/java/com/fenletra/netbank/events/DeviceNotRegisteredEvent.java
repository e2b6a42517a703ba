package com.fenletra.netbank.events;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Event fired whenever the device is not registered.
 */

public class DeviceNotRegisteredEvent extends GenericEvent {

	/**
	 * Adds no data beyond GenericEvent.
	 */
	public DeviceNotRegisteredEvent( final String pRequest,
		final JSONObject pJSON, final Bundle params ) {

		super( pRequest, pJSON, params );
	}
}
