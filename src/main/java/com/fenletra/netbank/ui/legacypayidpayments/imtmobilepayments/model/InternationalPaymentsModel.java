package com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model;

import Jg.a_2;

import ad.y_2;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateResponse;
import com.fenletra.helix.services.imtp2p.CountryCurrencyReferencesResponse;
import com.fenletra.helix.services.imtp2p.ExchangeRates;
import com.fenletra.helix.services.imtp2p.IMTQuoteRequest;
import com.fenletra.helix.services.imtp2p.IMTQuoteResult;
import com.fenletra.helix.services.imtp2p.IMTReceiptResult;
import com.fenletra.helix.services.imtp2p.IMTStatusResponse;
import com.fenletra.helix.services.imtp2p.ImtRecipient;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.helix.services.imtp2p.WithdrawalLimitResponse;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.feature.imtmobilepayments.model.RemittanceReasons;
import com.fenletra.netbank.feature.payments.model.Country;

import java.util.List;

/**
 * Contract for international mobile and alias payments: quotes, submission, recipients, countries
 * and feature toggles, with asynchronous results returned as y_2.
 */
public interface InternationalPaymentsModel {

    /**
     * Prefix constants for phone numbers; "04" is the fuller mobile prefix, while "0" is the bare
     * prefix on its own.
     */
    String AUSTRALIAN_MOBILE_NUMBER_PREFIX = "04";
    String AUSTRALIAN_REGION_CODE = "AU";
    String UNITED_KINGDOM_REGION_CODE = "GB";
    String AUSTRALIAN_NUMBER_PREFIX = "0";
    String INTERNATIONAL_PLUS_PREFIX = "+";
    /**
     * Alias type passed for phone-based recipients.
     */
    String ALIAS_TYPE = "Phone";

    boolean isAliasPayment();
    boolean isStandardPayment();
    boolean isCollectionsPayment();
    y_2<WithdrawalLimitResponse> getDailyWithdrawalLimit();
    /**
     * Amount is given both as text and as a Double, along with a separate fee, so implementations
     * can use whichever form each needs.
     */
    y_2<Result<IMTMobileFxRateResponse, ReasonStatus>> getMobileFxRateResponse(String destinationCurrency,
                                                                               String destinationCountry,
                                                                               String amount,
                                                                               Double amountDouble,
                                                                               Double feeAmount);
    y_2<RemittanceReasons> getReasons(String countryCode);
    /**
     * Variant taking an explicit alias type; the two-argument overload below leaves the type to
     * the implementation.
     */
    y_2<ImtRecipient> getRecipient(String recipientId, String aliasId, String aliasType);
    y_2<ImtRecipient> getRecipient(String recipientId, String aliasId);
    y_2<IMTQuoteResult> getQuote(@a_2 IMTQuoteRequest quoteRequest);
    y_2<IMTReceiptResult> submitPayment(Quote quoteRequest);

    String getDeliveryType();
    void setDeliveryType(String deliveryType);
    /**
     * Returns a raw y_2; the flag chooses whether lookup uses the request countries list.
     */
    y_2 getCountry(String countryCode,boolean useRequestCountries);
    Country getSelectedCountry();
    void setSelectedCountry(Country country);
    y_2<List<Country>> getCountries();
    boolean isCountryValid(String countryCode, boolean getFromRequestCountries);
    boolean isCustomReasonAllowed(String countryCode);
    boolean isSaveToAddressBookToggleOn();
    void setSaveToAddressBookToggle(boolean isToggleOn);
    boolean isAllowRecipientShareToggleEnabled();

    /**
     * Returns true if Horizon 1 is enabled.
     */
    boolean isHorizon1Enabled();

    /**
     * Returns true if Horizon 2 is enabled.
     */
    boolean isHorizon2Enabled();

    y_2<CountryCurrencyReferencesResponse> getCountryCurrencies(String countryCode, String currencyCode);

    y_2<IMTStatusResponse> setIMTP2PEnabled(boolean isEnabled);

    y_2<Boolean> getIMTP2PEnabled();
    y_2<List<Country>> getLandlinePaymentCountries();
    y_2<PaymentsLimits> getPaymentLimitOptions();
    y_2<ExchangeRates> getRefreshedFXRates(ExchangeRates exchangeRates);

    /**
     * Decides whether a payee reference should have its international prefix updated for the given
     * country.
     */
    boolean shouldUpdateInternationalPrefix(String payeeReference, String internationalPrefix, String countryCode);
    /**
     * Synchronous lookup of a region code within an already-loaded list, unlike the asynchronous
     * overload above.
     */
    Country getCountry(final String regionCode, final List<Country> countries);
    List<String> formattedCountryList(List<Country> countries);
    boolean isAnyImtEnabled();
}
