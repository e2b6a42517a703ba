/*
 * Declares the Hilt entry point, installed in the fragment component, that injects a
 * NetCodeFragment.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
public interface NetCodeFragment_GeneratedInjector {
  void injectNetCodeFragment(NetCodeFragment netCodeFragment);
}
