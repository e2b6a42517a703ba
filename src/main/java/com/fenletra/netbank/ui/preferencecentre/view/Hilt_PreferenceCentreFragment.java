/*
 * Prepares PreferenceCentreFragment for injection. Each onAttach overload builds a context wrapper
 * around the host context once, then injects the fragment once through the component supplied by a
 * lazily created component manager. getContext and onGetLayoutInflater hand out contexts wrapped
 * by FragmentComponentManager.createContextWrapper instead of the plain ones. View models come
 * from a factory derived from the superclass default.
 */
package com.fenletra.netbank.ui.preferencecentre.view;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_PreferenceCentreFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built on first attach and kept afterwards; getContext returns this wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even after the fragment has lost its host context.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so repeated attaches inject only once.
     */
    private boolean injected = false;

    /**
     * Returns the component manager of this fragment, creating it lazily on first access.
     * 
     * @return this component manager for the fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating two managers.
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
     * Creates {@link FragmentComponentManager} instance. Allows subclasses to provide their own {@link FragmentComponentManager} implementation.
     * 
     * @return the created {@link FragmentComponentManager} instance.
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
        // Passes on first attach because the wrapper is still null; later attaches must come from
        // the same activity the existing wrapper resolves to, otherwise this fails with the
        // retained-fragment message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection; both calls do nothing when their field is already
        // set, so a second run from the other overload changes nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag, both from
        // super.getContext(), the host context at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix left enabled, this returns null just as the plain
        // Fragment.getContext would; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PreferenceCentreFragment_GeneratedInjector) generatedComponent()).injectPreferenceCentreFragment(UnsafeCasts.<PreferenceCentreFragment>unsafeCast(this));
        }
    }

    /**
     * Obtain the default view model factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories.getFragmentFactory and returns
        // its result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns a clone of the base inflater that uses the component context of this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around the inflater itself, so views inflated for
        // this fragment see the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
