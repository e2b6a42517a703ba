/*
 * Hook that a Hilt component implements so that Hilt_FamilyPageFragment.inject can fill a
 * FamilyPageFragment's fields.
 */
package com.fenletra.productcatalogue.ui.familypage;

public interface FamilyPageFragment_GeneratedInjector {
  void injectFamilyPageFragment(FamilyPageFragment familyPageFragment);
}
