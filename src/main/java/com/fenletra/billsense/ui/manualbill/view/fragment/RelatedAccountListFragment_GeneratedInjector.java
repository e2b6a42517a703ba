/*
 * Dagger component contract that injects the members of a RelatedAccountListFragment instance.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment;

public interface RelatedAccountListFragment_GeneratedInjector {
  void injectRelatedAccountListFragment(RelatedAccountListFragment relatedAccountListFragment);
}
