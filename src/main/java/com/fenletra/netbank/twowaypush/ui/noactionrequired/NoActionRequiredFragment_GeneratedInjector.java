/*
 * Contract the generated component fulfils so Hilt_NoActionRequiredFragment can inject a
 * NoActionRequiredFragment.
 */
package com.fenletra.netbank.twowaypush.ui.noactionrequired;

public interface NoActionRequiredFragment_GeneratedInjector {
  void injectNoActionRequiredFragment(NoActionRequiredFragment noActionRequiredFragment);
}
