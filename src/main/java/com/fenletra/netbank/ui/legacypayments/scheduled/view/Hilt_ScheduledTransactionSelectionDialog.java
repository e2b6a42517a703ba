/*
 * Hilt base for ScheduledTransactionSelectionDialog that, on attach, builds a context wrapper tied
 * to the fragment component and injects the dialog's fields once. getContext and the layout
 * inflater both hand out component-aware wrappers. The component manager is created lazily under
 * double-checked locking. Each of the start, resume, pause and stop callbacks first passes the
 * fragment to a static method of the runtime class c, then calls super.
 */
package com.fenletra.netbank.ui.legacypayments.scheduled.view;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_ScheduledTransactionSelectionDialog extends DialogFragment
        implements GeneratedComponentManagerHolder
{
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Built on first attach and kept for the fragment's lifetime; the retained-fragment check
     * compares against it.
     */
    private ContextWrapper componentContext;

    /**
     * Read together with componentContext; when true, getContext keeps returning the wrapper after
     * detach.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    Hilt_ScheduledTransactionSelectionDialog()
    {
        super();
    }

    Hilt_ScheduledTransactionSelectionDialog(int contentLayoutId)
    {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Check if the Fragment is retained.
        ContextWrapper wrappedContext = componentContext;
        // A wrapper left from an earlier attach must belong to the same activity. Reattaching to a
        // different activity fails checkState with the given message.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        // Both onAttach overloads initialise and inject. The null check in
        // initializeComponentContext and the injected flag turn a second call into a no-op.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext()
    {
        // Return null if the fix is not disabled and super.getContext() returns null.
        if (super.getContext() == null && !disableGetContextFix)
        {
            // For example, after detach super.getContext() is null, so the fragment reports no
            // context instead of the earlier wrapper.
            return null;
        }

        // Otherwise the wrapper is returned, and it is built here if it does not exist yet.
        initializeComponentContext();
        return componentContext;
    }

    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager()
    {
        // Same double-checked creation as the activity base: a volatile field plus one dedicated
        // lock.
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    private void initializeComponentContext()
    {
        // Builds the wrapper only once; later calls keep the first base context even if
        // super.getContext() changes.
        if (componentContext == null)
        {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject()
    {
        if (!injected)
        {
            // The flag is set before the injector call, so a repeated attach injects at most once.
            injected = true;
            ((ScheduledTransactionSelectionDialog_GeneratedInjector) generatedComponent())
                    .injectScheduledTransactionSelectionDialog(
                            (ScheduledTransactionSelectionDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context, so views inflated by this dialog see
        // the fragment component.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onPause()
    {
        // The hook call comes before super, here and in the other three lifecycle overrides.
        com.appdynamics.eumagent.runtime.c.k(this);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        com.appdynamics.eumagent.runtime.c.n(this);
        super.onResume();
    }

    @Override
    public void onStart()
    {
        com.appdynamics.eumagent.runtime.c.q(this);
        super.onStart();
    }

    @Override
    public void onStop()
    {
        com.appdynamics.eumagent.runtime.c.t(this);
        super.onStop();
    }
}
