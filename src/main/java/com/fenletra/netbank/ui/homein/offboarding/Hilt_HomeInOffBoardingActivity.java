/*
 * Injects HomeInOffBoardingActivity through an activity component and manages that component's
 * saved-state holder. The constructor registers a context-available listener that calls inject().
 * inject() builds the ActivityComponentManager on first use and passes the activity to the
 * component's injector. onCreate then takes the component's SavedStateHandleHolder, and onDestroy
 * clears it. The ViewModel factory is wrapped so ViewModels can be resolved from the activity's
 * component.
 */
package com.fenletra.netbank.ui.homein.offboarding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeInOffBoardingActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the double-checked lazy creation in componentManager() lets other threads
    * see the fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   private SavedStateHandleHolder savedStateHandleHolder;
   private boolean injected;

   Hilt_HomeInOffBoardingActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // The listener fires once a context is attached, so injection runs before subclass code that
      // reads injected fields.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_HomeInOffBoardingActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // The holder is only set when the application exposes a component; otherwise it stays null
      // and onDestroy skips the clear.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given the activity's default creation extras so it can still
         // supply SavedStateHandles.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         // The lock is taken only while the field is still null, and the second check stops two
         // racing threads from each creating a manager.
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag turns repeated calls into no-ops, so members are injected at most once per
      // instance.
      if (!this.injected) {
         this.injected = true;
         HomeInOffBoardingActivity_GeneratedInjector injector = (HomeInOffBoardingActivity_GeneratedInjector)this.generatedComponent();
         HomeInOffBoardingActivity activity = (HomeInOffBoardingActivity)UnsafeCasts.unsafeCast(this);
         injector.injectHomeInOffBoardingActivity(activity);
      }
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   protected void onDestroy() {
      super.onDestroy();
      // The field is read into a local once, and the null check covers the case where
      // initSavedStateHandleHolder found no application component.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
