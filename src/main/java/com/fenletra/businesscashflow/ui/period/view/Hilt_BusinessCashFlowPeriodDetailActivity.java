/*
 * Base class an activity extends to get Hilt field injection and Hilt-backed ViewModel creation on
 * top of BaseMvpActivity. The constructor registers a listener that calls inject() once a context
 * becomes available, which is during the platform's onCreate. Injected fields are therefore set
 * before subclass code that runs after super.onCreate. The component manager is created lazily and
 * shared by every caller. After super.onCreate, the saved-state holder is tied to the activity's
 * default creation extras, and onDestroy clears it.
 */
package com.fenletra.businesscashflow.ui.period.view;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BusinessCashFlowPeriodDetailActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager once
   * another thread has published it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock, so outside code that synchronizes on the activity cannot block creation of the
   * manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run only once, even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  /**
   * Stays null when the application is not a component manager holder; onDestroy relies on that
   * null to skip clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply a different manager; componentManager() calls it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private  void initSavedStateHandleHolder() {
    // Only a Hilt-enabled application can provide the holder; with any other application the
    // holder is left null.
    if (getApplication() instanceof  GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so an activity restored with a valid
      // holder keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs after super.onCreate, by which point the injection listener has already given the
    // activity its component.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards the case where initSavedStateHandleHolder left the holder null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt builds the view models it knows about, and other view
    // models fall back to the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injection, so a re-entrant call during injection does not inject a
    // second time.
    if (!injected) {
      injected = true;
      ((BusinessCashFlowPeriodDetailActivity_GeneratedInjector) generatedComponent()).injectBusinessCashFlowPeriodDetailActivity(
          UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Package-private, so only classes in this package can extend it; registering the listener here
   * ensures injection is in place before onCreate runs.
   */
  Hilt_BusinessCashFlowPeriodDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Anonymous listener; onContextAvailable just calls inject(), so any subclass override of
    // inject() runs here as well.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
