/*
 * Gives NavigationHostInternalDeeplinkProxyActivity dependency injection on top of
 * BaseMvpActivity. A listener added in the constructor calls inject when the context becomes
 * available. inject obtains the component from a lazily built ActivityComponentManager, casts it
 * to NavigationHostInternalDeeplinkProxyActivity_GeneratedInjector and injects this activity only
 * the first time. onCreate then obtains a SavedStateHandleHolder when the Application is a
 * GeneratedComponentManager, and onDestroy clears that holder.
 */
package com.fenletra.netbank.navigation;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_NavigationHostInternalDeeplinkProxyActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists, and the locked check prevents
        // a second manager when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() { return new ActivityComponentManager(this); }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a later context-available callback finds it true and
            // returns without injecting again.
            injected = true;
            ((NavigationHostInternalDeeplinkProxyActivity_GeneratedInjector) generatedComponent()).injectNavigationHostInternalDeeplinkProxyActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_NavigationHostInternalDeeplinkProxyActivity() {
        super();
        // Registered at construction so that it is in place before the activity's context becomes
        // available.
        _initHiltInternal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        // Clearing happens after super.onDestroy; a null holder means none was fetched in
        // onCreate.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }});
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Without a GeneratedComponentManager application, no holder is fetched and the field
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


}
