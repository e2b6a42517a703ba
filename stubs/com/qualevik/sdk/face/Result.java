// Stand-in for the face SDK (vendor code no registry serves): an analysis result and its quality assessment.
package com.qualevik.sdk.face;

public class Result {
	private final QualityResult qualityResult;

	public Result(QualityResult qualityResult) {
		this.qualityResult = qualityResult;
	}

	public QualityResult getQualityResult() {
		return qualityResult;
	}
}
