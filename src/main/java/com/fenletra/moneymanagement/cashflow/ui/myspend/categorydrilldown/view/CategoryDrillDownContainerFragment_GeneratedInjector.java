/*
 * Declares the one hook a Hilt component implements to inject a
 * CategoryDrillDownContainerFragment.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view;

public interface CategoryDrillDownContainerFragment_GeneratedInjector {
    void injectCategoryDrillDownContainerFragment(CategoryDrillDownContainerFragment categoryDrillDownContainerFragment);
}
