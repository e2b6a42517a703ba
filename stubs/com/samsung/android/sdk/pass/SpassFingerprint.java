// Stand-in for the Samsung Pass SDK (vendor code no registry serves): the fingerprint identification. Not available here: no finger is registered and identification never starts.
package com.samsung.android.sdk.pass;

import android.content.Context;

public class SpassFingerprint {
	public interface IdentifyListener {
		void onStarted();

		void onFinished(int status);

		void onReady();

		void onCompleted();
	}

	public SpassFingerprint(Context context) {
	}

	public boolean hasRegisteredFinger() {
		return false;
	}

	public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean enablePassword) {
		throw new IllegalStateException("Samsung Pass is not available");
	}

	public void cancelIdentify() {
	}
}
