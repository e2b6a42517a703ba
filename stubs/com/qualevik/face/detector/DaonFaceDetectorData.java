// Stand-in for the face SDK's native detector (vendor code no registry serves): one detected face, its confidence, size and landmarks,
// as the native detector would fill them.
package com.qualevik.face.detector;

public class DaonFaceDetectorData {
	public byte[] image;
	public float faceConfidence;
	public int width;
	public int height;
	public float leftEyeX;
	public float leftEyeY;
	public float rightEyeX;
	public float rightEyeY;
	public float noseX;
	public float noseY;
	public float leftMouthX;
	public float leftMouthY;
	public float rightMouthX;
	public float rightMouthY;
}
