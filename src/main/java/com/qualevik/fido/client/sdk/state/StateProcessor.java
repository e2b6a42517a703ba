package com.qualevik.fido.client.sdk.state;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;

/**
 * A step that reads or updates per-session state and may return a bundle of results.
 */
public interface StateProcessor {

	/**
	 * Processes state for the given session.
	 * 
	 * @return a bundle with state information, or null
	 */
	public Bundle process(Context context, AuthenticationSession session) throws Exception;

}
