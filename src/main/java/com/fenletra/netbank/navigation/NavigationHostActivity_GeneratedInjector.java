/*
 * Injection entry point that the activity's base class calls through its component.
 */
package com.fenletra.netbank.navigation;

public interface NavigationHostActivity_GeneratedInjector {
    void injectNavigationHostActivity(NavigationHostActivity navigationHostActivity);
}
