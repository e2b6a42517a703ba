// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the full authentication callback apps extend; adds failed attempts and lock warnings. A backup authenticator offer and a lock warning are ignored unless the app overrides them.
package com.qualevik.fido.client.sdk.core;

public abstract class AuthenticationCallback implements IUafAuthenticationExCallback, IAuthenticationListener, IUserLockWarningListener {
	@Override
	public void onChooseBackupAuthenticator(BackupAuthenticatorInfo backupAuthenticatorInfo) {
	}

	@Override
	public void onUserLockWarning() {
	}
}
