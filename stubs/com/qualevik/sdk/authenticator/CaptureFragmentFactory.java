// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): gives the capture fragment classes for each factor.
package com.qualevik.sdk.authenticator;

public interface CaptureFragmentFactory {
	Class<?> getRegistrationFragment(Authenticator.Factor factor, Authenticator.Type type);

	Class<?> getAuthenticationFragment(Authenticator.Factor factor, Authenticator.Type type);

	Class<?> getVerifyAndReenrolFragment(Authenticator.Factor factor, Authenticator.Type type);

	Class<?> getActivity(Authenticator.Type type);
}
