/*
 * Supplies Hilt dependency injection and Hilt ViewModel creation to the CardlessCashCancelActivity
 * subclass, on top of AppBaseMvpActivity. The constructor registers a context-available listener,
 * so inject() runs once when AndroidX reports the activity's context, and it hands the activity to
 * the component of a lazily built ActivityComponentManager. onCreate then takes a
 * SavedStateHandleHolder from that same manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory, so
 * ViewModels come from the activity component.
 */
package com.fenletra.netbank.feature.dashboardredesign.view;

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

public abstract class Hilt_CardlessCashCancelActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends AppBaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so the double-checked locking in componentManager() never lets another
     * thread see a manager that is only partly built.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Dedicated lock, so the manager's creation does not synchronize on the activity itself.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Stays null unless the application is a GeneratedComponentManager; onDestroy checks for that
     * null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Ensures the component injects this activity at most once, even if inject() is reached again.
     */
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second check, under the lock,
        // stops two racing threads from each creating one.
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
     * Overridable hook, called at most once per activity through componentManager().
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_CardlessCashCancelActivity() {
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

    protected void inject() {
        // The flag is set before injecting, so a re-entrant call during injection does nothing.
        if (!injected) {
            injected = true;
            ((CardlessCashCancelActivity_GeneratedInjector) generatedComponent()).injectCardlessCashCancelActivity(UnsafeCasts.<CardlessCashCancelActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs first; the holder is fetched only afterwards.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, so there is nothing to
        // clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The Hilt ViewModel factory provided to the ViewModelProvider.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed on as the fallback that the Hilt factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // Without a Hilt application there is no component to get a holder from, so the setup is
        // skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // A holder that is already valid keeps its extras; only an invalid one is given this
            // activity's default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

}
