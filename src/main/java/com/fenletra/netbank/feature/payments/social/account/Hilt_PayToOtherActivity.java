package com.fenletra.netbank.feature.payments.social.account;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity;

/**
 * Injects once, when the context becomes available, before the subclass uses its dependencies.
 */
abstract class Hilt_PayToOtherActivity extends ScheduledTransactionActivity {
    private boolean injected;

    Hilt_PayToOtherActivity() {
        this.injected = false;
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
        // The flag stops a second injection if inject is called again.
        if (!this.injected) {
            this.injected = true;
            ((PayToOtherActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPayToOtherActivity((PayToOtherActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
