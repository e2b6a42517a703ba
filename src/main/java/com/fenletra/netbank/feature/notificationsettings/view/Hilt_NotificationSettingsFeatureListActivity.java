/*
 * Wires Hilt field injection into NotificationSettingsFeatureListActivity, which builds on
 * NotificationSettingsActivity. Its constructor adds a context-available listener that runs
 * inject, and inject uses the component from componentManager to fill the activity's fields. Once
 * super.onCreate has run, a saved-state handle holder is fetched from that component manager if
 * the application is a Hilt component holder, and onDestroy clears it. The view-model factory
 * returned to callers wraps the superclass factory so Hilt-provided view models can be created
 * first.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_NotificationSettingsFeatureListActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends NotificationSettingsActivity<V, P> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field plus a recheck under the lock give a single manager per activity even
        // when several threads call this at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    Hilt_NotificationSettingsFeatureListActivity() {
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

    private void initSavedStateHandleHolder() {
        // The holder is only set up for an application implementing GeneratedComponentManager;
        // otherwise it remains null and the null check in onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Guarded by the injected flag, so repeated context-available callbacks cannot run field
        // injection a second time.
        if (!injected) {
            injected = true;
            ((NotificationSettingsFeatureListActivity_GeneratedInjector) generatedComponent()).injectNotificationSettingsFeatureListActivity(
                    (NotificationSettingsFeatureListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
