// Stand-in for the document and face scanning SDK (vendor code no registry serves): a scan result holding the scanned document.
package com.qualevik.dmds.models;

public class DMDSResult {
	private final DMDSDocument document;

	public DMDSResult(DMDSDocument document) {
		this.document = document;
	}

	public DMDSDocument getDocument() {
		return document;
	}
}
