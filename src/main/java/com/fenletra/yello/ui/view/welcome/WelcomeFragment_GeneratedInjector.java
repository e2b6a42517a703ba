/*
 * Declares the call the component implements to inject a WelcomeFragment.
 */
package com.fenletra.yello.ui.view.welcome;

public interface WelcomeFragment_GeneratedInjector {
   void injectWelcomeFragment(WelcomeFragment fragment);
}
