/*
 * Contract through which the Hilt component injects TmcRenewActivity's fields.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

public interface TmcRenewActivity_GeneratedInjector {
    void injectTmcRenewActivity(TmcRenewActivity tmcRenewActivity);
}
