// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): times a capture and puts the elapsed milliseconds in the response extensions under its key.
package com.qualevik.sdk.authenticator.util;

import android.os.Bundle;
import android.os.SystemClock;

public class StopWatch {
	private final String key;
	private long startTime;

	public StopWatch(String key) {
		this.key = key;
	}

	public void start() {
		startTime = SystemClock.elapsedRealtime();
	}

	public void stop(Bundle extensions) {
		if (extensions != null) {
			extensions.putLong(key, SystemClock.elapsedRealtime() - startTime);
		}
	}
}
