// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): a capture fragment shown inside the capture activity.
package com.qualevik.sdk.authenticator.capture;

import android.os.Bundle;

public interface EmbeddedView {
	void cancel();

	boolean isCancelledByParentActivity();

	void setCancelledByParentActivity(boolean cancelled);

	interface CaptureCallback {
		void onCaptureComplete(Bundle output);

		void onCaptureFailed(Bundle output, int error, String message);
	}
}
