// Stand-in for the document and face scanning SDK (vendor code no registry serves): a captured face with its image.
package com.qualevik.dmds.models;

import android.graphics.Bitmap;

public class DMDSFace {
	private Bitmap faceImage;

	public Bitmap getFaceImage() {
		return faceImage;
	}

	public void setFaceImage(Bitmap faceImage) {
		this.faceImage = faceImage;
	}
}
