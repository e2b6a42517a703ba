// Stand-in for the face SDK (vendor code no registry serves): the face analyser. Analysis is not available here: the SDK's licence
// can't be verified, so no frame is ever analysed and no listener is called.
package com.qualevik.sdk.face;

import android.content.Context;
import android.os.Bundle;

import java.io.InputStream;

public class DaonFace {

	public DaonFace(Context context, int options, InputStream licence) {
	}

	public void setConfiguration(Bundle configuration) {
	}

	public Analysis analyze(YUV image) {
		return new Analysis();
	}
}
