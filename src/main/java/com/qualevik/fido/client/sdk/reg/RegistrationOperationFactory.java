/*
 * Picks the registration operation from the SDK's authenticator-choice UI setting:
 * RegistrationOperation3 for Standard, and the multi-set operation for any other setting.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.impl.SdkState;

/**
 * Factory class to create RegistrationOperations with the correct implementation of registration
 */
public class RegistrationOperationFactory {
	public static RegistrationOperation createOperation(Context context) {
		if(SdkState.getInstance().getChoiceUi()==IFidoSdk.AuthenticatorChoiceUI.Standard) {
			return new RegistrationOperation3(context);
		} else {
			return new MultiAuthenticatorRegistrationOperation(context);
		}
	}
}
