package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class of CompetitionConfirmationFragment. It supplies the component-backed context
 * and injects the fragment when it is attached.
 */
public abstract class Hilt_CompetitionConfirmationFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * The component manager used to track the component being used by this Fragment and cache it
     * so that it can return the same component for every call to generatedComponent().
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards the lazy creation in componentManager() so only one manager is built under concurrent
     * calls.
     */
    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    /**
     * Set before injection so repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component context must exist before inject(), since injected dependencies may read
        // getContext().
        initializeComponentContext();
        inject();
    }

    /**
     * Returns the component manager for this Fragment, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field allows a lock-free read once the manager is
        // set.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this Fragment. This can be overridden to return a
     * custom implementation of the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A non-null context here means an earlier attach already happened.
        ContextWrapper contextWrapper = componentContext;
        // A second attach is allowed only to the same activity; a different one fails, because the
        // cached context and component would point at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached, returns null like the base Fragment unless the context fix is disabled
        // for this context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Makes sure the wrapper exists even if getContext() is called before onAttach finishes.
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Created once and kept; later calls reuse the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed from the same base context that the wrapper was built from.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be resolved through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private ContextWrapper componentContext;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-backed wrapper so inflated views can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects the Fragment if it has not already been injected. This is done automatically when the
     * Fragment is attached.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a re-entrant inject() during injection does
            // nothing.
            injected = true;
            ((CompetitionConfirmationFragment_GeneratedInjector) generatedComponent()).injectCompetitionConfirmationFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
