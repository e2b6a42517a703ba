// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a client callback interface, methods as the callers use them.
package com.qualevik.fido.client.sdk.core;

import com.qualevik.fido.client.sdk.model.Authenticator;
import java.util.Date;

public interface INotifyUafResultCallback {
	void onExpiryWarning(ExpiryWarning[] warnings);

	class ExpiryWarning {
		private final Authenticator authenticator;
		private final Date expiry;

		public ExpiryWarning(Authenticator authenticator, Date expiry) {
			this.authenticator = authenticator;
			this.expiry = expiry;
		}
	}
}
