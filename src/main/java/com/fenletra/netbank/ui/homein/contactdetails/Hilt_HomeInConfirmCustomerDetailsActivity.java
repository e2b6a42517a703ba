/*
 * Adds dependency injection and saved-state handling between BaseMvpActivity and
 * HomeInConfirmCustomerDetailsActivity. The constructor hooks inject() to the context-available
 * callback. inject() uses the component from componentManager(), which is built on first use, to
 * set the subclass's injected fields. After the base onCreate, the saved-state holder is fetched
 * from the same manager and given view model extras, and it is cleared again in onDestroy.
 */
package com.fenletra.netbank.ui.homein.contactdetails;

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

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeInConfirmCustomerDetailsActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Lazily created by componentManager(). It is volatile so the double-checked read is safe to
     * publish across threads.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before the injector call, so a repeated context callback finds it true and skips
     * injection.
     */
    private boolean injected = false;
    /**
     * Only assigned when the application implements GeneratedComponentManager; otherwise it stays
     * null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists. The second check under the
        // lock keeps two racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_HomeInConfirmCustomerDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The activity has no context while its constructor runs, so injection is deferred to this
        // callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HomeInConfirmCustomerDetailsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is stored by the assignment inside the condition. setExtras is then called
        // only when isInvalid() reports true.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Protected, so a subclass can supply a different manager. componentManager() calls it at most
     * once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory into Hilt's activity factory, which becomes the default
        // factory for view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The injector cast needs the component to implement the interface. The second cast
            // needs this object to be a HomeInConfirmCustomerDetailsActivity, or
            // ClassCastException is thrown.
            this.injected = true;
            ((HomeInConfirmCustomerDetailsActivity_GeneratedInjector) generatedComponent()).injectHomeInConfirmCustomerDetailsActivity((HomeInConfirmCustomerDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate, so the base setup has completed before the holder is bound.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Skipped when no holder was bound in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
