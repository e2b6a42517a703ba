/*
 * Makes an MVP fragment, generic in view V and presenter P, injectable by building a
 * fragment-scoped context on attach and injecting TokenisedCardUpdateResultFragment from a lazily
 * created manager's component. Control enters through either onAttach overload, and both reach the
 * same two idempotent steps, so one attach injects exactly once. Afterwards the wrapper stands in
 * for the host context in getContext and in the layout inflater, and view models come from a
 * factory that can inject them.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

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

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TokenisedCardUpdateResultFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
    /**
     * Captured from the host context at the same moment the wrapper is built, and only then.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Calls to initializeComponentContext and inject repeat those made by the Activity
        // overload, which super.onAttach usually triggers, but both guards make them no-ops.
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First caller takes the lock and builds the manager; later callers read the volatile
        // field and return without locking.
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
        // Example: a fragment first attached to activity A and then to activity B still holds A's
        // wrapper, so findActivity returns A and the check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used so the raw host context is wrapped, not this class's
            // overridden getContext result.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // Checking the base context first stops a stale wrapper from being handed out after
        // detach, unless the flag allows it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapping factory uses the component to build view models marked for injection and
        // defers other view models to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // generatedComponent builds the manager on first use; its result is cast to the
            // injector for this fragment type.
            injected = true;
            ((TokenisedCardUpdateResultFragment_GeneratedInjector) generatedComponent()).injectTokenisedCardUpdateResultFragment((TokenisedCardUpdateResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call clones a fresh inflater around a new wrapper, so this method allocates on
        // every inflation request.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Null until the first attach; read by onAttach(Activity) to detect a second attach to another
     * activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
}
