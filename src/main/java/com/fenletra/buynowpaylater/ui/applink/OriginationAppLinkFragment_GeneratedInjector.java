/*
 * Declares the single method through which a component injects an OriginationAppLinkFragment.
 */
package com.fenletra.buynowpaylater.ui.applink;

public interface OriginationAppLinkFragment_GeneratedInjector {
    void injectOriginationAppLinkFragment(
            OriginationAppLinkFragment originationAppLinkFragment);
}
