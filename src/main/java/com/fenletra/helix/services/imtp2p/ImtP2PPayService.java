package com.fenletra.helix.services.imtp2p;

import Jg.a_2;
import Jg.o;

import ad.y_2;

/**
 * All calls use the same method annotation and share one path prefix. Endpoints with no parameter
 * send no request body.
 */
public interface ImtP2PPayService {

    /**
     * Paths are compile-time constants so the annotations below can use them.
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

    @o(GET_COUNTRIES_ENDPOINT)
    y_2<IMTCountryReferences> getCountries();

    @o(GET_COUNTRY_CURRENCIES_ENDPOINT)
    y_2<CountryCurrencyReferencesResponse> getCountryCurrencies(@a_2 ImtCountryCurrencyRequest request);

    @o(GET_REMITTANCE_REASONS_ENDPOINT)
    y_2<ImtRemittanceReasonsResponse> getReasons(@a_2 ImtReasonsRequest request);

    @o(GET_IMT_DAILY_WITHDRAWAL_LIMIT_ENDPOINT)
    y_2<WithdrawalLimitResponse> getDailyWithdrawalLimit();

    @o(GET_IMP_STATUS_ENDPOINT)
    y_2<ImtP2PEnableResponse> getIMTP2PEnabled();

    @o(UPDATE_IMP_STATUS_ENDPOINT)
    y_2<IMTStatusResponse> setIMTP2PEnabled(@a_2 ImtP2PEnableRequest request);

    /**
     * Despite the plural path, one recipient is returned per request.
     */
    @o(GET_RECIPIENTS_ENDPOINT)
    y_2<ImtRecipient> getRecipient(@a_2 ImtRecipientRequest request);

    /**
     * The same type serves as request and response: the requested currencies go out and the
     * refreshed rates come back.
     */
    @o(GET_EXCHANGE_RATE_ENDPOINT)
    y_2<ExchangeRates> getRefreshedFXRates(@a_2 ExchangeRates requestedCurrency);

    @o(GET_QUOTE_ENDPOINT)
    y_2<IMTQuoteResult> getQuote(@a_2 IMTQuoteRequest quoteRequest);

    /**
     * The submitted quote must be one returned by getQuote, with its signature and expiry
     * unchanged.
     */
    @o(SUBMIT_PAYMENT_ENDPOINT)
    y_2<IMTReceiptResult> submitPayment(@a_2 ImtSubmitPaymentRequest submitRequest);
}
