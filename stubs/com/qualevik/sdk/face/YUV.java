// Stand-in for the face SDK (vendor code no registry serves): a camera frame in YUV form. Frames aren't converted here: its display bitmap
// is an empty bitmap of the frame's size, and it holds no image data (it is empty).
package com.qualevik.sdk.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

public class YUV {
	private final int width;
	private final int height;
	private final byte[] data = new byte[0];
	private final long timestamp = System.currentTimeMillis();

	public YUV(Image image) {
		this.width = image != null ? image.getWidth() : 1;
		this.height = image != null ? image.getHeight() : 1;
	}

	public YUV(Bitmap bitmap) {
		this.width = bitmap != null ? bitmap.getWidth() : 1;
		this.height = bitmap != null ? bitmap.getHeight() : 1;
	}

	private YUV(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public byte[] getData() {
		return data;
	}

	public boolean isEmpty() {
		return data.length == 0;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	// When the frame was made, in milliseconds of the wall clock.
	public long getTimestamp() {
		return timestamp;
	}

	// The frame turned by 180 degrees: a frame of the same size (there is no data to turn here).
	public YUV rotate180() {
		return new YUV(width, height);
	}

	public Bitmap getDisplayBitmap(Context context) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}
}
