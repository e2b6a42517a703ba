/*
 * Lets a component inject dependencies into a UserPreferencesDetailsFragment instance.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view;

public interface UserPreferencesDetailsFragment_GeneratedInjector {
    void injectUserPreferencesDetailsFragment(UserPreferencesDetailsFragment userPreferencesDetailsFragment);
}
