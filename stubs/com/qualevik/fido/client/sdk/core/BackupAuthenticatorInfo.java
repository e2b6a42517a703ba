// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the backup authenticator the user chose.
package com.qualevik.fido.client.sdk.core;

import com.qualevik.fido.client.sdk.model.Authenticator;

public class BackupAuthenticatorInfo {
	private Authenticator authenticator;

	public Authenticator getAuthenticator() {
		return authenticator;
	}

	public void setAuthenticator(Authenticator authenticator) {
		this.authenticator = authenticator;
	}
}
