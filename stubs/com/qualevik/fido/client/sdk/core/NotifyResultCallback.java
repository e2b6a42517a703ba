// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the notify-result callback with empty
// defaults, so callers override only what they need.
package com.qualevik.fido.client.sdk.core;

public abstract class NotifyResultCallback implements INotifyResultCallback {
	@Override
	public void onConfirmationOTP(String confirmationOTP) {
	}

	@Override
	public void onExpiryWarning(ExpiryWarning[] warnings) {
	}

	@Override
	public void onNotifyUafResultComplete(Error error) {
	}
}
