// Stand-in for the face SDK (vendor code no registry serves): a camera frame in YUV form. Frames aren't converted here: its display bitmap
// is an empty bitmap of the frame's size.
package com.qualevik.sdk.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

public class YUV {
	private final int width;
	private final int height;

	public YUV(Image image) {
		this.width = image != null ? image.getWidth() : 1;
		this.height = image != null ? image.getHeight() : 1;
	}

	public Bitmap getDisplayBitmap(Context context) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}
}
