/*
 * Base activity that wires dependency injection into WelcomeOnBoardActivity through an
 * ActivityComponentManager. The constructor registers a listener that calls inject once the
 * activity's context becomes available. inject casts the component to
 * WelcomeOnBoardActivity_GeneratedInjector to fill the activity's fields. onCreate attaches a
 * SavedStateHandleHolder from the component manager and onDestroy clears it, while the default
 * ViewModel factory is wrapped so that ViewModels come from the same component.
 */
package com.fenletra.netbank.feature.welcome;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This class should only be used with Hilt.
 */
public abstract class Hilt_WelcomeOnBoardActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();
    /**
     * Created lazily by componentManager with double-checked locking on componentManagerLock;
     * volatile makes the assigned manager visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards inject so that members are injected at most once per instance, even if inject is
     * called again.
     */
    private boolean injected = false;

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_WelcomeOnBoardActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener defers injection until the activity has a context, since the component
        // cannot be built during construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the Application implements GeneratedComponentManager;
        // otherwise it stays null, which onDestroy allows for. An invalid holder receives the
        // default ViewModel creation extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = (this).componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((WelcomeOnBoardActivity_GeneratedInjector) this.generatedComponent()).injectWelcomeOnBoardActivity(UnsafeCasts.<WelcomeOnBoardActivity>unsafeCast(this));
        }
    }
}
