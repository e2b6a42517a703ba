/*
 * Requests details or a reissue for one card by posting {"CardNumber": number} to the matching
 * endpoint. Each call gets a new TravelMoneyCardAppServiceListener whose request name is the
 * endpoint path itself. The listener compares that name with
 * TravelMoneyCardService.GET_TMC_DETAILS and REISSUE_TMC to pick the event it posts, and a reissue
 * also signals a card-cancelled balance change.
 */
package com.fenletra.netbank.ui.legacycardsettings.services;

import io.reactivex.Scheduler;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class TmcService extends AppServiceBase {

    /**
     * Fields
     */
    private final CurrencyUtils currencyUtils;

    /**
     * Like currencyUtils, held only to hand to each response listener.
     */
    private final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime;

    /**
     * Constants
     */
    private static final String GET_TMC_DETAILS = "/Neon/Apps/ESD.TMC.Services/v1/App/Card/GetDetails";

    /**
     * Package-private because the response listener matches request names against it; it must stay
     * equal to the endpoint passed to postRequest for reissue responses to reach ReissueEvent.
     */
    static final String REISSUE_TMC = "/Neon/Apps/ESD.TMC.Services/v1/App/Card/Reissue";

    /**
     * Constructor
     */
    public TmcService(final GenericHelixService helixService, final HelixServiceExceptionHandler
            helixExceptionHandlerService, final CurrencyUtils currencyUtils, final String cifFileName,
            final Scheduler mainThreadScheduler, final
                      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
        super(helixService, helixExceptionHandlerService, cifFileName, mainThreadScheduler);
        this.currencyUtils = currencyUtils;
        this.accountsBalanceChangeLifetime = accountsBalanceChangeLifetime;
    }

    /**
     * Posts the request data to the given endpoint, with a Travel Money Card response listener.
     */
    private void postRequest(final String endpointUrl, final JSONObject requestDataJson) {
        doRequest(endpointUrl,
                requestDataJson,
                new TravelMoneyCardAppServiceListener(requestDataJson, endpointUrl, currencyUtils,
                        accountsBalanceChangeLifetime));
    }

    /**
     * Requests the card details for the given card number.
     */
    public void getCardDetails(final String cardNumber) {
        final JSONObject requestDataJson = new JSONObject();
        try {
            // If this put fails the error is only logged, and an empty body is still posted.
            requestDataJson.put("CardNumber", cardNumber);
        } catch (final JSONException e) {
            Timber.e(e);
        }

        postRequest(GET_TMC_DETAILS, requestDataJson);
    }

    /**
     * Requests that the given Travel Money Card be re-issued
     */
    public void reissueCard(final String cardNumber) {
        final JSONObject requestDataJson = new JSONObject();
        try {
            requestDataJson.put("CardNumber", cardNumber);
        } catch (final JSONException e) {
            Timber.e(e);
        }

        postRequest(REISSUE_TMC, requestDataJson);
    }
}
