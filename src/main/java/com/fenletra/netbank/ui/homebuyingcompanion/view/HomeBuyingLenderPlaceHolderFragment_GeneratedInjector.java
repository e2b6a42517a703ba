package com.fenletra.netbank.ui.homebuyingcompanion.view;

/**
 * Injection entry point for HomeBuyingLenderPlaceHolderFragment, implemented by the fragment
 * component (Hilt's generated shape, written after its siblings).
 */
public interface HomeBuyingLenderPlaceHolderFragment_GeneratedInjector {
  void injectHomeBuyingLenderPlaceHolderFragment(
      HomeBuyingLenderPlaceHolderFragment homeBuyingLenderPlaceHolderFragment);
}
