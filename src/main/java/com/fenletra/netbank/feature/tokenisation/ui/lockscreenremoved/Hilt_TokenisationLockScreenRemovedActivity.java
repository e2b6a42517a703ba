/*
 * Base activity that performs Hilt injection for the lock-screen-removed activity. The constructor
 * registers a listener that injects fields once a context is available. The component manager is
 * built lazily and then shared. After onCreate a saved-state holder is taken from the manager, and
 * it is cleared again in onDestroy.
 */
package com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved;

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

abstract class Hilt_TokenisationLockScreenRemovedActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
    extends BaseMvpActivity<V, P>
    implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked test in componentManager never sees a partly built manager.
     */
    private volatile ActivityComponentManager componentManager = null;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Makes inject a no-op after the first call.
     */
    private boolean injected = false;

    Hilt_TokenisationLockScreenRemovedActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {

                inject();
            }
        });

    }

    private void initSavedStateHandleHolder() {
        // Without an application component there is no activity component, so the holder stays
        // null, which onDestroy checks for.
        if (!(getApplication() instanceof GeneratedComponentManager)) {

            return;
        }
        savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
        // Only an invalid holder receives the default view-model creation extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager is built, and the inner check stops two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call returns at once.
            injected = true;
            ((TokenisationLockScreenRemovedActivity_GeneratedInjector) this.generatedComponent()).injectTokenisationLockScreenRemovedActivity(UnsafeCasts.<TokenisationLockScreenRemovedActivity>unsafeCast(this));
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
