package com.fenletra.netbank.ui.legacycardsettings.services;

import de.greenrobot.event.EventBus;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API Service for interacting with the Travel Money Card Web Service.
 */
public class TravelMoneyCardService extends AppServiceBase {

    // Constants
    public static final String GET_TMC_DETAILS = "/Neon/Apps/ESD.TMC.Services/v1/App/Card/GetDetails";

    /**
     * The endpoints are private. Only GET_TMC_DETAILS is public, because the facade and the
     * listener use it as a request name.
     */
    private static final String GET_EXCHANGE_RATE = "/Neon/Apps/ESD.TMC.Services/v1/App/ExchangeRate/Get";

    private static final String TMC_VALIDATE_TRANSFER = "/Neon/Apps/ESD.TMC.Services/v1/App/ValidateTransfer";

    private static final String TMC_PROCESS_TRANSFER = "/Neon/Apps/ESD.TMC.Services/v1/App/InitiateFundsTransfer";

    private static final String MANAGE_CURRENCY_ORDER =
            "/Neon/Apps/ESD.TMC.Services/v1/App/Currency/SetCurrencyOrder";

    /**
     * Constructor
     */
    public TravelMoneyCardService(final GenericHelixService helixService,
                                  final HelixServiceExceptionHandler helixExceptionHandlerService,
                                  final String cifFileName, final Scheduler mainThreadScheduler) {
        super(helixService, helixExceptionHandlerService, cifFileName, mainThreadScheduler);
    }

    /**
     * Requests the card details for the given card number.
     */
    void getCardDetails(final JSONObject requestDataJson, final AppServiceListener requestListener) {
        doRequest(GET_TMC_DETAILS, requestDataJson, requestListener);
    }

