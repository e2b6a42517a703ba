/*
 * Turns a numeric error code into a displayable message, given a Context for looking up resources.
 */
package com.qualevik.sdk.ados.authenticator.capture;

import android.content.Context;

public interface ErrorMessageResolver {
	public String getErrorMessage(Context context, int errorCode);
}
