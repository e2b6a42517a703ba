/*
 * Base class for the card activation screen that ties Hilt field injection and saved-state support
 * into the activity lifecycle. The constructor registers a context-available listener that calls
 * inject. inject obtains the component through the lazily built ActivityComponentManager and
 * passes the subclass to its injector. After super.onCreate, the activity takes a
 * SavedStateHandleHolder from the same manager and clears it in onDestroy.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

abstract class Hilt_CardActivationActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so that double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so a second context-available callback does not inject the fields again.
     */
    private boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_CardActivationActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application that implements GeneratedComponentManager yields a holder; otherwise
        // the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default creation extras before it is
            // used.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so view model creation goes through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_CardActivationActivity() {
        _initHiltInternal();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so any later call returns at once.
            this.injected = true;
            ((CardActivationActivity_GeneratedInjector) generatedComponent()).injectCardActivationActivity((CardActivationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not Hilt-enabled, and then nothing is
        // cleared.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
