/*
 * Checks a candidate passcode against the policy's length limits and a comma-separated list of
 * weak codes. The constructor resolves that list once. A non-empty weakcodes policy extension is
 * saved to enrolment storage, while an empty one is replaced by the list saved earlier.
 * validatePasscode reports the first failed check as an error, or returns null when all pass.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;
import android.util.Log;

import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;
import com.qualevik.sdk.authenticator.data.StorageUtils;

public class DefaultPasscodeValidator extends PasscodeValidatorBase {
	/**
	 * Field initialisers run after super(...), so this is already set when the constructor body
	 * reads it.
	 */
	public String defaultWeakCodes = "";
    private String weakCodes;

    public DefaultPasscodeValidator(Context context, PasscodeControllerProtocol controller) {
		super(context, controller);
        try {
            weakCodes = getPolicy().getExtension("weakcodes", defaultWeakCodes);
            if (weakCodes.length() == 0) {
                weakCodes = StorageUtils.getEnrolmentStorage(getContext(), getPolicy().getAuthenticatorId()).read("weak.codes");
            } else {
                StorageUtils.getEnrolmentStorage(getContext(), getPolicy().getAuthenticatorId()).write("weak.codes", weakCodes);
            }
        } catch (Exception e) {
            // On failure weakCodes may stay null, which matchesAnyWeakCode treats as no weak
            // codes.
            Log.w("DefaultPasscodeValidator", "Unable to load weak passcode list", e);
        }
	}

	protected boolean matchesPasscode(String code, char[] chars) {
		if (code.length() != chars.length) {
			return false;
		}
		for (int i=0; i<code.length(); i++) {
			char codeChar = code.charAt(i);
			if (codeChar != chars[i]) {
				return false;
			}
		}
		return true;
	}
	
	protected boolean matchesAnyWeakCode(String weakCodeList, char[] chars) {
		if (weakCodeList != null && weakCodeList.length() > 0) {
			// Entries are not trimmed, so in "1234, 0000" the second entry is " 0000" and never
			// matches 0000.
			for (String weakCode : weakCodeList.split(",")) {
				if (matchesPasscode(weakCode, chars)) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public AuthenticatorError validatePasscode(char[] passcode) {
		// Checks run in this order: with minimum 4, maximum 8 and weak list 0000, the input 00
		// gets 1401 and 0000 gets 1403.
		if (passcode == null || passcode.length == 0) {
			return new AuthenticatorError(1400,
					getContext().getString(ResourceIds.string.passcode_empty));
		}
		if (passcode.length < getPolicy().getMinLength()) {
			return new AuthenticatorError(1401,
					getContext().getString(ResourceIds.string.passcode_too_short));
		}
		if (passcode.length > getPolicy().getMaxLength()) {
			return new AuthenticatorError(1402,
					getContext().getString(ResourceIds.string.passcode_too_long));
		}
        if (matchesAnyWeakCode(weakCodes, passcode)) {
			return new AuthenticatorError(1403,
					getContext().getString(ResourceIds.string.passcode_too_weak));
        }
		return null;
	} 	
}
