/*
 * Injection method the fragment's component is cast to and called through.
 */
package com.fenletra.yello.ui.view.settings;

public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
