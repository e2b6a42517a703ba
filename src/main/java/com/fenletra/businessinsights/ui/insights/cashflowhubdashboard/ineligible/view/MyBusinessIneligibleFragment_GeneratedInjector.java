/*
 * Declares the single injection method on the fragment's component.
 * Hilt_MyBusinessIneligibleFragment.inject casts the component to this type and calls it.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible.view;

public interface MyBusinessIneligibleFragment_GeneratedInjector {
  void injectMyBusinessIneligibleFragment(MyBusinessIneligibleFragment myBusinessIneligibleFragment);
}
