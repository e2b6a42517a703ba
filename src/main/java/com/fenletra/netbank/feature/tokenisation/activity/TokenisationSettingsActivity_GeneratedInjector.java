/*
 * Declares the method a Hilt component implements to fill the injected fields of
 * TokenisationSettingsActivity.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

public interface TokenisationSettingsActivity_GeneratedInjector {
    void injectTokenisationSettingsActivity(TokenisationSettingsActivity tokenisationSettingsActivity);
}
