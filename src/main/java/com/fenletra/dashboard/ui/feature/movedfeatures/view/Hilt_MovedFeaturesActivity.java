/*
 * Base activity that adds Hilt injection to an MVP activity. The constructor registers a
 * context-available listener, so inject() runs when the activity receives its context.
 * componentManager() lazily builds one ActivityComponentManager, and both injection and
 * generatedComponent() read through it. onCreate takes a SavedStateHandleHolder from that manager,
 * and onDestroy clears it.
 */
package com.fenletra.dashboard.ui.feature.movedfeatures.view;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MovedFeaturesActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lock in componentManager() publishes a fully constructed
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Makes inject() a one-time operation even if the context listener fires more than once.
     */
    private boolean injected = false;

    Hilt_MovedFeaturesActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is tied to context availability rather than to onCreate, so injected fields
        // are filled as soon as a context exists.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists. The second check inside the
        // lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // A component to supply the holder exists only when the Application is a component holder.
        // Otherwise the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view-model creation extras before
            // any saved-state handle is built from it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models come from the component, while any
        // other view model falls back to the original factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant call made during injection
            // returns without injecting again.
            injected = true;
            ((MovedFeaturesActivity_GeneratedInjector) generatedComponent())
                    .injectMovedFeaturesActivity(UnsafeCasts.<MovedFeaturesActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has completed, so the holder is set up on an activity
        // that has finished its base creation.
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
