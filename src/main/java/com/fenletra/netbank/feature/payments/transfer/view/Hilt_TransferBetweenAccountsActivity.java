/*
 * Injects TransferBetweenAccountsActivity through Hilt once its context becomes available. The
 * constructor registers a listener that calls inject(), which casts this activity to a component
 * holder and runs the component's injector on it.
 */
package com.fenletra.netbank.feature.payments.transfer.view;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_TransferBetweenAccountsActivity extends ScheduledTransactionActivity {

    private boolean injected = false;

    Hilt_TransferBetweenAccountsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so repeat calls do nothing and a call that throws is
        // not retried. The casts throw ClassCastException if this activity or its component does
        // not have the expected type.
        if (!injected) {
            injected = true;
            ((TransferBetweenAccountsActivity_GeneratedInjector) (((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())).injectTransferBetweenAccountsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
