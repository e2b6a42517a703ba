/*
 * Gives NotificationSettingsFeatureSetupActivity Hilt field injection on top of
 * NotificationSettingsActivity. The constructor hooks a context-available listener that calls
 * inject, which takes the activity component from componentManager and hands this activity to that
 * component's injector method. After super.onCreate, the saved-state handle holder comes from the
 * same component manager when the application is a Hilt component holder, and it is cleared again
 * in onDestroy. The default view-model factory is wrapped so Hilt can build view models, falling
 * back to the superclass factory.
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

public abstract class Hilt_NotificationSettingsFeatureSetupActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends NotificationSettingsActivity<V, P> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking around a volatile field: at most one manager is created per
        // activity, and later calls read it without taking the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    Hilt_NotificationSettingsFeatureSetupActivity() {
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
        // For an application that does not implement GeneratedComponentManager the holder is never
        // set, so onDestroy must and does check it for null.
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
        // Setting the flag before the call ensures that a second context-available callback skips
        // injection instead of overwriting injected fields.
        if (!injected) {
            injected = true;
            ((NotificationSettingsFeatureSetupActivity_GeneratedInjector) generatedComponent()).injectNotificationSettingsFeatureSetupActivity(
                    (NotificationSettingsFeatureSetupActivity) UnsafeCasts.unsafeCast(this));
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
