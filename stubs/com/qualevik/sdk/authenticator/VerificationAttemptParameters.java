// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): methods as the in-tree callers and implementers use them.
package com.qualevik.sdk.authenticator;

public interface VerificationAttemptParameters {
	String getAuthenticatorId();

	String getInstanceId();
}
