/*
 * Contract for a model of international mobile payments. It reports which payment flow is active
 * and fetches withdrawal limits, FX rates, remittance reasons, recipients, quotes and country
 * data, mostly as RxJava Single values. It also holds screen state, such as the delivery type, the
 * selected country and the save-to-address-book toggle, through paired getters and setters.
 * Synchronous helpers cover country lookup, country-list formatting and phone-prefix checks.
 */
package com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model;

import retrofit2.http.Body;

import io.reactivex.Single;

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

public interface InternationalPaymentsModel {

    /**
     * Phone-number and region constants shared by implementations. The region codes are two-letter
     * ISO 3166 country codes.
     */
    String AUSTRALIAN_MOBILE_NUMBER_PREFIX = "04";
    String AUSTRALIAN_REGION_CODE = "AU";
    String UNITED_KINGDOM_REGION_CODE = "GB";
    String AUSTRALIAN_NUMBER_PREFIX = "0";
    String INTERNATIONAL_PLUS_PREFIX = "+";
    /**
     * A fixed alias-type string that implementations can read from the interface.
     */
    String ALIAS_TYPE = "Phone";

    /**
     * Three flags that each describe one payment flow. The interface itself does not require them
     * to be mutually exclusive.
     */
    boolean isAliasPayment();
    boolean isStandardPayment();
    boolean isCollectionsPayment();
    Single<WithdrawalLimitResponse> getDailyWithdrawalLimit();
    /**
     * Takes the amount both as a String and as a Double, plus a fee amount. The result type pairs
     * the FX response with a ReasonStatus.
     */
    Single<Result<IMTMobileFxRateResponse, ReasonStatus>> getMobileFxRateResponse(String destinationCurrency,
                                                                               String destinationCountry,
                                                                               String amount,
                                                                               Double amountDouble,
                                                                               Double feeAmount);
    Single<RemittanceReasons> getReasons(String countryCode);
    /**
     * Overloaded lookup: this form also takes an alias type, while the two-argument form below
     * leaves it out.
     */
    Single<ImtRecipient> getRecipient(String recipientId, String aliasId, String aliasType);
    Single<ImtRecipient> getRecipient(String recipientId, String aliasId);
    Single<IMTQuoteResult> getQuote(@Body IMTQuoteRequest quoteRequest);
    /**
     * Takes a Quote, not the IMTQuoteRequest that getQuote accepts.
     */
    Single<IMTReceiptResult> submitPayment(Quote quoteRequest);

    /**
     * Delivery type and selected country are state held by the model and read back through these
     * getter and setter pairs.
     */
    String getDeliveryType();
    void setDeliveryType(String deliveryType);
    /**
     * Asynchronous lookup by country code, with the flag choosing whether request countries are
     * used. The overload further down searches a list the caller supplies and returns the Country
     * directly.
     */
    Single getCountry(String countryCode,boolean useRequestCountries);
    Country getSelectedCountry();
    void setSelectedCountry(Country country);
    Single<List<Country>> getCountries();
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

    Single<CountryCurrencyReferencesResponse> getCountryCurrencies(String countryCode, String currencyCode);

    /**
     * Writes the enabled setting and returns an IMTStatusResponse. getIMTP2PEnabled reads the
     * setting back as a Boolean.
     */
    Single<IMTStatusResponse> setIMTP2PEnabled(boolean isEnabled);

    Single<Boolean> getIMTP2PEnabled();
    Single<List<Country>> getLandlinePaymentCountries();
    Single<PaymentsLimits> getPaymentLimitOptions();
    /**
     * Takes an existing ExchangeRates value and emits a refreshed one.
     */
    Single<ExchangeRates> getRefreshedFXRates(ExchangeRates exchangeRates);

    /**
     * Decides from the payee reference, the given international prefix and the country code
     * whether the prefix should be updated.
     */
    boolean shouldUpdateInternationalPrefix(String payeeReference, String internationalPrefix, String countryCode);
    /**
     * Synchronous lookup of a region code within the given list of countries.
     */
    Country getCountry(final String regionCode, final List<Country> countries);
    /**
     * Maps a list of Country values to a list of Strings for display or selection.
     */
    List<String> formattedCountryList(List<Country> countries);
    boolean isAnyImtEnabled();
}
