/*
 * Declares the hook, implemented by the fragment's component, that injects fields into a
 * KitBaseFragment instance.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.nav;

public interface KitBaseFragment_GeneratedInjector {
  void injectKitBaseFragment(KitBaseFragment kitBaseFragment);
}
