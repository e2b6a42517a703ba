/*
 * Declares the one method through which a CardSettingsCallUsFragment receives its dependencies.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

public interface CardSettingsCallUsFragment_GeneratedInjector {
    void injectCardSettingsCallUsFragment(CardSettingsCallUsFragment cardSettingsCallUsFragment);
}
