/*
 * Prepares PreferenceCentreActivity for dependency injection. A component manager is built lazily
 * on first request. A listener registered in the constructor asks that manager for the activity
 * component and injects the activity once a context becomes available. onCreate fetches a
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. View models come from a
 * factory built around the superclass default.
 */
package com.fenletra.netbank.ui.preferencecentre.view;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_PreferenceCentreActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

    /**
     * Assigned once under componentManagerLock; volatile so a thread reading it outside the lock
     * sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Stays null unless onCreate ran with an application that implements
     * GeneratedComponentManager, which is why onDestroy checks for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so any later inject() call does nothing.
     */
    private boolean injected = false;

    /**
     * Returns the component manager of this activity, creating it lazily on first access.
     *
     * @return this component manager for the activity.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the field is set, and the
        // second check stops two threads that both saw null from each creating a manager.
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
     * Creates {@link ActivityComponentManager} instance. Allows subclasses to provide their own {@link ActivityComponentManager} implementation.
     * 
     * @return the created {@link ActivityComponentManager} instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_PreferenceCentreActivity() {
        super();
        // Injection waits for the context-available callback, so injected members stay unset
        // during construction and until that callback fires.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Obtain the default view model factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories.getActivityFactory and returns
        // its result in place of the plain default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // Without a GeneratedComponentManager application nothing is fetched and the holder stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given the default view model creation extras; a valid one
            // keeps its current state.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PreferenceCentreActivity_GeneratedInjector) generatedComponent()).injectPreferenceCentreActivity(UnsafeCasts.<PreferenceCentreActivity>unsafeCast(this));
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
        // Covers an application that is not a GeneratedComponentManager, where the field was never
        // assigned.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
