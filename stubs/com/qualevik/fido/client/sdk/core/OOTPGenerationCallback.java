// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the OTP generation callback, an authentication callback (the generator forwards every authentication step to it) that also receives the generated OTP; members as the callers use them.
package com.qualevik.fido.client.sdk.core;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;

public abstract class OOTPGenerationCallback extends AuthenticationCallback {
	public abstract void onOtpGenerated(String otp, String serverData, Authenticator[] authenticators, Bundle extras);
}
