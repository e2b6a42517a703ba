/*
 * Extends a cancellable UAF client operation with a call that authenticates a session against
 * policy matches and reports through AuthenticationCallback2.
 */
package com.qualevik.fido.client.sdk.auth;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.policy.PolicyMatches;

public interface CancellableAuthOperation extends IUafCancellableClientOperation {
	void authenticate(AuthenticationSession session, PolicyMatches policyMatches, AuthenticationCallback2 callback);
}
