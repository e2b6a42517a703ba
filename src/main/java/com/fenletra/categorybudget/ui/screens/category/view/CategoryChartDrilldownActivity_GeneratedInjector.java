/*
 * Declares the single method a component implements to fill a CategoryChartDrilldownActivity.
 */
package com.fenletra.categorybudget.ui.screens.category.view;

public interface CategoryChartDrilldownActivity_GeneratedInjector {
  void injectCategoryChartDrilldownActivity(
      CategoryChartDrilldownActivity categoryChartDrilldownActivity);
}
