/*
 * Has no members; its private constructor prevents creating any instance.
 */
package com.fenletra.netbank.business.zpotermsandconditions;

public final class ZpoTermsAndConditionsResources {

    private ZpoTermsAndConditionsResources() { /* not instantiable */ }

}
