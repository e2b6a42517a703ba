// Stand-in for the document and face scanning SDK (vendor code no registry serves): a scanned document with its images.
package com.qualevik.dmds.models;

import android.graphics.Bitmap;

public class DMDSDocument {
	private Bitmap processedImage;
	private Bitmap processedBackImage;
	private Bitmap unprocessedImage;
	private Bitmap unprocessedBackImage;
	private Bitmap signatureImage;
	private Bitmap unprocessedBarcodeImage;
	private Bitmap frontQualityImage;
	private Bitmap backQualityImage;

	public Bitmap getProcessedImage() {
		return processedImage;
	}

	public void setProcessedImage(Bitmap processedImage) {
		this.processedImage = processedImage;
	}

	public Bitmap getProcessedBackImage() {
		return processedBackImage;
	}

	public void setProcessedBackImage(Bitmap processedBackImage) {
		this.processedBackImage = processedBackImage;
	}

	public Bitmap getUnprocessedImage() {
		return unprocessedImage;
	}

	public void setUnprocessedImage(Bitmap unprocessedImage) {
		this.unprocessedImage = unprocessedImage;
	}

	public Bitmap getUnprocessedBackImage() {
		return unprocessedBackImage;
	}

	public void setUnprocessedBackImage(Bitmap unprocessedBackImage) {
		this.unprocessedBackImage = unprocessedBackImage;
	}

	public Bitmap getSignatureImage() {
		return signatureImage;
	}

	public void setSignatureImage(Bitmap signatureImage) {
		this.signatureImage = signatureImage;
	}

	public Bitmap getUnprocessedBarcodeImage() {
		return unprocessedBarcodeImage;
	}

	public void setUnprocessedBarcodeImage(Bitmap unprocessedBarcodeImage) {
		this.unprocessedBarcodeImage = unprocessedBarcodeImage;
	}

	public Bitmap getFrontQualityImage() {
		return frontQualityImage;
	}

	public void setFrontQualityImage(Bitmap frontQualityImage) {
		this.frontQualityImage = frontQualityImage;
	}

	public Bitmap getBackQualityImage() {
		return backQualityImage;
	}

	public void setBackQualityImage(Bitmap backQualityImage) {
		this.backQualityImage = backQualityImage;
	}
}
