/*
 * Sets up field injection for OverdrawNotificationToggleActivity on top of AppBaseMvpActivity. A
 * context-available listener added in the constructor calls inject. inject uses the activity
 * component as OverdrawNotificationToggleActivity_GeneratedInjector and runs it only once. A
 * single lazily created ActivityComponentManager backs generatedComponent, inject and the
 * SavedStateHandleHolder. onCreate sets up that holder after super.onCreate, and onDestroy clears
 * it.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for OverdrawNotificationToggleActivity
 */
public abstract class Hilt_OverdrawNotificationToggleActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends AppBaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

    /**
     * volatile lets the double-checked lock in componentManager skip locking once the manager
     * exists, while still publishing a fully built object.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so any later context-available callback leaves the existing fields
     * alone.
     */
    private boolean injected = false;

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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void _initHiltInternal() {
        // The listener fires inside ComponentActivity's onCreate, so subclass code after
        // super.onCreate sees the injected presenter.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    Hilt_OverdrawNotificationToggleActivity() {
        super();
        _initHiltInternal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Without a GeneratedComponentManager application there is no holder to set up, and
        // savedStateHandleHolder stays null.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only a holder reported invalid gets the default creation extras of this activity.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to DefaultViewModelFactories, which returns the factory
        // this activity hands out for view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The casts tie this class to OverdrawNotificationToggleActivity as its only intended subclass
     * and to a component that implements its injector interface.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((OverdrawNotificationToggleActivity_GeneratedInjector) generatedComponent())
                    .injectOverdrawNotificationToggleActivity(UnsafeCasts.<OverdrawNotificationToggleActivity>unsafeCast(this));
        }
    }
}
