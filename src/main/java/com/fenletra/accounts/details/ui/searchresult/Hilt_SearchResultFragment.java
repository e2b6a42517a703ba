/*
 * Hilt base class for SearchResultFragment that joins the fragment to its dependency component on
 * attach. Each onAttach overload builds a context wrapper bound to this fragment, then injects the
 * fields once through generatedComponent(). That call is served by a FragmentComponentManager
 * created lazily under a lock. The wrapped context is then what getContext, the layout inflater
 * and the default view model factory hand out, so later views and view models share this
 * component.
 */
package com.fenletra.accounts.details.ui.searchresult;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.BaseTabNavFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SearchResultFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseTabNavFragment<V, P> implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach and kept for the fragment's lifetime here, which is why
     * onAttach(Activity) insists any later attach uses the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so a thread reading it without the lock never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against double injection, since in AndroidX super.onAttach(context) may call
     * onAttach(Activity) before this overload continues.
     */
    private boolean injected = false;
    /**
     * Captured together with the wrapper from the host context; getContext() consults it when the
     * fragment is detached.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Unlocked check for the common case; the locked recheck stops two threads from each
        // creating a manager.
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
        // Succeeds when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // a different activity fails with the message below, as the stored wrapper would point at
        // the old one.
        Preconditions.checkState(
                componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls from either
        // onAttach or getContext() do nothing.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the component manager; subclasses may override this.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled gives null, matching a plain fragment; with the fix
        // disabled the kept wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt so view models obtained through this fragment can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Flag flips before the injector runs so re-entry during injection cannot repeat it.
            injected = true;
            ((SearchResultFragment_GeneratedInjector) generatedComponent())
                    .injectSearchResultFragment((SearchResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-bound context, so views inflated here resolve dependencies
        // from this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
