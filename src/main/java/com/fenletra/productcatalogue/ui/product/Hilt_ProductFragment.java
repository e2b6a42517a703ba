/*
 * Connects a ProductFragment to Hilt's dependency injection. On attach, either onAttach overload
 * wraps the host context in a ContextWrapper tied to this fragment and reads the getContext flag,
 * then asks the fragment component to fill the fragment's fields. The component manager is created
 * lazily and only once. getContext, the layout inflater and the default ViewModel factory all go
 * through this wrapper or this component. Attaching again to a different activity fails a state
 * check.
 */
package com.fenletra.productcatalogue.ui.product;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProductFragment<V extends BaseCatalogueView, P extends BaseCataloguePresenter<V>> extends BaseCatalogueFragment<V, P> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * The flag is set before the injector runs, so when both onAttach overloads call this, only
     * the first call injects.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProductFragment_GeneratedInjector) generatedComponent()).injectProductFragment((ProductFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The wrapper and the flag are set together and only while the wrapper is still null, so both
     * keep the values from the first context seen.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets this unlocked read see a fully built
        // manager, and the second null check inside the lock keeps two racing threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // With no base context, for example after detach, this returns null unless the fix is
        // disabled; in that case the wrapper already built is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory is passed to Hilt, which decides the factory used for
        // ViewModels that are obtained by default from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // This is checked before the wrapper is initialized, so it only applies on a second attach
        // and compares the activity inside the old wrapper with the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper that carries the fragment, not
        // just the activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
