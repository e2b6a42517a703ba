package com.fenletra.netbank.feature.onlinedocs.view;

import Vc.b_2;
import Vc.c_2;
import Vc.f_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.h_2;

abstract class Hilt_DocumentsActivity extends BaseActivity implements c_2 {

    /**
     * volatile is needed so the double-checked lock in componentManager() publishes a fully built
     * instance.
     */
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private h_2 savedStateHandleHolder;

    private boolean injected = false;

    Hilt_DocumentsActivity() {
        super();
        // Registered in the constructor so injection runs as soon as a context is available,
        // during onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final a_2 componentManager() {
        // Double-checked locking: creation happens once, and the lock is taken only while the
        // field is still null.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void inject() {
        // The flag makes later calls no-ops, so fields are injected only once per instance.
        if (!injected) {
            injected = true;
            ((DocumentsActivity_GeneratedInjector) this.generatedComponent()).injectDocumentsActivity(
                (DocumentsActivity) f_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Set only when the application is a b_2. Otherwise the holder stays null, which onDestroy
        // checks for.
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return Tc.a_2.a(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when initSavedStateHandleHolder skipped setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
