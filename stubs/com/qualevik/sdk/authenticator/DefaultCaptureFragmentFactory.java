// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the vendor'\''s own capture screens are not available here, so it gives no fragment class for any factor.
package com.qualevik.sdk.authenticator;

public class DefaultCaptureFragmentFactory implements CaptureFragmentFactory {
	@Override
	public Class<?> getRegistrationFragment(Authenticator.Factor factor, Authenticator.Type type) {
		return null;
	}

	@Override
	public Class<?> getAuthenticationFragment(Authenticator.Factor factor, Authenticator.Type type) {
		return null;
	}

	@Override
	public Class<?> getVerifyAndReenrolFragment(Authenticator.Factor factor, Authenticator.Type type) {
		return null;
	}

	@Override
	public Class<?> getActivity(Authenticator.Type type) {
		return null;
	}
}
