package com.fenletra.billsense.ui.billerlist.view;

/**
 * Implemented by the generated component, which sets the {@code RelatedAccountListActivity}'s injected members.
 */
public interface RelatedAccountListActivity_GeneratedInjector {
  void injectRelatedAccountListActivity(RelatedAccountListActivity relatedAccountListActivity);
}
