/*
 * Non-instantiable empty holder; its only constructor is private and does nothing.
 */
package com.fenletra.netbank.business.digiconsent;

public final class DigiConsentResources {
    private DigiConsentResources() {
        super();
    }
}