    /**
     * Fetches latest exchange rate and associate properties from the API.
     *
     * @param sourceCurrency The source currency.
     * @param targetCurrency The target currency.
     */
    void getExchangeRate(final String sourceCurrency, final String targetCurrency,
                         final AppServiceListener requestListener) {
        // On a put failure this posts an ErrorEvent but still sends the body, which may be
        // incomplete.
        final JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("SourceCurrency", sourceCurrency);
            requestParams.put("TargetCurrency", targetCurrency);
        } catch (final JSONException exception) {
            EventBus.getDefault().post(new ErrorEvent(
                    GET_EXCHANGE_RATE, getErrorMessage(), null));
        }
        doRequest(GET_EXCHANGE_RATE, requestParams, requestListener);
    }

    /**
     * Process transfer request between specified accounts.
     *
     * @param selectedFromAccount  Account we are transferring from.
     * @param selectedToAccount    Account we are transferring to.
     * @param actualFromAmount     Amount in from account currency that would be transferred.
     * @param actualToAmount       Amount in to account currency that would be received.
     * @param actualSourceCurrency Currency in from account currency.
     * @param actualTargetCurrency Currency in to account currency.
     * @param rateToken            Token for the processTransfer request.
     * @param conversionRate       Rate at which transfer would be executed.
     */
    void processTransfer(
            final Account selectedFromAccount, final Account selectedToAccount, final String actualFromAmount,
            final String actualToAmount, final String actualSourceCurrency, final String actualTargetCurrency,
            final String rateToken, final String conversionRate, final AppServiceListener requestListener) {
        final JSONObject requestParams = new JSONObject();

        //Find the product system code for the selected accounts
        String fromProductSystemCode = null;
        if (selectedFromAccount.isTravelMoney()) {
            fromProductSystemCode = "MFX";
        } else if (selectedFromAccount.isTransactional()) {
            fromProductSystemCode = "DDA";
        }

        String toProductSystemCode = null;
        if (selectedToAccount.isTravelMoney()) {
            toProductSystemCode = "MFX";
        } else if (selectedToAccount.isTransactional()) {
            toProductSystemCode = "DDA";
        }

        try {
            requestParams.put("RateToken", rateToken);
            requestParams.put("Rate", conversionRate);
            final JSONObject fromAccount = new JSONObject();
            fromAccount.put("AccountNumber", selectedFromAccount.getAccountNumber());
            fromAccount.put("ProductSystemCode", fromProductSystemCode);
            fromAccount.put("Amount", actualFromAmount);
            fromAccount.put("CurrencyCode", actualSourceCurrency);
            // For a travel money account, only the first TMC number is sent, with its spaces
            // removed. For example, "5123 4567" becomes "51234567". A null or empty list gives a
            // null card number.
            if (selectedFromAccount.isTravelMoney()) {
                final List<String> tmcNumbers = selectedFromAccount.getTmcNumbers();
                try {
                    // This inner catch keeps the rest of the fromAccount body going when the card
                    // number put fails.
                    fromAccount.put("CardNumber", ((tmcNumbers != null && tmcNumbers.size() != 0) ?
                            tmcNumbers.get(0).replace(" ", "") : null));
                } catch (final JSONException exception) {
                    // Handle the error; ignored however.
                }
            }
            requestParams.put("FromAccount", fromAccount);

            final JSONObject toAccount = new JSONObject();
            toAccount.put("AccountNumber", selectedToAccount.getAccountNumber());
            toAccount.put("ProductSystemCode", toProductSystemCode);
            toAccount.put("Amount", actualToAmount);
            toAccount.put("CurrencyCode", actualTargetCurrency);
            if (selectedToAccount.isTravelMoney()) {
                final List<String> tmcNumbers = selectedToAccount.getTmcNumbers();
                try {
                    toAccount.put("CardNumber", ((tmcNumbers != null && tmcNumbers.size() != 0) ?
                            tmcNumbers.get(0).replace(" ", "") : null));
                } catch (final JSONException exception) {
                    // Handle the error; ignored however.
                }
            }
            requestParams.put("ToAccount", toAccount);
        } catch (final JSONException exception) {
            // A failure here leaves a partial body, which is still posted after the ErrorEvent.
            EventBus.getDefault().post(new ErrorEvent(
                    TMC_PROCESS_TRANSFER, getErrorMessage(), null));
        }
        // The request goes to the funds transfer endpoint. The listener decides which event is
        // posted from it.
        doRequest(TMC_PROCESS_TRANSFER, requestParams, requestListener);
    }

    /**
     * To change the currency order for a travel money card account.
     *
     * @param accountNumber The account number.
     * @param currencies    List of currency order.
     */
    void setCurrencyOrder(
            final String accountNumber, final List<String> currencies, final AppServiceListener requestListener) {
        final JSONObject requestParams = new JSONObject();
        try {

            requestParams.put("AccountNumber", accountNumber);
            requestParams.put("Currencies", new JSONArray(currencies));
        } catch (final JSONException exception) {
            EventBus.getDefault().post(new ErrorEvent(
                    MANAGE_CURRENCY_ORDER, getErrorMessage(), null));
        }
        doRequest(MANAGE_CURRENCY_ORDER, requestParams, requestListener);
    }

    /**
     * Validates the details of the transfer between the selected source and target accounts.
     *
     * @param selectedFromAccount Account we are transferring from.
     * @param selectedToAccount   Account we are transferring to.
     * @param actualFromAmount    Amount in from account currency that would be transferred.
     * @param actualToAmount      Amount in to account currency that would be received.
     * @param exchangeRateDetail  Details of the relevant exchange rate.
     */
    void validateTransfer(
            final Account selectedFromAccount, final Account selectedToAccount, final String actualFromAmount,
            final String actualToAmount, final ExchangeRate exchangeRateDetail,
            final AppServiceListener requestListener) {
        //Find the product system code
        String fromProductSystemCode = null;
        if (selectedFromAccount.isTravelMoney()) {
            fromProductSystemCode = "MFX";
        } else if (selectedFromAccount.isTransactional()) {
            fromProductSystemCode = "DDA";
        }

        String toProductSystemCode = null;
        if (selectedToAccount.isTravelMoney()) {
            toProductSystemCode = "MFX";
        } else if (selectedToAccount.isTransactional()) {
            toProductSystemCode = "DDA";
        }

        // The validation body carries no rate or token and no card number, only the two account
        // legs.
        final JSONObject requestParams = new JSONObject();
        try {
            final JSONObject fromAccount = new JSONObject();

            fromAccount.put("AccountNumber", selectedFromAccount.getAccountNumber());
            fromAccount.put("ProductSystemCode", fromProductSystemCode);
            fromAccount.put("Amount", actualFromAmount);
            // The currency codes come from the exchange rate detail. A null currency there throws
            // outside the JSONException catch.
            fromAccount.put("CurrencyCode", exchangeRateDetail.getSourceCurrency().getCurrencyCode());

            requestParams.put("FromAccount", fromAccount);

            final JSONObject toAccount = new JSONObject();
            toAccount.put("AccountNumber", selectedToAccount.getAccountNumber());
            toAccount.put("ProductSystemCode", toProductSystemCode);
            toAccount.put("Amount", actualToAmount);
            toAccount.put("CurrencyCode", exchangeRateDetail.getTargetCurrency().getCurrencyCode());
            requestParams.put("ToAccount", toAccount);
        } catch (final JSONException exception) {
            EventBus.getDefault().post(new ErrorEvent(
                    TMC_VALIDATE_TRANSFER, getErrorMessage(), null));
        }
        doRequest(TMC_VALIDATE_TRANSFER, requestParams, requestListener);
    }
}
