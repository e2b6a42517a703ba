/*
 * Adds dependency injection to WalletActivity on top of BaseMvpActivity. The constructor registers
 * a context-available listener that calls inject. inject takes the component from a lazily created
 * ActivityComponentManager and injects once through WalletActivity_GeneratedInjector. After
 * super.onCreate the activity gets its SavedStateHandleHolder from that manager, and onDestroy
 * clears it, so the holder lives only between those callbacks. The default ViewModel factory is
 * also wrapped for this component.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

import dagger.hilt.internal.GeneratedComponentManager;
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

public abstract class Hilt_WalletActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;
    private final Object componentManagerLock;
    private volatile ActivityComponentManager componentManager;
    /**
     * Package-private, so only classes in this package can extend it; the listener is registered
     * here, before any lifecycle callback can fire.
     */
    Hilt_WalletActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: racing threads create one manager and see it
        // fully built.
        if (this.componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection runs from the context callback rather than the constructor; the
                // injected flag turns any later callback into a no-op.
                Hilt_WalletActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only a Hilt application provides the holder; it needs the creation extras once
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are set only on an invalid holder, so a holder that already has extras keeps
            // them.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WalletActivity_GeneratedInjector) this.generatedComponent()).injectWalletActivity((WalletActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when the application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder then never assigns it.
        if (holder != null) {
            holder.clear();
        }
    }
}
