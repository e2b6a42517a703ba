/*
 * Contract the fragment base casts its component to in order to inject the fragment.
 */
package com.fenletra.netbank.twowaypush.ui.calloverseas;

public interface CallFromOverseasFragment_GeneratedInjector {
  void injectCallFromOverseasFragment(CallFromOverseasFragment callFromOverseasFragment);
}
