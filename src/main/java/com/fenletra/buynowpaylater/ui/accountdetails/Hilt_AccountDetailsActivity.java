/*
 * Base activity that connects AccountDetailsActivity to its Hilt activity component and triggers
 * field injection. The constructor registers a context-available listener, so inject runs when the
 * activity gets its context during onCreate, ahead of the subclass's own code after
 * super.onCreate. inject uses a flag so it runs only once. componentManager creates the component
 * manager lazily and reuses it. onCreate binds a saved-state holder, onDestroy clears it, and the
 * view-model factory is wrapped so Hilt view models can be built.
 */
package com.fenletra.buynowpaylater.ui.accountdetails;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_AccountDetailsActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
    /**
     * volatile, together with the double-checked lock in componentManager, so concurrent callers
     * all see the same fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so any later inject call, such as a repeated context dispatch, does
     * nothing.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_AccountDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_AccountDetailsActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AccountDetailsActivity_GeneratedInjector) generatedComponent()).injectAccountDetailsActivity((AccountDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection has already happened by this point through the context listener, so the
        // component manager is ready for the holder lookup.
        initSavedStateHandleHolder();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Read into a local because the field stays null when the application does not host a Hilt
        // component.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application hosts a generated component; otherwise
        // it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default view-model creation extras so it
            // can serve SavedStateHandle requests.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
