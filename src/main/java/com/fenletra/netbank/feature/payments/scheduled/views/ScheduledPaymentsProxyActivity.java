package com.fenletra.netbank.feature.payments.scheduled.views;

import android.content.Intent;
import android.os.Bundle;

import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.events.factory.ScheduledTransactionsEventFactory;
import com.fenletra.netbank.feature.payments.scheduled.model.ScheduledTransactionFacade;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import dagger.android.AndroidInjection;
import javax.inject.Inject;

/**
 * A proxy activity to request updating the scheduled transaction cache and show a progress dialog
 * while waiting for the scheduled transactions list and then go to the scheduled transactions list
 * when the update is finished
 */
public class ScheduledPaymentsProxyActivity extends BaseActivity {

    /**
     * Set by injection in onCreate and read in onStart; it must not be null by then.
     */
    @Inject
    CustomerInfo mCustomerInfo;

    @Override protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * Errors go to the proxy error handler instead of the default handling, since this screen has
     * nothing of its own to show.
     */
    @Override public void handleErrorEvent(ErrorEvent event) {
        onProxyActivityError(event);
    }

    @Override public void handleNoNetworkEvent(NoNetworkEvent event) {
        // With no network the cache cannot be filled, so the proxy closes after the base handling.
        super.handleNoNetworkEvent(event);
        finish();
    }

    @Override protected void onCreate(Bundle bundle) {
        // Injection has to come before super.onCreate so mCustomerInfo is set before any
        // base-class code or onStart uses it.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        OmnitureAnalyticsUtils
                .queueTrackPageByName("future-transactions", "side-nav");
    }

    /**
     * Handles the result of the scheduled payment update, showing the scheduled payments list
     * @param event scheduled payment update event
     */
    public void onEventMainThread(ScheduledTransactionsEventFactory.ScheduledTransactionsUpdatedEvent event) {
        // Reached only after a fetch started in onStart; the list activity then reads the
        // refreshed cache.
        hideProgressDialog();
        startActivity(new Intent(this, ScheduledTransactionsListActivity.class));
        finish();
    }

    @Override protected void onStart() {
        super.onStart();
        // A null list means the cache has never been loaded, so it is fetched and the list opens
        // when the update event arrives; an empty list skips the fetch and goes straight on.
        if (mCustomerInfo.getScheduledTransactions() == null) {
            showProgressDialog();
            ScheduledTransactionFacade.getScheduledTransactions();
        } else {
            startActivity(new Intent(this, ScheduledTransactionsListActivity.class));
            finish();
        }
    }
}
