// Stand-in for the Samsung Pass SDK (vendor code no registry serves): the feature query. Not available here: no feature is enabled.
package com.samsung.android.sdk.pass;

import android.content.Context;

public class Spass {
	public void initialize(Context context) {
	}

	public boolean isFeatureEnabled(int type) {
		return false;
	}
}
