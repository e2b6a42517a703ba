/*
 * Non-instantiable empty holder; its only constructor is private and does nothing.
 */
package com.fenletra.netbank.business.digitalinterruption;

public final class DigitalInterruptionResources {
    private DigitalInterruptionResources() {
        super();
    }
}
