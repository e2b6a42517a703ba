/*
 * Adds dependency injection to the transaction hint detail screen before its own code runs. The
 * constructor registers a context-available listener that calls inject. inject casts the activity
 * component, which is built lazily, to the injector interface and fills the activity's fields
 * once. componentManager uses double-checked locking so each instance builds only one
 * ActivityComponentManager. onCreate obtains a SavedStateHandleHolder when the application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TransactionHintDetailActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
   /**
    * Volatile is needed for the double-checked locking in componentManager; without it another
    * thread could see a partly built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Once set, later context-available callbacks skip injection, so the injected presenter is not
    * replaced by a second instance.
    */
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   Hilt_TransactionHintDetailActivity() {
      // ComponentActivity notifies context-available listeners during its own onCreate, so fields
      // are injected before subclass code calls getPresenter.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_TransactionHintDetailActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // In any other application the holder stays null, and onDestroy then has nothing to clear.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked check is the fast path once the manager exists; the second check inside the
      // lock stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * This is called at most once per instance, through componentManager.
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
      // The superclass factory is passed along so that DefaultViewModelFactories can use it
      // together with its own.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag is set before the injector call, so a re-entrant call during injection does
      // nothing.
      if (!this.injected) {
         this.injected = true;
         ((TransactionHintDetailActivity_GeneratedInjector)this.generatedComponent()).injectTransactionHintDetailActivity((TransactionHintDetailActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This runs after super.onCreate, so injection has already happened and the component
      // exists.
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
