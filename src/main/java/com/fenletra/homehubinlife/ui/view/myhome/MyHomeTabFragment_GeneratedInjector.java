package com.fenletra.homehubinlife.ui.view.myhome;

/**
 * Implemented by the fragment's DI component; the Hilt base class casts its generated component to
 * this type.
 */
public interface MyHomeTabFragment_GeneratedInjector {
  void injectMyHomeTabFragment(MyHomeTabFragment myHomeTabFragment);
}
