/*
 * Lets a component fill the injected fields of a ModifyProfileAccountsFragment instance.
 */
package com.fenletra.profileswitching.ui.common.modify.view;

public interface ModifyProfileAccountsFragment_GeneratedInjector {
  void injectModifyProfileAccountsFragment(ModifyProfileAccountsFragment modifyProfileAccountsFragment);
}
