/*
 * Declares the injection method for LegacyKeyCardSettingFragment's dependencies.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

public interface LegacyKeyCardSettingFragment_GeneratedInjector {
    void injectLegacyKeyCardSettingFragment(LegacyKeyCardSettingFragment legacyKeyCardSettingFragment);
}
