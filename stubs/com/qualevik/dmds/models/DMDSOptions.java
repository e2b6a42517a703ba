// Stand-in for the document and face scanning SDK (vendor code no registry serves): the scan options. They are kept as given; the licence keys can't be verified here, so a scan
// view created with them refuses to scan (see DaonDocumentScanView).
package com.qualevik.dmds.models;

import java.util.ArrayList;
import java.util.List;

public class DMDSOptions {
	private boolean autoStartScanning;
	private boolean faceDetection;
	private String faceLicenceKey;
	private int scanningDuration;
	private String licenseKey;
	private int stableEdgeDetectionsNumber;
	private boolean qualityFilter;
	private List<DocTypeEnum> documentTypes = new ArrayList<>();

	public void enableAutoStartScanning(boolean autoStartScanning) {
		this.autoStartScanning = autoStartScanning;
	}

	public void setFaceDetection(boolean faceDetection) {
		this.faceDetection = faceDetection;
	}

	public void setFaceLicenceKey(String faceLicenceKey) {
		this.faceLicenceKey = faceLicenceKey;
	}

	public void setScanningDuration(int scanningDuration) {
		this.scanningDuration = scanningDuration;
	}

	public void setLicenseKey(String licenseKey) {
		this.licenseKey = licenseKey;
	}

	public void setStableEdgeDetectionsNumber(int stableEdgeDetectionsNumber) {
		this.stableEdgeDetectionsNumber = stableEdgeDetectionsNumber;
	}

	public void setQualityFilter(boolean qualityFilter) {
		this.qualityFilter = qualityFilter;
	}

	public void setDocumentTypes(List<DocTypeEnum> documentTypes) {
		this.documentTypes = new ArrayList<>(documentTypes);
	}
}
