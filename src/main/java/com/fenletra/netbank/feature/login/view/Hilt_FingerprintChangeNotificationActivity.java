/*
 * Base of FingerprintChangeNotificationActivity that connects it to dependency injection. The
 * constructor registers a listener that injects the activity as soon as its context is available.
 * The component manager is created lazily on first use and is shared by injection,
 * generatedComponent() and the saved-state holder. onCreate connects a SavedStateHandleHolder, and
 * onDestroy clears it. The default view model factory is wrapped so that view models are built
 * through the activity's component.
 */
package com.fenletra.netbank.feature.login.view;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_FingerprintChangeNotificationActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();

    /**
     * Volatile so the unlocked null check in componentManager() only sees a manager that another
     * thread has fully built.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Set before the injector runs, so a second context callback or a subclass call to inject()
     * does nothing.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the lock is taken only while the manager is still null, and the inner
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    Hilt_FingerprintChangeNotificationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection is tied to the moment the context exists, not
        // to a later lifecycle call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application is not a component-manager holder, which leaves the field
        // null so onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // A holder reported invalid is given the activity's default creation extras before it
            // is used.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Protected so a subclass can supply another manager; componentManager() calls it at most
     * once, under componentManagerLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback for view models that the component does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((FingerprintChangeNotificationActivity_GeneratedInjector)generatedComponent())
                    .injectFingerprintChangeNotificationActivity((FingerprintChangeNotificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the activity and its default creation extras exist.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped setup, so no holder that was never obtained
        // gets cleared.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
