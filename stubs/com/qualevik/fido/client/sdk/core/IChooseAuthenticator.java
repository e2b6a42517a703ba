// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): lets the app choose an authenticator, methods as the callers use them.
package com.qualevik.fido.client.sdk.core;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators;

public interface IChooseAuthenticator {
	void chooseAuthenticator(Authenticator[][] authenticators, IChooseAuthenticatorCallback callback);

	void onPagedUIAuthenticatorsReady(PagedUIAuthenticators authenticators);
}
