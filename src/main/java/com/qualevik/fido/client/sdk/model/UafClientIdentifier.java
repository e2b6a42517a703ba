/*
 * Holds a UAF client's vendor and major/minor version and converts between them and the text form
 * "vendor:v<major>.<minor>": the string constructor parses that form and toString writes it back,
 * so "acme:v1.2" round-trips to vendor "acme" and Version(1, 2).
 */
package com.qualevik.fido.client.sdk.model;

public class UafClientIdentifier {

	private String clientVendor;
	private Version clientVersion;
	
	public UafClientIdentifier() {};

	public UafClientIdentifier(String clientVendor, Version clientVersion) {
		this.clientVendor = clientVendor;
		this.clientVersion = clientVersion;
	}
	
	public UafClientIdentifier(String idString) {
		// format is "clientVendor:v<U>.<U>"
		String vendor = null;
		int major = 0;
		int minor = 0;
		
		String[] idParts = idString.split(":");
		// The identifier must split into exactly two parts: a non-empty vendor and a version of at
		// least four characters such as "v1.2". "acme:" gives only one part because split drops
		// trailing empty strings.
		if ((idParts.length != 2) || (idParts[0].length() == 0) || (idParts[1].length() < 4)) {
			throwInvalidIdentifier(idString, null);
		}
		vendor = idParts[0];
		// substring(1) drops the first version character, the "v", so "v1.2" splits into "1" and
		// "2".
		String[] verParts = idParts[1].substring(1).split("\\.");
		if (verParts.length != 2) {
			throwInvalidIdentifier(idString, null);
		}
		try {
			major = Integer.parseInt(verParts[0]);
			minor = Integer.parseInt(verParts[1]);
		} catch (Exception e) {
			throwInvalidIdentifier(idString, e);
		}
		this.clientVendor = vendor;
		this.clientVersion = new Version(major, minor);
	}

	private void throwInvalidIdentifier(String idString, Exception e) {
		throw new RuntimeException("Invalid UAF client identifier string: " + idString, e);
	}
	
	public String getClientVendor() {
		return clientVendor;
	}

	public Version getClientVersion() {
		return clientVersion;
	}

	public void setClientVendor(String clientVendor) {
		this.clientVendor = clientVendor;
	}

	public void setClientVersion(Version clientVersion) {
		this.clientVersion = clientVersion;
	}
	
	@Override
	public String toString() {
		return clientVendor + ":v" + clientVersion.major + "." + clientVersion.minor;
	}
}
