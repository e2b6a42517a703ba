/*
 * Connects the welcome fragment to Hilt dependency injection before its own code runs. On attach
 * it wraps the host context once, then asks the generated component to inject the fragment's
 * members. The same component backs getContext, the layout inflater and the default ViewModel
 * factory, and its manager is created lazily under a lock.
 */
package com.fenletra.yello.ui.view.welcome;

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

public abstract class Hilt_WelcomeFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
   /**
    * Created on the first attach and kept afterwards, so later attaches and getContext calls reuse
    * the same wrapper.
    */
   private ContextWrapper componentContext;
   /**
    * Volatile so that the unlocked null check in componentManager sees a manager that another
    * thread has fully published.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;

   /**
    * super.onAttach must run first so that super.getContext() is set when the wrapper is built;
    * injection then uses that wrapper.
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the second check inside the lock stops two threads from each
      // creating a manager.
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

   @Deprecated
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean attachedToSameActivity;
      // A first attach, with no wrapper yet, passes; a later attach passes only if the wrapper
      // resolves to the same activity, otherwise checkState throws.
      if (this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity) {
         attachedToSameActivity = true;
      } else {
         attachedToSameActivity = false;
      }

      Preconditions.checkState(
         attachedToSameActivity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }

   private void initializeComponentContext() {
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
      // When the fragment is not attached, super.getContext() is null and null is returned, unless
      // the flag read at first attach disables this check.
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
      // The flag makes injection run once, even though both onAttach overloads call inject.
      if (!this.injected) {
         this.injected = true;
         ((WelcomeFragment_GeneratedInjector)this.generatedComponent())
            .injectWelcomeFragment((WelcomeFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
