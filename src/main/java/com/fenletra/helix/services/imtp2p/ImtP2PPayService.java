/*
 * Retrofit interface for the transfer API. Every call is an HTTP POST to a fixed path and returns
 * an RxJava Single, which emits the parsed body once or signals an error. The types chain
 * together: getRecipient yields an ImtRecipient for IMTTransaction, which goes inside
 * IMTQuoteRequest. getQuote then returns IMTQuoteResult, whose Quote goes into
 * ImtSubmitPaymentRequest, and submitPayment answers with IMTReceiptResult.
 */
package com.fenletra.helix.services.imtp2p;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface ImtP2PPayService {

    /**
     * A leading "/" makes Retrofit resolve each path against the host root, so any path part of
     * the base URL is dropped.
     */
    String GET_COUNTRIES_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/RefData/GetCountries";
    String GET_COUNTRY_CURRENCIES_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/RefData/GetCountryCurrencies";
    String GET_REMITTANCE_REASONS_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/RefData/GetRemittanceReasons";
    String GET_IMT_DAILY_WITHDRAWAL_LIMIT_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/GetImtDailyWithdrawalLimit";
    String GET_IMP_STATUS_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/GetImpStatus";
    String UPDATE_IMP_STATUS_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/UpdateImpStatus";
    String GET_RECIPIENTS_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/GetRecipients";
    String GET_EXCHANGE_RATE_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/GetExchangeRate";
    String GET_QUOTE_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/GetQuote";
    String SUBMIT_PAYMENT_ENDPOINT = "/Neon/Apps/ESD.ImtP2P.Pay/v1/App/SubmitPayment";

    /**
     * getCountries, getDailyWithdrawalLimit and getIMTP2PEnabled post with no body.
     */
    @POST(GET_COUNTRIES_ENDPOINT)
    Single<IMTCountryReferences> getCountries();

    @POST(GET_COUNTRY_CURRENCIES_ENDPOINT)
    Single<CountryCurrencyReferencesResponse> getCountryCurrencies(@Body ImtCountryCurrencyRequest request);

    @POST(GET_REMITTANCE_REASONS_ENDPOINT)
    Single<ImtRemittanceReasonsResponse> getReasons(@Body ImtReasonsRequest request);

    @POST(GET_IMT_DAILY_WITHDRAWAL_LIMIT_ENDPOINT)
    Single<WithdrawalLimitResponse> getDailyWithdrawalLimit();

    @POST(GET_IMP_STATUS_ENDPOINT)
    Single<ImtP2PEnableResponse> getIMTP2PEnabled();

    @POST(UPDATE_IMP_STATUS_ENDPOINT)
    Single<IMTStatusResponse> setIMTP2PEnabled(@Body ImtP2PEnableRequest request);

    @POST(GET_RECIPIENTS_ENDPOINT)
    Single<ImtRecipient> getRecipient(@Body ImtRecipientRequest request);

    /**
     * The same ExchangeRates type is both the request body and the parsed response.
     */
    @POST(GET_EXCHANGE_RATE_ENDPOINT)
    Single<ExchangeRates> getRefreshedFXRates(@Body ExchangeRates requestedCurrency);

    @POST(GET_QUOTE_ENDPOINT)
    Single<IMTQuoteResult> getQuote(@Body IMTQuoteRequest quoteRequest);

    @POST(SUBMIT_PAYMENT_ENDPOINT)
    Single<IMTReceiptResult> submitPayment(@Body ImtSubmitPaymentRequest submitRequest);
}
