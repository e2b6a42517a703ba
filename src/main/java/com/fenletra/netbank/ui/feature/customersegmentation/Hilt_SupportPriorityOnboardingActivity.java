/*
 * Base class for SupportPriorityOnboardingActivity that injects its fields and hooks it into
 * Hilt's saved-state and ViewModel factory support. The constructor registers a context-available
 * listener that calls inject, which obtains the component through a lazily built
 * ActivityComponentManager and injects at most once. onCreate then sets up the
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.fenletra.netbank.ui.feature.customersegmentation;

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

public abstract class Hilt_SupportPriorityOnboardingActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

    /**
     * Built at most once by the double-checked locking in componentManager; volatile so a thread
     * that sees it non-null also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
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

    Hilt_SupportPriorityOnboardingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires while ComponentActivity.onCreate runs, so fields are already injected
        // when subclass onCreate code after its super call executes.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SupportPriorityOnboardingActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only done when the Application holds a Hilt component; otherwise savedStateHandleHolder
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the activity's default creation extras; a valid one
            // keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt ViewModels are created through the component, while
        // others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before injecting, so any later call returns without running the injector
        // again.
        if (!injected) {
            injected = true;
            ((SupportPriorityOnboardingActivity_GeneratedInjector) generatedComponent()).injectSupportPriorityOnboardingActivity((SupportPriorityOnboardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point super.onCreate has already run inject through the context-available
        // listener.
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
