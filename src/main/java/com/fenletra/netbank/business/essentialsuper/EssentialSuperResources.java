/*
 * Non-instantiable empty holder; its only constructor is private and does nothing.
 */
package com.fenletra.netbank.business.essentialsuper;

public final class EssentialSuperResources {
    private EssentialSuperResources() {
        super();
    }
}
