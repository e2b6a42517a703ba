/*
 * Empty class whose only constructor is private, so it cannot be instantiated.
 */
package com.fenletra.netbank.data.zpoonboarding;

public final class ZpoOnboardingConstants {

	private ZpoOnboardingConstants() {
	}

}
