package com.qualevik.fido.client.sdk.model;

/**
 * Header parameters of a UAF protocol message.
 */
public class OperationHeader {

	public Version upv;
	public Operation op;
	public String appID;
	public String serverData;
	public Extension[] exts;

	public OperationHeader() {
	}
	
	/**
	 * Create a deep clone of the specified object.
	 * @param header the header to copy
	 */
	public OperationHeader(final OperationHeader header) {
		// A null source leaves every field null.
		if (header != null) {
			// upv is shared by reference, not copied; only the extension entries are rebuilt.
			upv = header.upv;
			op = header.op;
			appID = header.appID;
			serverData = header.serverData;
			if (header.exts != null) {
				exts = new Extension[header.exts.length];
				for (int i = 0; i < header.exts.length; i++) {
					exts[i] = new Extension();
					exts[i].data = header.exts[i].data;
					exts[i].id = header.exts[i].id;
					exts[i].fail_if_unknown = header.exts[i].fail_if_unknown;
				}
			}
		}
	}
}
