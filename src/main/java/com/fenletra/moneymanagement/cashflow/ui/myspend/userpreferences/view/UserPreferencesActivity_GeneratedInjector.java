/*
 * Lets a component inject dependencies into a UserPreferencesActivity.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view;

public interface UserPreferencesActivity_GeneratedInjector {
    void injectUserPreferencesActivity(UserPreferencesActivity userPreferencesActivity);
}
