/*
 * Declares one method that takes a MainActivity to inject into.
 */
package com.fenletra.netbank.application;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
