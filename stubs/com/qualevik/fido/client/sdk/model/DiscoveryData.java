// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a UAF ASM message class, fields as the callers use them.
package com.qualevik.fido.client.sdk.model;

public class DiscoveryData {
	private Version[] supportedUAFVersions;
	private String clientVendor;
	private Version clientVersion;
	private AuthenticatorReg[] availableAuthenticators;

	public Version[] getSupportedUAFVersions() {
		return supportedUAFVersions;
	}

	public void setSupportedUAFVersions(Version[] supportedUAFVersions) {
		this.supportedUAFVersions = supportedUAFVersions;
	}

	public String getClientVendor() {
		return clientVendor;
	}

	public void setClientVendor(String clientVendor) {
		this.clientVendor = clientVendor;
	}

	public Version getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(Version clientVersion) {
		this.clientVersion = clientVersion;
	}

	public AuthenticatorReg[] getAvailableAuthenticators() {
		return availableAuthenticators;
	}

	public void setAvailableAuthenticators(AuthenticatorReg[] availableAuthenticators) {
		this.availableAuthenticators = availableAuthenticators;
	}
}
