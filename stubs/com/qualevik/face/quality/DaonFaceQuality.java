// Stand-in for the face SDK's native quality engine (vendor code no registry serves). Not available here: it can't be created (its
// constructor and frame processing throw), and its readings say no face was found and no check passed.
package com.qualevik.face.quality;

import android.content.res.AssetManager;

/**
 * Each setter here discards its value, and each getter returns a fixed value whatever was set
 * before: 0 for thresholds and face box corners, -1 for eye positions. The constructor always
 * throws, so no instance ever exists to call these methods on.
 */
public class DaonFaceQuality {
	public static final int presenceCheck;

	static {
		presenceCheck = 0;
	}

	public DaonFaceQuality(AssetManager assets) throws DaonFaceQualityException {
		throw notAvailable();
	}

	private static DaonFaceQualityException notAvailable() {
		return new DaonFaceQualityException(-1, "The face SDK's quality engine is not available");
	}

	public void close() {
	}

	public void loadConfigXML(String path) {
	}

	public void ProcessFrame(byte[] data, int width, int height, int rotation, int format, boolean track) throws DaonFaceQualityException {
		throw notAvailable();
	}

	public void setThresholdFaceConfidence(float value) {
	}

	public void setThresholdOnlyOneFaceConfidence(float value) {
	}

	public void setThresholdEyesFoundConfidence(float value) {
	}

	public void setThresholdEyesOpenConfidence(float value) {
	}

	public void setThresholdUniformLightingConfidence(float value) {
	}

	public void setThresholdFrontalPoseConfidence(float value) {
	}

	public void setThresholdGlobalFaceQualityScore(float value) {
	}

	public void setMinFaceDetectionSize(float value) {
	}

	public void setThresholdInterEyesDistance(int value) {
	}

	public void setThresholdRollAngleInDegrees(int value) {
	}

	public void setThresholdSharpness(int value) {
	}

	public void setThresholdExposure(int value) {
	}

	public void setThresholdGrayscaleDensity(int value) {
	}

	public float getThresholdFaceConfidence() {
		return 0f;
	}

	public int getThresholdInterEyesDistance() {
		return 0;
	}

	public float getThresholdGlobalFaceQualityScore() {
		return 0f;
	}

	public float getFaceFoundConfidence() {
		return 0f;
	}

	public float getOnlyOneFaceConfidence() {
		return 0f;
	}

	public float getFaceContinuityConfidence() {
		return 0f;
	}

	public float getFrontalPoseConfidence() {
		return 0f;
	}

	public float getEyesFoundConfidence() {
		return 0f;
	}

	public float getEyesOpenConfidence() {
		return 0f;
	}

	public float getUniformLightingConfidence() {
		return 0f;
	}

	public float getGlobalFaceQualityScore() {
		return 0f;
	}

	public int getInterEyesDistance() {
		return 0;
	}

	public int getPoseAngleRoll() {
		return 0;
	}

	public int getSharpness() {
		return 0;
	}

	public int getExposure() {
		return 0;
	}

	public int getGrayscaleDensity() {
		return 0;
	}

	public boolean isOnlyOneFacePass() {
		return false;
	}

	public boolean isFaceContinuityPass() {
		return false;
	}

	public boolean isFrontalPosePass() {
		return false;
	}

	public boolean isEyesFoundPass() {
		return false;
	}

	public boolean isEyesOpenPass() {
		return false;
	}

	public boolean isPoseAngleRollPass() {
		return false;
	}

	public boolean isUniformLightingPass() {
		return false;
	}

	public boolean isSharpnessPass() {
		return false;
	}

	public boolean isExposurePass() {
		return false;
	}

	public boolean isGrayscaleDensityPass() {
		return false;
	}

	public int getLeftEyePositionX() {
		return -1;
	}

	public int getLeftEyePositionY() {
		return -1;
	}

	public int getRightEyePositionX() {
		return -1;
	}

	public int getRightEyePositionY() {
		return -1;
	}

	public int getFaceBoxUpperLeftCornerX() {
		return 0;
	}

	public int getFaceBoxUpperLeftCornerY() {
		return 0;
	}

	public int getFaceBoxLowerRightCornerX() {
		return 0;
	}

	public int getFaceBoxLowerRightCornerY() {
		return 0;
	}
}
