/*
 * Base activity that adds dependency injection to an MVP activity. The constructor registers a
 * context-available listener, so inject() fills HomeInExperimentCvpActivity's fields once, as soon
 * as the activity has a context. inject reaches the component through componentManager(), which
 * builds the ActivityComponentManager lazily and shares it for the life of the instance. onCreate
 * then takes a SavedStateHandleHolder from that manager, and onDestroy clears it. The default
 * ViewModel factory is wrapped so ViewModels are also served from this component.
 */
package com.fenletra.netbank.ui.homein.experimentcvp;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeInExperimentCvpActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked locking in componentManager() lets other threads see a fully
    * built manager, never a half-built one.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private SavedStateHandleHolder savedStateHandleHolder;
   private boolean injected;

   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked null check keeps later calls cheap. The second check inside the lock stops
      // two racing threads from each creating a manager.
      if (this.componentManager == null) {
         Object localObject = this.componentManagerLock;
         synchronized (localObject) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   Hilt_HomeInExperimentCvpActivity() {
      this.injected = false;
      // Injection is deferred to a listener because no context or application component is
      // reachable while the constructor runs.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_HomeInExperimentCvpActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // The holder is only set when the application holds a component. Otherwise it stays null,
      // and onDestroy's null check skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder gets the activity's default ViewModel creation extras, so saved-state
         // handles can be built from them.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   /**
    * Protected so a subclass can supply a different manager. componentManager() calls it at most
    * once per activity instance.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed to DefaultViewModelFactories as the delegate, and the
      // wrapped factory is what ViewModelProvider uses by default.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag is set before injecting, so a repeat call, from the listener or a subclass, does
      // nothing and fields are filled only once.
      if(!this.injected) {
         this.injected = true;
         ((HomeInExperimentCvpActivity_GeneratedInjector)this.generatedComponent())
                 .injectHomeInExperimentCvpActivity(UnsafeCasts.<HomeInExperimentCvpActivity>unsafeCast(this));

      }
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Runs after super.onCreate, by which point the context listener has already triggered
      // injection through the same component manager.
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Null when the application held no component, in which case there is nothing to clear.
      SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }
}
