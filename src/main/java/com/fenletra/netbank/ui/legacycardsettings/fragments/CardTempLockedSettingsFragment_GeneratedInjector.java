/*
 * Declares the one method through which a CardTempLockedSettingsFragment receives its
 * dependencies.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

public interface CardTempLockedSettingsFragment_GeneratedInjector {
    void injectCardTempLockedSettingsFragment(CardTempLockedSettingsFragment cardTempLockedSettingsFragment);
}
