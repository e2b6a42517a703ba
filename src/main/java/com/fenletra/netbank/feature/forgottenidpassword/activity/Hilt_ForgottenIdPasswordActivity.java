/*
 * Supplies ForgottenIdPasswordActivity's Hilt wiring for any view and presenter types. The
 * component comes from one lazily created ActivityComponentManager. inject passes this activity to
 * the ForgottenIdPasswordActivity_GeneratedInjector that the component implements. onCreate runs
 * the base class first and then readies the SavedStateHandleHolder; onDestroy clears the holder
 * after the base teardown. ViewModel creation goes through Hilt's activity factory, which wraps
 * the inherited factory.
 */
package com.fenletra.netbank.feature.forgottenidpassword.activity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base class for ForgottenIdPasswordActivity (an MVP activity). Fields are injected from a
 * context-available
 * listener, so they are set while the base onCreate dispatches that event.
 */
public abstract class Hilt_ForgottenIdPasswordActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder
{
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * volatile so that the manager assigned under componentManagerLock is visible to threads that
     * read it without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards inject: once true it stays true, so later context-available events do nothing.
     */
    private boolean injected = false;

    Hilt_ForgottenIdPasswordActivity()
    {
        _initHiltInternal();
    }

    private void _initHiltInternal()
    {
        addOnContextAvailableListener(
                new OnContextAvailableListener()
                {
                    @Override
                    public void onContextAvailable(Context context)
                    {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder()
    {
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager)
        {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras; a valid
            // one keeps what it already has.
            if (savedStateHandleHolder.isInvalid())
            {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Override this function to change the {@link ActivityComponentManager}
     */
    protected ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager()
    {
        if (componentManager == null)
        {
            // The second null check under the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject()
    {
        if (!injected)
        {
            // Set before the injector call so re-entry cannot inject twice; UnsafeCasts makes an
            // unchecked cast, so this object must really be a ForgottenIdPasswordActivity.
            injected = true;
            ((ForgottenIdPasswordActivity_GeneratedInjector) generatedComponent()).injectForgottenIdPasswordActivity(
                    (ForgottenIdPasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy()
    {
        // The holder is cleared only after super.onDestroy has finished its own teardown.
        super.onDestroy();
        if (savedStateHandleHolder != null)
        {
            savedStateHandleHolder.clear();
        }
    }
}
