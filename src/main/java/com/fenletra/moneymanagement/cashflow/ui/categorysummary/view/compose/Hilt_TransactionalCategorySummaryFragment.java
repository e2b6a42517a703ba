/*
 * Attaches this fragment to Hilt so that its fields are injected and its context, inflater and
 * ViewModel factory all carry its component. On attach, either overload first wraps the host
 * context once and then injects members once through the component. The component manager is built
 * lazily and shared across threads. getContext returns the wrapped context, and
 * onGetLayoutInflater clones the inflater around a wrapper, so views reach the same component. The
 * ViewModel factory is routed through Hilt's fragment factories.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TransactionalCategorySummaryFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
   /**
    * Wraps the host context. It is null until the first attach and is then reused for the life of
    * the instance.
    */
   private ContextWrapper componentContext;
   /**
    * Read once, together with componentContext. When true, getContext still returns the wrapper
    * after the fragment's own context has gone null.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so that a manager published inside the lock in componentManager is seen by threads
    * that read it without the lock.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads call inject, so this flag keeps member injection to at most once per
    * instance.
    */
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The first check skips locking once the manager exists. The second check, inside the lock,
      // stops two threads that both saw null from each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // On a first attach the wrapper is null and the attach counts as the same activity. Later,
      // the new activity must be the one found behind the existing wrapper.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(
         sameActivity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }

   private void initializeComponentContext() {
      // Only the first call builds the wrapper and reads the flag. Later calls, including those
      // from getContext, change neither.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // After the fragment loses its context, this returns null by default. With the fix disabled
      // it falls through and returns the wrapper instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the injector runs, so a call back into inject during injection
         // does nothing.
         this.injected = true;
         ((TransactionalCategorySummaryFragment_GeneratedInjector)this.generatedComponent())
            .injectTransactionalCategorySummaryFragment(
               (TransactionalCategorySummaryFragment)UnsafeCasts.<TransactionalCategorySummaryFragment>unsafeCast(this)
            );
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone gets a context wrapped around the inflater, so views it inflates can reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
