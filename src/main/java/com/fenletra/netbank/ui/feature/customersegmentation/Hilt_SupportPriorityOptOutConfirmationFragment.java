/*
 * Base class for SupportPriorityOptOutConfirmationFragment that injects its fields and ties its
 * context and layout inflater to its Hilt fragment component. Each onAttach overload creates the
 * wrapped component context once and calls inject, which takes the component from a lazily created
 * FragmentComponentManager and runs the injector only the first time. getContext and
 * onGetLayoutInflater return wrapped contexts, so views and ViewModels created for this fragment
 * resolve through its component.
 */
package com.fenletra.netbank.ui.feature.customersegmentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SupportPriorityOptOutConfirmationFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {

    /**
     * Built once by initializeComponentContext from the host context and handed out by each later
     * getContext call.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set from the flag when the wrapper is first built; controls whether getContext keeps
     * returning the wrapper after detach.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) itself when an activity hosts the
        // fragment, so both overloads may run per attach; the null check in
        // initializeComponentContext and the injected flag stop a second wrapper or injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper kept from a previous attach must come from this same activity; a different
        // activity fails the check, since the wrapper and injected fields would still hold the
        // earlier activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached (super.getContext() is null) this yields null like a plain fragment,
        // unless the fix flag is disabled, in which case the existing wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Setting injected first means any repeated call, such as from the second onAttach
        // overload, skips the injector.
        if (!injected) {
            injected = true;
            ((SupportPriorityOptOutConfirmationFragment_GeneratedInjector) generatedComponent()).injectSupportPriorityOptOutConfirmationFragment((SupportPriorityOptOutConfirmationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Clones the inflater with a context tied to this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
    }
}
