/*
 * Base fragment that connects the intercept fragment to Hilt. On attach, it wraps the host context
 * in a component-aware ContextWrapper once, then asks a lazily created FragmentComponentManager
 * for the generated component and uses it to inject fields into the InterceptFragment subclass, at
 * most once per instance. getContext and onGetLayoutInflater hand out wrapped contexts so that
 * lookups and inflation from this fragment go through the same component. The default ViewModel
 * factory is replaced by Hilt's fragment factory.
 */
package com.fenletra.offershub.rewardsandoffers.ui.intercept.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.BaseRewardsAndOffersFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InterceptFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseRewardsAndOffersFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
   /**
    * Built once on the first attach; later attaches reuse it, and onAttach(Activity) checks them
    * against it.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private final Object componentManagerLock = new Object();
   /**
    * volatile so that the unsynchronized first null check in componentManager() sees a fully
    * constructed manager published by another thread.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Set before the injector runs, which turns every later inject() call, including the one from a
    * second onAttach overload, into a no-op.
    */
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      // super.onAttach runs first so that super.getContext() returns the host context by the time
      // initializeComponentContext reads it.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two racing threads from each creating one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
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
      boolean attachedToSameContext = false;
      // A null wrapper means this is the first attach, which always passes. Otherwise the activity
      // found behind the existing wrapper must be this same activity, or checkState fails with the
      // message below.
      ContextWrapper currentContext = this.componentContext;
      if (currentContext == null) {
         attachedToSameContext = true;
      } else {
         attachedToSameContext = FragmentComponentManager.findActivity(currentContext) == activity;
      }

      Preconditions.checkState(attachedToSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   private void initializeComponentContext() {
      // Only the first call builds the wrapper and reads the flag; later calls keep both values,
      // even if the fragment has since moved to another context.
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
      // If the fragment has no host context and the fix is enabled, this returns null instead of
      // the old wrapper. With the fix disabled, it keeps returning componentContext, building it
      // first if needed.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the superclass's default factory, so Hilt builds the
      // ViewModels it knows about and others fall back to the default factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the call, so inject() does not run a second injection even if it
         // is re-entered while the first is in progress.
         this.injected = true;
         ((InterceptFragment_GeneratedInjector)this.generatedComponent()).injectInterceptFragment((InterceptFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a component wrapper around itself, so views inflated through it
      // see this fragment's component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }
}
