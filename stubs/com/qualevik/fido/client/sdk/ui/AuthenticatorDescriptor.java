// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): describes an authenticator for the choice screens: its AAID, its factor and whether it is server-based (taken here as ADoS).
package com.qualevik.fido.client.sdk.ui;

import com.qualevik.fido.client.sdk.model.Authenticator;

public class AuthenticatorDescriptor {
	private final Authenticator authenticator;

	public AuthenticatorDescriptor(Authenticator authenticator) {
		this.authenticator = authenticator;
	}

	public String getAaid() {
		return authenticator.getAaid();
	}

	public com.qualevik.sdk.authenticator.Authenticator.Factor getFactor() {
		return UIHelper.getFactor(authenticator);
	}

	public boolean isServerBased() {
		return UIHelper.isAdosCompatible(authenticator);
	}
}
