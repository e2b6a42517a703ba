// Stand-in for the face SDK (vendor code no registry serves): the quality assessment of a frame. Nothing is assessed here, so a result says
// no face was found and no quality check passed.
package com.qualevik.sdk.face;

public class QualityResult {

	public float getScore() {
		return 0f;
	}

	public boolean hasFace() {
		return false;
	}

	public boolean isFaceCentered() {
		return false;
	}

	public boolean hasEyesOpen() {
		return false;
	}

	public boolean hasAcceptableEyeDistance() {
		return false;
	}

	public boolean hasAcceptableQuality() {
		return false;
	}

	public boolean hasAcceptableSharpness() {
		return false;
	}

	public boolean hasAcceptableExposure() {
		return false;
	}

	public boolean hasUniformLighting() {
		return false;
	}

	public boolean hasAcceptableGrayscaleDensity() {
		return false;
	}
}
