// Stand-in for the face SDK's native quality engine (vendor code no registry serves): the error the engine reports, with its code.
package com.qualevik.face.quality;

public class DaonFaceQualityException extends Exception {
	private final int errorCode;

	public DaonFaceQualityException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
