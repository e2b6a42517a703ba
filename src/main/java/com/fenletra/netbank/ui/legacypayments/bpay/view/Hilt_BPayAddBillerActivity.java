/*
 * Hilt base for an activity that must at runtime be a BPayAddBillerActivity. The constructor
 * registers a listener that calls inject(). inject() takes the component from a lazily built
 * ActivityComponentManager and passes the activity to its injector. onCreate prepares the
 * saved-state holder from that same manager, and onDestroy clears it.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_BPayAddBillerActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built at most once. The volatile read skips the lock once the manager is set, and the second
   * null check inside the lock stops two threads that both saw null from creating two managers.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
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
   * Creates a new component manager ({@link ActivityComponentManager}).
   *
   * @return the new component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  Hilt_BPayAddBillerActivity() {
    super();
    // Injection waits for the listener because the component needs an available context, which the
    // activity does not yet have while its constructor runs.
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component manager. savedStateHandleHolder then
    // stays null, which is why onDestroy checks for null before clearing.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * @return the generated component of this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so the listener firing again or a subclass calling
    // inject() cannot inject twice.
    if (!injected) {
      injected = true;
      BPayAddBillerActivity_GeneratedInjector injector = (BPayAddBillerActivity_GeneratedInjector) generatedComponent();
      BPayAddBillerActivity bPayAddBillerActivity = (BPayAddBillerActivity) UnsafeCasts.unsafeCast(this);
      injector.injectBPayAddBillerActivity(bPayAddBillerActivity);
    }
  }

  /**
   * Its initializer runs right after super() returns and before _initHiltInternal registers the
   * listener, so the flag is false when injection can first happen.
   */
  private boolean injected = false;
}
