/*
 * Injects EditBillerActivity's dependencies once and links its saved-state handle holder to the
 * activity lifecycle. The constructor registers a context-available listener that calls inject.
 * inject casts the component returned through componentManager to the activity's injector. That
 * same lazily built manager also serves generatedComponent and initSavedStateHandleHolder.
 * onCreate sets up the holder after super.onCreate, and onDestroy clears it.
 */
package com.fenletra.billsense.ui.billerlist.view;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Generated Hilt_* boilerplate that performs
 * Dependency injection and SavedState initialization for
 * EditBillerActivity
 */
public abstract class Hilt_EditBillerActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
    extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

    /**
     * Built lazily by componentManager; volatile so that the unlocked first read sees a fully
     * published instance.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that a second context-available event does not inject the fields again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_EditBillerActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Defers injection until the activity has a context, instead of running it from the
        // constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initSavedStateHandleHolder() {
        // When the application does not implement GeneratedComponentManager the holder stays null,
        // and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a holder that already has them keeps
            // its state.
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
        // Wraps the parent's factory so ViewModels can be resolved through the activity's
        // component, with the parent factory passed along as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so any later call is a no-op even if injection throws.
            injected = true;
            ((EditBillerActivity_GeneratedInjector)generatedComponent())
                .injectEditBillerActivity(UnsafeCasts.<EditBillerActivity>unsafeCast(this));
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
