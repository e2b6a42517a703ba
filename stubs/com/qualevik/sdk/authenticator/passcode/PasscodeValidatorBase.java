// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): base of the passcode validators; keeps the context and the passcode controller whose policy they read.
package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;

import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;

public abstract class PasscodeValidatorBase implements PasscodeValidator {
	private final Context context;
	private final PasscodeControllerProtocol controller;

	public PasscodeValidatorBase(Context context, PasscodeControllerProtocol controller) {
		this.context = context;
		this.controller = controller;
	}

	protected Context getContext() {
		return context;
	}

	protected PasscodeControllerProtocol getPolicy() {
		return controller;
	}
}
