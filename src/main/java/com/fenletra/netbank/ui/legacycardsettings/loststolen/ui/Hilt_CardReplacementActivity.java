/*
 * Base activity that injects CardReplacementActivity through Hilt and keeps the saved-state holder
 * used for its view models. Both constructors register a context-available listener, so inject
 * runs once the activity has a context. inject reaches the component through componentManager,
 * which creates the manager lazily under a lock. It then casts the component to
 * CardReplacementActivity_GeneratedInjector and passes this activity. onCreate fetches the
 * saved-state holder after the superclass has run, and onDestroy clears it. Every lifecycle and
 * touch override calls a static hook first and then delegates to the superclass.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardReplacementActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Null until onCreate. It stays null when the application is not a GeneratedComponentManager,
   * which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated context-available dispatch does nothing. An
   * injection that throws is also not retried.
   */
  private boolean injected = false;

  Hilt_CardReplacementActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_CardReplacementActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registering during construction puts the listener in place before the activity receives its
   * context.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The holder is fetched only when the application is a GeneratedComponentManager. An invalid
   * holder is given this activity's default view-model creation extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
   * second check inside the lock stops two racing threads from each creating one.
   */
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
   * Overridable factory. componentManager calls it at most once per activity instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Hands the superclass factory to Hilt's activity factory as the delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CardReplacementActivity_GeneratedInjector) generatedComponent()).injectCardReplacementActivity(UnsafeCasts.<CardReplacementActivity>unsafeCast(this));
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
	    com.appdynamics.eumagent.runtime.c.f(this, newConfig);
    super.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
	    com.appdynamics.eumagent.runtime.c.g(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // Runs only after super.onCreate has returned.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
	    com.appdynamics.eumagent.runtime.c.h(this);
    super.onDestroy();
    // The holder is cleared after super.onDestroy. The null check covers the case where onCreate
    // never set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  protected void onPause() {
	    com.appdynamics.eumagent.runtime.c.j(this);
    super.onPause();
  }

  @Override
  protected void onRestart() {
	    com.appdynamics.eumagent.runtime.c.l(this);
    super.onRestart();
  }

  @Override
  protected void onResume() {
	    com.appdynamics.eumagent.runtime.c.m(this);
    super.onResume();
  }

  @Override
  protected void onStart() {
	    com.appdynamics.eumagent.runtime.c.o(this);
    super.onStart();
  }

  @Override
  protected void onStop() {
	    com.appdynamics.eumagent.runtime.c.r(this);
    super.onStop();
  }

  @Override
  public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
	    com.appdynamics.eumagent.runtime.c.a(this, ev);
    return super.dispatchTouchEvent(ev);
  }
}
