/*
 * One-method interface through which a DescriptionView is handed over to have its fields injected.
 */
package com.fenletra.netbank.widget;

public interface DescriptionView_GeneratedInjector {
  void injectDescriptionView(DescriptionView descriptionView);
}
