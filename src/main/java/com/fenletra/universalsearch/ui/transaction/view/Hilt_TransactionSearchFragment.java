/*
 * Connects a generic MVVM fragment base to Hilt injection. On attach it wraps the host context in
 * a fragment-aware wrapper, then casts the fragment component to the TransactionSearchFragment
 * injector and injects members once. The component manager is created lazily and shared by
 * generatedComponent and inject. Layout inflaters and the default view model factory also go
 * through Hilt, so views and view models are resolved from the same fragment.
 * initializeComponentContext runs before inject in both attach paths, and getContext only returns
 * the wrapper once it exists.
 */
package com.fenletra.universalsearch.ui.transaction.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * @param <VS> the view state type to use with this fragment's view model
 * @param <E>  the event type to use with this fragment's view model
 * @param <I>  the intention type to use with this fragment's view model
 * @param <VM> the fragment's view model
 */
public abstract class Hilt_TransactionSearchFragment<
        VS extends ViewState,
        E extends Event,
        I extends Intention,
        VM extends BaseViewModel<VS, E, I>>
        extends BaseMvvmFragment<VS, E, I, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Set once on the first attach and kept afterwards; the same-activity check in
     * onAttach(Activity) compares against it.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile so the unlocked first read in componentManager never sees a partly built
     * manager from another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context at the same moment as componentContext; when true, getContext
     * still returns the wrapper while detached.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, and this flag keeps the members from being injected a
     * second time.
     */
    private boolean injected = false;

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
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
    public void onAttach(Context context) {
        // Both attach overloads run the same two steps; the null check on componentContext and the
        // injected flag make repeated calls cheap.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fragment that was already attached must stay with the same activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * componentManager calls this at most once per instance, under its lock; subclasses may
     * override it to supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Calls go through componentManager, so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // The wrapper is built here if getContext is reached before either onAttach has stored it.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own factory, so Hilt-bound view models come from Hilt and all
        // others fall back to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so if injection throws it is not retried
            // on a later attach; unsafeCast narrows this to TransactionSearchFragment without a
            // checked cast.
            injected = true;
            ((TransactionSearchFragment_GeneratedInjector) this.generatedComponent())
                    .injectTransactionSearchFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so that views inflated for this fragment
        // see the fragment rather than only the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
