// Stand-in for the face SDK's camera helpers (vendor code no registry serves): the device orientation in degrees for a rotation.
package com.qualevik.sdk.face;

import android.view.Surface;

public class CameraTools {

	public static int getDeviceOrientation(int rotation) {
		switch (rotation) {
			case Surface.ROTATION_90:
				return 90;
			case Surface.ROTATION_180:
				return 180;
			case Surface.ROTATION_270:
				return 270;
			default:
				return ((rotation % 360) + 360) % 360;
		}
	}
}
