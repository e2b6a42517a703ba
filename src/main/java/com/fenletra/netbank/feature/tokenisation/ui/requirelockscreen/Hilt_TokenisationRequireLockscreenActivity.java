/*
 * Base activity that performs Hilt injection for the require-lockscreen activity. A listener added
 * in the constructor injects fields when a context becomes available. The component manager is
 * created on first use and reused after that. Once onCreate has run, a saved-state holder is
 * obtained from the manager and cleared on destroy.
 */
package com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen;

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

abstract class Hilt_TokenisationRequireLockscreenActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
    extends BaseMvpActivity<V, P>
    implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread passing the unlocked null check sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager = null;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Ensures the injector runs at most once.
     */
    private boolean injected = false;

    Hilt_TokenisationRequireLockscreenActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added during construction so the listener exists before any context is attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {

                inject();
            }
        });

    }

    private void initSavedStateHandleHolder() {
        // Returns early when the application has no component; savedStateHandleHolder then stays
        // null, which onDestroy guards against.
        if (!(getApplication() instanceof GeneratedComponentManager)) {

            return;
        }
        savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
        // Extras are set only when the holder is invalid.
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
        // The first check avoids locking after creation, and the second check inside the lock
        // prevents a duplicate manager.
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
        // Routes view-model creation through Hilt, falling back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is flipped before the injector call, so re-entry does nothing.
            injected = true;
            ((TokenisationRequireLockscreenActivity_GeneratedInjector) this.generatedComponent()).injectTokenisationRequireLockscreenActivity(UnsafeCasts.<TokenisationRequireLockscreenActivity>unsafeCast(this));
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
