// Stand-in for the document and face scanning SDK (vendor code no registry serves): what the live detection reports about the document's position.
package com.qualevik.dmds.models;

public enum DMDSDocumentDetectionStatus {
	DOCUMENT_TILTED,
	DOCUMENT_DOES_NOT_FILL_SCANNING_AREA,
	DOCUMENT_TOO_CLOSE_TO_EDGE,
	DOCUMENT_TOO_CLOSE_TO_CAMERA,
	GLARE_DETECTED
}
