/*
 * Hilt base class for the search results fragment: it wraps the fragment's context in a
 * component-aware wrapper, lazily builds one FragmentComponentManager and injects the fragment's
 * dependencies on the first attach. Both onAttach overloads set up the wrapper before calling
 * inject(), because inject reads generatedComponent(), which comes from the component manager.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt helpers,
 * so views and ViewModels see the same component as the fragment.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view;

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

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_UniversalSearchResultsFragment extends BaseComposeFragment
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked lock in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;

    // Generated Component holder support.
    private final Object componentManagerLock = new Object();
    /**
     * Ensures dependencies are set only once, even though both onAttach overloads call inject().
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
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
        ContextWrapper wrappedContext = componentContext;
        // A repeat attach is allowed only to the activity the existing wrapper was made for. A
        // different activity fails this check with the message below.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Builds the wrapper only once. Later calls keep the first wrapper and the fix flag that
        // was read with it.
        if (componentContext == null) {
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
        // Returns null while the fragment has no host context, unless the fix is disabled, in
        // which case the wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((UniversalSearchResultsFragment_GeneratedInjector) generatedComponent()).injectUniversalSearchResultsFragment((UniversalSearchResultsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Clones the inflater into the fragment's component context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the base inflater, so views inflated here resolve their Hilt
        // components through this fragment.
        LayoutInflater localInflater = baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
        return localInflater;
    }
}
