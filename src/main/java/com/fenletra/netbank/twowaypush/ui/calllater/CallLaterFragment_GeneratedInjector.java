/*
 * Declares the one method a Dagger component implements to inject the fields of a
 * CallLaterFragment.
 */
package com.fenletra.netbank.twowaypush.ui.calllater;

public interface CallLaterFragment_GeneratedInjector {
  void injectCallLaterFragment(CallLaterFragment callLaterFragment);
}
