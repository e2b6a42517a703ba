/*
 * Entry point that the fragment's base class casts its component to for injection.
 */
package com.fenletra.netbank.navigation;

public interface NavHostFragmentWithDefaultTransitions_GeneratedInjector {
    void injectNavHostFragmentWithDefaultTransitions(NavHostFragmentWithDefaultTransitions navHostFragmentWithDefaultTransitions);
}
