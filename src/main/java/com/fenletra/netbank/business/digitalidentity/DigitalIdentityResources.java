/*
 * Non-instantiable empty holder; its only constructor is private and does nothing.
 */
package com.fenletra.netbank.business.digitalidentity;

public final class DigitalIdentityResources {
    private DigitalIdentityResources() {
        super();
    }
}
