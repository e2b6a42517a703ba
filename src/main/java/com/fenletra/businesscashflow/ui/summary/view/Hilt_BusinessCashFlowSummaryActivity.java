/*
 * Base class that gives BusinessCashFlowSummaryActivity its dependency-injection setup on top of
 * BaseMvpActivity. The constructor registers a listener, so inject() runs once a context is
 * available, before subclass code that depends on injected fields. inject() obtains the activity
 * component through a lazily created ActivityComponentManager and calls the injector hook on it.
 * onCreate links a SavedStateHandleHolder, and onDestroy clears it. The default ViewModel factory
 * is wrapped, so ViewModels created for this activity go through the same component.
 */
package com.fenletra.businesscashflow.ui.summary.view;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;
public abstract class Hilt_BusinessCashFlowSummaryActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that a thread reading a non-null value outside the lock also sees the
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice when the context-available listener and an explicit inject()
     * call both happen.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Package-private, so only classes in this package, such as the concrete activity, can extend
     * it.
     */
    Hilt_BusinessCashFlowSummaryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BusinessCashFlowSummaryActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only set up when the application hosts the component tree. Otherwise
        // savedStateHandleHolder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // A holder that is not yet valid gets this activity's default creation extras, so
            // SavedStateHandle-backed ViewModels can be created.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the framework factory as a fallback and passes it to the wrapper together with
        // this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable hook, but the guard makes repeated calls no-ops. The injected flag is set before
     * injection runs, so an exception during injection is not retried.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((BusinessCashFlowSummaryActivity_GeneratedInjector) generatedComponent()).injectBusinessCashFlowSummaryActivity((BusinessCashFlowSummaryActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The null check covers activities whose application did not provide a component, where
        // onCreate never assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final ActivityComponentManager componentManager() {
        // The common path after the first call reads the volatile field without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
