/*
 * Wires a fragment into Hilt dependency injection. On the first attach, it wraps the host context
 * in a component context wrapper and asks the component of a lazily built FragmentComponentManager
 * to inject the concrete ProductSnapshotFragment. getContext and onGetLayoutInflater hand out
 * contexts wrapped for this fragment, and the default ViewModel factory is routed through Hilt.
 * The componentContext, disableGetContextFix and injected fields are set once per instance. Both
 * onAttach overloads call initializeComponentContext before inject, so the wrapper exists before
 * injection runs.
 */
package com.fenletra.productcatalogue.ui.productsnapshot;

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

import com.fenletra.productcatalogue.ui.base.BaseCatalogueFragment;
import com.fenletra.productcatalogue.ui.base.BaseCataloguePresenter;
import com.fenletra.productcatalogue.ui.base.BaseCatalogueView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ProductSnapshotFragment<V extends BaseCatalogueView, P extends BaseCataloguePresenter<V>> extends BaseCatalogueFragment<V, P> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked lock in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that when both onAttach overloads run on one attach, the fields are
     * injected only once.
     */
    private boolean injected = false;
    /**
     * Read from the host context at the same time componentContext is built; getContext uses it to
     * decide whether a detached fragment returns null.
     */
    private boolean disableGetContextFix;
    private ContextWrapper componentContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A non-null componentContext means an earlier attach; the check throws if the activity
        // behind that context is not the activity now attaching, which happens when the same
        // instance is reused under a new host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both, even
        // after the fragment detaches and reattaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment has no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }else{
            // Builds the wrapper lazily if getContext runs before onAttach has reached
            // initializeComponentContext, for example during super.onAttach.
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The component returned by the manager is cast to the per-fragment injector
            // interface; this cast throws if the component does not implement it.
            ProductSnapshotFragment_GeneratedInjector injector = (ProductSnapshotFragment_GeneratedInjector) generatedComponent();
            // The unchecked cast is followed by a checked cast to the concrete class, so a
            // subclass other than ProductSnapshotFragment fails here with ClassCastException.
            ProductSnapshotFragment fragment = (ProductSnapshotFragment) UnsafeCasts.unsafeCast(this);
            injector.injectProductSnapshotFragment(fragment);
        }
    }

    /**
     * Protected so that a subclass can supply a different manager; componentManager() calls it at
     * most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped for this fragment, so that views inflated
        // through it resolve from the fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
