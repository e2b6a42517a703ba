/*
 * Adds Hilt field injection to NotificationSettingsOnboardingActivity, building directly on
 * AppBaseMvpActivity rather than NotificationSettingsActivity. Its constructor registers a
 * context-available listener that calls inject, and inject takes the component from
 * componentManager to fill the activity's fields. After super.onCreate, a saved-state handle
 * holder is obtained from that component manager when the application is a Hilt component holder,
 * and onDestroy clears it. The view-model factory it returns wraps the superclass factory so Hilt
 * view models can be created, with the superclass factory as fallback.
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

import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_NotificationSettingsOnboardingActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends AppBaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read avoids locking once the manager exists, and the recheck inside the
        // lock prevents two threads from creating separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    Hilt_NotificationSettingsOnboardingActivity() {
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
        // If the application does not implement GeneratedComponentManager, no holder is obtained
        // and it stays null; the null check in onDestroy covers this case.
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
        // The injected flag makes field injection happen at most once per activity, whatever the
        // number of context-available callbacks.
        if (!injected) {
            injected = true;
            ((NotificationSettingsOnboardingActivity_GeneratedInjector) generatedComponent()).injectNotificationSettingsOnboardingActivity(
                    (NotificationSettingsOnboardingActivity) UnsafeCasts.unsafeCast(this));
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
