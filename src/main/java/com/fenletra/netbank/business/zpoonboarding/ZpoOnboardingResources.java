/*
 * Has no members; the private constructor stops any instance being created.
 */
package com.fenletra.netbank.business.zpoonboarding;

public final class ZpoOnboardingResources {

    private ZpoOnboardingResources() { /* not instantiable */ }

}
