/*
 * Injection hook that Hilt_CardSettingsFragment casts its generated component to.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater;

public interface CardSettingsFragment_GeneratedInjector {
    void injectCardSettingsFragment(CardSettingsFragment cardSettingsFragment);
}
