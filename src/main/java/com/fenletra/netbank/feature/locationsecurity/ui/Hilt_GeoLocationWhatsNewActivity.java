/*
 * Gives an MVP activity Hilt field injection and Hilt-aware view models. The constructor registers
 * a listener that calls inject() once the activity has a context. componentManager() builds one
 * ActivityComponentManager on first use, and generatedComponent() and inject() both go through it.
 * onCreate takes the SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.fenletra.netbank.feature.locationsecurity.ui;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GeoLocationWhatsNewActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
    extends AppBaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

  /**
   * Called from the constructor, so the listener is in place before the framework reports a
   * context during creation and injection happens once that context exists.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Created lazily in componentManager(), guarded by componentManagerLock.
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock only for the first creation in componentManager(); after that the volatile field is read
   * without locking.
   */
  private final Object componentManagerLock = new Object();

  private void initSavedStateHandleHolder() {
    // If the Application holds no component manager, this returns early and savedStateHandleHolder
    // stays null, which onDestroy checks for.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder gets this activity's default view model creation extras before anything
    // reads from it.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first null check skips the lock once the manager exists, and the
    // second stops two threads that both saw null from each creating a manager.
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
   * Overridable hook; componentManager() calls it at most once for each activity instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Package-private, so only classes in this package can extend this class.
   */
  Hilt_GeoLocationWhatsNewActivity() {
    super();
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  // Whether the activity has been injected.
  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's DefaultViewModelFactories, which returns the factory
    // that this activity's view model requests go through.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so later context callbacks or direct calls do nothing. The
    // component is cast to the injector interface and this to the concrete activity type.
    if (!injected) {
      injected = true;
      ((GeoLocationWhatsNewActivity_GeneratedInjector)generatedComponent()).injectGeoLocationWhatsNewActivity(UnsafeCasts.<GeoLocationWhatsNewActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder returned early.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
