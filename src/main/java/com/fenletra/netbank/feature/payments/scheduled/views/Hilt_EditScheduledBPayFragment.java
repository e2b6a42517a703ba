/*
 * Adds Hilt injection to a fragment that extends EditScheduledTransactionFragment. The first
 * attach builds a context wrapper tied to this fragment, and that wrapper is then kept. Injection
 * goes through EditScheduledBPayFragment_GeneratedInjector, which is taken from the component this
 * fragment exposes as a GeneratedComponentManagerHolder. getContext and the layout inflater both
 * hand out wrapped contexts. A flag limits injection to one run, however often onAttach fires.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_EditScheduledBPayFragment extends EditScheduledTransactionFragment {

  /**
   * Built on the first attach and kept for the fragment's life; getContext returns it in place of
   * the host context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must reach the same activity as the stored wrapper. If it reaches a
    // different one, checkState throws, because the kept wrapper would still point at the old
    // host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so calls from both onAttach overloads, and any repeat
      // attach, inject only once.
      injected = true;
      ((EditScheduledBPayFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectEditScheduledBPayFragment((EditScheduledBPayFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
