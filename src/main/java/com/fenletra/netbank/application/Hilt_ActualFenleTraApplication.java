/*
 * Gives the application its Dagger singleton component through an ApplicationComponentManager. The
 * manager's ComponentSupplier builds the component with an ApplicationContextModule that wraps
 * this application. onCreate injects the application's fields from that component and then calls
 * the superclass onCreate.
 */
package com.fenletra.netbank.application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActualFenleTraApplication extends FenleTraApplication implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerActualFenleTraApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ActualFenleTraApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so FenleTraApplication.onCreate can already use the
    // injected fields.
    Hilt_ActualFenleTraApplication.this.hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The injected flag makes the injector run at most once, even if hiltInternalInject is called
    // again later.
    if (this.injected == false) {
      this.injected = true;
      ((ActualFenleTraApplication_GeneratedInjector) this.generatedComponent()).injectActualFenleTraApplication(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}
