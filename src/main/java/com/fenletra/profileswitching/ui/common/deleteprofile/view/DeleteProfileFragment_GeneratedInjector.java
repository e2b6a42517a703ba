/*
 * Lets a component fill the injected fields of a DeleteProfileFragment.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile.view;

public interface DeleteProfileFragment_GeneratedInjector {
  void injectDeleteProfileFragment(DeleteProfileFragment deleteProfileFragment);
}
