/*
 * Provides Hilt field injection for NotificationSettingsOnboardingConfirmationActivity, which
 * extends AppBaseMvpActivity directly. The constructor adds a context-available listener that
 * calls inject, and inject passes this activity to the injector method of the component reached
 * through componentManager. Following super.onCreate, the saved-state handle holder is read from
 * the same component manager when the application is a Hilt component holder, and onDestroy clears
 * it. The default view-model factory is wrapped so Hilt can supply view models before falling back
 * to the superclass factory.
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

public abstract class Hilt_NotificationSettingsOnboardingConfirmationActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends AppBaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field and the second null check under the lock keep creation to one manager
        // per activity even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    Hilt_NotificationSettingsOnboardingConfirmationActivity() {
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
        // Only an application implementing GeneratedComponentManager yields a holder; for any
        // other application it stays null, and onDestroy guards against that.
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
        // Because the flag is set first, a repeated context-available callback does not inject
        // again or overwrite fields already set.
        if (!injected) {
            injected = true;
            ((NotificationSettingsOnboardingConfirmationActivity_GeneratedInjector) generatedComponent()).injectNotificationSettingsOnboardingConfirmationActivity(
                    (NotificationSettingsOnboardingConfirmationActivity) UnsafeCasts.unsafeCast(this));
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
