package com.fenletra.netbank.ui.legacycardsettings.services;

import de.greenrobot.event.EventBus;

import android.app.Activity;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.services.BaseServiceFacade;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the facade class that handles service requests for the Travel Money Card feature.
 */
public class TravelMoneyCardFacade extends BaseServiceFacade {

    // Fields
    private final TravelMoneyCardService travelMoneyCardService;

    private final CurrencyUtils currencyUtils;

    private final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime;

    public TravelMoneyCardFacade(
            final TravelMoneyCardService travelMoneyCardService, final CurrencyUtils currencyUtils,
            final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
        this.travelMoneyCardService = travelMoneyCardService;
        this.currencyUtils = currencyUtils;
        this.accountsBalanceChangeLifetime = accountsBalanceChangeLifetime;
    }

    /**
     * Requests the card details for the given card number
     *
     * @param cardNumber The card number for the travel money card.
     * @param activity   The activity that triggered this request.
     */
    public void getCardDetails(final Activity activity, final String cardNumber) {
        // requestParams is built here and also handed to the listener. The same object is sent and
        // later copied into the event bundle.
        final JSONObject requestParams = new JSONObject();
        try {
            // The dialog is only shown for a BaseMvpActivity. Unlike the other methods, this one
            // does not cast without checking.
            if (activity instanceof BaseMvpActivity) {
                ((BaseMvpActivity) activity).showProgressDialog();
            }

            requestParams.put("CardNumber", cardNumber);
        } catch (final JSONException exception) {
            // Even after a put failure, the request below is still sent, so the caller can get
            // both an error event and a response.
            EventBus.getDefault().post(
                    new ErrorEvent(TravelMoneyCardService.GET_TMC_DETAILS, getErrorMessage(), null));
        }

        // The endpoint URL is used as the request name so that the listener's card details branch
        // matches it.
        travelMoneyCardService.getCardDetails(requestParams,
                new TravelMoneyCardAppServiceListener(
                        requestParams, TravelMoneyCardService.GET_TMC_DETAILS,
                        currencyUtils, accountsBalanceChangeLifetime));
    }

    /**
     * Fetches latest exchange rate and associate properties from the API.
     *
     * @param activity       The activity that triggered this request.
     * @param sourceCurrency The source currency.
     * @param targetCurrency The target currency.
     */
    public void getExchangeRate(final Activity activity, final String sourceCurrency, final String targetCurrency) {
        // The unchecked cast sits inside the try. Any failure, including a ClassCastException or a
        // null activity, becomes an ErrorEvent with a "TMC." prefixed name, and no request is
        // sent.
        try {
            ((BaseMvpActivity) activity).showProgressDialog();

            // These params only feed the listener's bundle. The service builds its own request
            // body from the same values.
            final JSONObject requestParams = new JSONObject();
            requestParams.put("SourceCurrency", sourceCurrency);
            requestParams.put("TargetCurrency", targetCurrency);

            travelMoneyCardService.getExchangeRate(sourceCurrency, targetCurrency,
                    new TravelMoneyCardAppServiceListener(
                            requestParams, "getExchangeRate", currencyUtils, accountsBalanceChangeLifetime));
        } catch (final Exception exception) {
            EventBus.getDefault().post(new ErrorEvent(
                    "TMC.getExchangeRate", getErrorMessage(), null));
        }
    }

