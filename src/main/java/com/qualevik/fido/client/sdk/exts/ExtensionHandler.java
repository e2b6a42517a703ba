/*
 * Contract for an extension handler: initialize receives the authentication session, process works
 * on an authentication state and reports exceptions through a callback, and filter returns an
 * extension array derived from the one given.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.model.Extension;

public interface ExtensionHandler {

	void initialize(final Context context, AuthenticationSession session);

	void process(final Context context, final AuthenticationState state, ExceptionCallback callback);

	Extension[] filter(Extension[] extensions);
}
