// Stand-in for the face SDK's device performance score (vendor code no registry serves). Not available here: it can't be created, the caller sees the dependency as missing.
package com.qualevik.sdk.face;

import android.content.Context;

public class Performance {
	public Performance(Context context) throws ClassNotFoundException {
		throw new ClassNotFoundException("The face SDK's performance score is not available");
	}

	public int getScore() {
		throw new IllegalStateException("not available");
	}

	public long getAvailableMemory() {
		throw new IllegalStateException("not available");
	}

	public String getChipset() {
		throw new IllegalStateException("not available");
	}
}
