package com.fenletra.homehubinlife.ui.view.myloan;

/**
 * Lets Hilt_MyLoanTabFragment inject a MyLoanTabFragment through its component.
 */
public interface MyLoanTabFragment_GeneratedInjector {
  void injectMyLoanTabFragment(MyLoanTabFragment myLoanTabFragment);
}
