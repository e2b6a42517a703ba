/*
 * Base class that connects CategoryDrillDownFragment to Hilt on attach. Either onAttach overload
 * creates the context wrapper once and then runs inject. inject obtains the component through the
 * lazily built FragmentComponentManager and calls CategoryDrillDownFragment_GeneratedInjector on
 * it, guarded by the injected flag so that the fields are filled only once. Contexts returned by
 * getContext and onGetLayoutInflater are wrapped, and ViewModel creation goes through Hilt's
 * fragment factory layered over the superclass factory.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CategoryDrillDownFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Paired with componentManagerLock so that componentManager builds at most one manager under
     * concurrent first calls, and readers see it fully constructed.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the first attach sets it, which makes getContext return null on a fragment
     * that has never been attached.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
     * Only the first call does any work. Later calls keep the wrapper and the flag captured at
     * that time.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Example: after onDetach, super.getContext() is null. If the fix is not disabled this
        // returns null; if it is disabled, the old wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the superclass factory as its fallback for ViewModels it does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Set ahead of the component call so that a nested inject during injection returns at
            // once.
            this.injected = true;
            ((CategoryDrillDownFragment_GeneratedInjector) generatedComponent()).injectCategoryDrillDownFragment((CategoryDrillDownFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on the first attach (no wrapper yet) or when re-attaching to the very same activity
        // instance.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        // Stops with this message if a kept fragment is attached to a new activity while its
        // wrapper still points at the old one.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a fragment-bound wrapper, so views inflated with it can
        // reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