    /**
     * Process transfer request between specified accounts.
     *
     * @param activity             The activity that triggered this request.
     * @param selectedFromAccount  Account we are transferring from.
     * @param selectedToAccount    Account we are transferring to.
     * @param actualFromAmount     Amount in from account currency that would be transferred.
     * @param actualToAmount       Amount in to account currency that would be received.
     * @param actualSourceCurrency Currency in from account currency.
     * @param actualTargetCurrency Currency in to account currency.
     * @param rateToken            Token for the processTransfer request.
     * @param conversionRate       Rate at which transfer would be executed.
     */
    public void processTransfer(
            final Activity activity, final Account selectedFromAccount, final Account selectedToAccount,
            final String actualFromAmount, final String actualToAmount, final String actualSourceCurrency,
            final String actualTargetCurrency, final String rateToken, final String conversionRate) {
        try {
            ((BaseMvpActivity) activity).showProgressDialog();

            // The keys here are for the event bundle and differ from the body the service sends,
            // such as ExchangeRateToken versus RateToken. The listener reads them under these
            // names.
            final JSONObject requestParams = new JSONObject();
            requestParams.put("FromAccountId", selectedFromAccount.getId());
            requestParams.put("ToAccountId", selectedToAccount.getId());
            requestParams.put("FromAmount", actualFromAmount);
            requestParams.put("ToAmount", actualToAmount);
            requestParams.put("SourceCurrency", actualSourceCurrency);
            requestParams.put("TargetCurrency", actualTargetCurrency);
            requestParams.put("ExchangeRate", conversionRate);
            requestParams.put("ExchangeRateToken", rateToken);

            travelMoneyCardService.processTransfer(
                    selectedFromAccount, selectedToAccount, actualFromAmount, actualToAmount, actualSourceCurrency,
                    actualTargetCurrency, rateToken, conversionRate,
                    new TravelMoneyCardAppServiceListener(
                            requestParams, "processTMCTransfer", currencyUtils, accountsBalanceChangeLifetime));
        } catch (final Exception exception) {
            EventBus.getDefault().post(new ErrorEvent(
                    "TMC.processTransfer", getErrorMessage(), null));
        }
    }

    /**
     * To change the currency order for a travel money card account.
     *
     * @param activity      The activity that triggered this request.
     * @param accountNumber The account number.
     * @param currencies    List of currency order.
     */
    public void setCurrencyOrder(
            final Activity activity, final String accountNumber, final List<String> currencies) {
        try {
            ((BaseMvpActivity) activity).showProgressDialog();

            final JSONObject requestParams = new JSONObject();
            requestParams.put("AccountNumber", accountNumber);
            // The Currencies value is a JSONArray, so the listener's getString gives its JSON text
            // in the bundle.
            requestParams.put("Currencies", new JSONArray(currencies));

            travelMoneyCardService.setCurrencyOrder(accountNumber, currencies,
                    new TravelMoneyCardAppServiceListener(
                            requestParams, "manageCurrencyOrder", currencyUtils, accountsBalanceChangeLifetime));
        } catch (final Exception exception) {
            EventBus.getDefault().post(new ErrorEvent(
                    "TMC.manageCurrencyOrder", getErrorMessage(), null));
        }
    }

    /**
     * Validates the details of the transfer between the selected source and target accounts.
     *
     * @param activity            The activity that triggered this request.
     * @param selectedFromAccount Account we are transferring from.
     * @param selectedToAccount   Account we are transferring to.
     * @param actualFromAmount    Amount in from account currency that would be transferred.
     * @param actualToAmount      Amount in to account currency that would be received.
     * @param exchangeRateDetail  Details of the relevant exchange rate.
     */
    public void validateTransfer(
            final Activity activity, final Account selectedFromAccount, final Account selectedToAccount,
            final String actualFromAmount, final String actualToAmount, final ExchangeRate exchangeRateDetail) {
        try {
            ((BaseMvpActivity) activity).showProgressDialog();

            final JSONObject requestParams = new JSONObject();
            requestParams.put("FromAccountId", selectedFromAccount.getId());
            requestParams.put("ToAccountId", selectedToAccount.getId());
            requestParams.put("FromAmount", actualFromAmount);
            requestParams.put("ToAmount", actualToAmount);
            // Only the currency codes go into the params, with the original rate and its token.
            requestParams.put("SourceCurrency", exchangeRateDetail.getSourceCurrency().getCurrencyCode());
            requestParams.put("TargetCurrency", exchangeRateDetail.getTargetCurrency().getCurrencyCode());
            requestParams.put("ExchangeRate", exchangeRateDetail.getOrigRate());
            requestParams.put("ExchangeRateToken", exchangeRateDetail.getRateToken());

            travelMoneyCardService.validateTransfer(
                    selectedFromAccount, selectedToAccount, actualFromAmount, actualToAmount, exchangeRateDetail,
                    new TravelMoneyCardAppServiceListener(requestParams, "validateTMCTransfer", currencyUtils,
                            accountsBalanceChangeLifetime));
        } catch (final Exception exception) {
            EventBus.getDefault().post(new ErrorEvent(
                    "TMC.validateTransfer", getErrorMessage(), null));
        }
    }
}
