/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose method injects a
 * TmcErrorFragment; @OriginatingElement ties it to that class.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TmcErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TmcErrorFragment_GeneratedInjector {
  void injectTmcErrorFragment(TmcErrorFragment tmcErrorFragment);
}
