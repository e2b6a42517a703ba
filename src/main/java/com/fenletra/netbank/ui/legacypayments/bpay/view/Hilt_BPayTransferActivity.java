/*
 * Injects the BPay transfer activity once its context becomes available. The constructor registers
 * a listener that calls inject, and the injected flag keeps injection to one run. The component
 * comes from casting this activity to GeneratedComponentManagerHolder, which must be implemented
 * somewhere up its class hierarchy.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity;

abstract class Hilt_BPayTransferActivity extends ScheduledTransactionActivity {
    private boolean injected = false;

    Hilt_BPayTransferActivity() {
        super();
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available, so the callback is not missed.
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
        if (!injected) {
            injected = true;
            ((BPayTransferActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectBPayTransferActivity(UnsafeCasts.<BPayTransferActivity>unsafeCast(this));
        }
    }
}
