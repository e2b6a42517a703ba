/*
 * Lets Hilt_PropertyDetailFragment inject a PropertyDetailFragment through its component.
 */
package com.fenletra.homehubinlife.ui.view.myproperties;

public interface PropertyDetailFragment_GeneratedInjector {
  void injectPropertyDetailFragment(PropertyDetailFragment propertyDetailFragment);
}
