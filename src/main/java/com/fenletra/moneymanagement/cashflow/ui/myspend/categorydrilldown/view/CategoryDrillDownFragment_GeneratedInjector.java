/*
 * Declares the one hook a Hilt component implements to inject a CategoryDrillDownFragment.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view;

public interface CategoryDrillDownFragment_GeneratedInjector {
    void injectCategoryDrillDownFragment(CategoryDrillDownFragment categoryDrillDownFragment);
}
