package com.fenletra.netbank.ui.legacycardsettings.services;

import de.greenrobot.event.EventBus;

import android.os.Bundle;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent;
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.TravelMoneyCardEvent;
import com.fenletra.netbank.events.factory.TravelMoneyCardEventFactory;
import com.fenletra.netbank.services.AppServiceListener;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of the {@link AppServiceListener} which would be notified of app service invocations,
 * and accordingly building and publishing the {@link TravelMoneyCardEvent}.
 */
public class TravelMoneyCardAppServiceListener implements AppServiceListener {

    // Fields
    private final String requestName;

    private final JSONObject requestParams;

    private final CurrencyUtils currencyUtils;

    private final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime;

    /**
     * <p> Constructor sets the service details
     */
    public TravelMoneyCardAppServiceListener(final JSONObject requestParams, final String requestName,
                                             final CurrencyUtils currencyUtils,
                                             final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
        this.requestName = requestName;
        this.requestParams = requestParams;
        this.currencyUtils = currencyUtils;
        this.accountsBalanceChangeLifetime = accountsBalanceChangeLifetime;
    }

    /**
     * Called on a websevice response.
     * <li>Builds & publishes the appropriate event based on whether the response was successful or not.</li>
     *
     * @param status       Custom status that indicates whether the service response was a success or a failure.
     * @param responseData The response from the service that was invoked.
     * @param errorMessage Standard error message.
     */
    @Override
    public void onAppServiceResponse(final int status, final JSONObject responseData, final String errorMessage) {
        // Check for null responseData
        if (responseData == null) {
            EventBus.getDefault().post(new TravelMoneyCardEvent(requestName, requestParams, null));
        } else {

            // If the response returned Error Messages
            final JSONArray errorMessages = responseData.optJSONArray("ErrorMessages");
            // Only the first error message is published, even when the service returns several.
            if (errorMessages != null && errorMessages.length() > 0) {
                // Get service error message, if any, from responseData
                final String errorMsg = errorMessages.optString(0);
                // post service error event
                EventBus.getDefault().post(new ErrorEvent(requestName, errorMsg, null));
            } else {
                // Copy the request params into a bundle
                final Bundle requestParamsBundle = new Bundle();
                // Copies the request params into a Bundle as strings. Keys whose value cannot be
                // read as a string are skipped without any notice.
                final Iterator<String> keys = requestParams.keys();
                while (keys.hasNext()) {
                    final String currentKey = keys.next();
                    try {
                        final String keyValue = requestParams.getString(currentKey);
                        requestParamsBundle.putString(currentKey, keyValue);
                    } catch (final JSONException e) {
                    }
                }

                // The request name picks the event type. It must match the names the facade and
                // the services pass in, with exact case for the first four.
                if (requestName.equals("validateTMCTransfer")) {
                    // Build the validateTransferEvent
                    final TravelMoneyCardEventFactory.ValidateTransferEvent validateTransferEvent =
                            new TravelMoneyCardEventFactory.ValidateTransferEvent(requestName, responseData,
                                    requestParamsBundle);
                    // post valid transfer event
                    EventBus.getDefault().post(validateTransferEvent);
                } else if (requestName.equals("processTMCTransfer")) {
                    // Build ProcessTransferEvent
                    final TravelMoneyCardEventFactory.ProcessTransferEvent processTransferEvent =
                            new TravelMoneyCardEventFactory.ProcessTransferEvent(requestName, responseData,
                                    requestParamsBundle);
                    // The event is posted first, and then balances are invalidated, because a
                    // transfer changes account balances.
                    EventBus.getDefault().post(processTransferEvent);
                    accountsBalanceChangeLifetime.notifyInvalidationEvent(
                            AccountsBalanceChangeEvent.TransactionOccurred.INSTANCE
                    );
                } else if (requestName.equals("getExchangeRate")) {
                    // Build Exchange RateEvent
                    final GetExchangeRateEvent exchangeRateEvent =
                            new GetExchangeRateEvent(requestName, responseData, requestParamsBundle, currencyUtils);
                    // post get exchange rate event
                    EventBus.getDefault().post(exchangeRateEvent);
                } else if (requestName.equals("manageCurrencyOrder")) {
                    // post set currency order event
                    EventBus.getDefault().post(new TravelMoneyCardEventFactory.ManageCurrencyOrderEvent(
                            requestName, responseData, requestParamsBundle));

                    // Post the card details event
                } else if (requestName.equalsIgnoreCase(TravelMoneyCardService.GET_TMC_DETAILS)) {
                    // Update the event bus
                    EventBus.getDefault().post(new TravelMoneyCardEventFactory.CardDetailsEvent(
                            requestName, responseData, requestParamsBundle));

                } else if (requestName.equalsIgnoreCase(TmcService.REISSUE_TMC)) {
                    // Update the event bus
                    EventBus.getDefault().post(new TravelMoneyCardEventFactory.ReissueEvent(
                            requestName, responseData, requestParamsBundle));
                    // A reissue cancels the old card, so cached balances are invalidated.
                    accountsBalanceChangeLifetime.notifyInvalidationEvent(
                            AccountsBalanceChangeEvent.CardCancelled.INSTANCE
                    );

                } else {
                    // post general travel money card transaction event
                    EventBus.getDefault().post(new TravelMoneyCardEvent(requestName, responseData, null));
                }
            }
        }
    }
}
