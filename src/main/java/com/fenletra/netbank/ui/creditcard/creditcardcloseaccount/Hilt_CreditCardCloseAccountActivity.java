/*
 * Injects the credit card close account activity once its context becomes available, passing the
 * view and presenter types to the MVP base activity. The constructor registers the listener;
 * injection then uses the activity component held by a lazily created manager. After the base
 * onCreate, the SavedStateHandle holder is taken from that manager and given ViewModel extras if
 * invalid, and onDestroy clears it.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for CreditCardCloseAccountActivity
 */
public abstract class Hilt_CreditCardCloseAccountActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the check
        // inside it makes racing threads create one manager only.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so injection is tied to the activity's context becoming
        // available, not to a later lifecycle call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    Hilt_CreditCardCloseAccountActivity() {
        super();
        _initHiltInternal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate returns, so the holder is set up once the base class has
        // done its own setup.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Without a component-holding application there is no holder, which leaves the field null
        // and makes onDestroy skip clearing.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder gets this activity's default ViewModel creation extras; a valid one is
        // left as it is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped, so ViewModels that Hilt provides are built from the
        // component and others fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder returned early or onCreate never ran, so clearing
        // is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    protected void inject() {
        // The flag makes injection run only once, even if the listener fires again. The cast
        // assumes this instance is an CreditCardCloseAccountActivity.
        if (!injected) {
            injected = true;
            ((CreditCardCloseAccountActivity_GeneratedInjector) generatedComponent())
                    .injectCreditCardCloseAccountActivity(UnsafeCasts.<CreditCardCloseAccountActivity>unsafeCast(this));
        }
    }
}
