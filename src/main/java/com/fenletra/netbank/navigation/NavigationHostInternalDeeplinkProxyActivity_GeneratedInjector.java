/*
 * Injection entry point that the deep link proxy activity's base class calls.
 */
package com.fenletra.netbank.navigation;

public interface NavigationHostInternalDeeplinkProxyActivity_GeneratedInjector {
    void injectNavigationHostInternalDeeplinkProxyActivity(NavigationHostInternalDeeplinkProxyActivity navigationHostInternalDeeplinkProxyActivity);
}
