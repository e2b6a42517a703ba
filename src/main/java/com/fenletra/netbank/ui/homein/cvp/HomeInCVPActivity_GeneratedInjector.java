/*
 * Declares the method the component implements to inject the CVP activity.
 */
package com.fenletra.netbank.ui.homein.cvp;

public interface HomeInCVPActivity_GeneratedInjector {
    void injectHomeInCVPActivity(HomeInCVPActivity homeInCVPActivity);
}
