// Stand-in for the face SDK's native detector (vendor code no registry serves): the error the detector reports, with its code.
package com.qualevik.face.detector;

public class DaonFaceDetectorException extends Exception {
	private final int errorCode;

	public DaonFaceDetectorException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
