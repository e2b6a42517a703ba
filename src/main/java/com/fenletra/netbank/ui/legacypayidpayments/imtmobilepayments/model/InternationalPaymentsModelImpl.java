/*
 * Backs the international mobile payment screens: it loads the list of payment countries, checks a
 * country against it, and passes quote, FX rate, recipient, limit, enable and submit calls on to
 * the IMT and payment services. The country list is a map keyed by country code and stored in the
 * session cache under one key. getCountries, getCountry, getLandlinePaymentCountries and
 * isCountryValid all read that map, so it must be cached before isCountryValid is called. The
 * instance also keeps per-flow state, namely the selected country, the delivery type and the
 * save-to-address-book toggle, and it reads its feature flags from app preferences on each call.
 */
package com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model;

import retrofit2.http.Body;

import io.reactivex.Single;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonMessages;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateRequest;
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateResponse;
import com.fenletra.helix.services.imtp2p.CountryCurrencyReferencesResponse;
import com.fenletra.helix.services.imtp2p.ExchangeRates;
import com.fenletra.helix.services.imtp2p.IMTQuoteRequest;
import com.fenletra.helix.services.imtp2p.IMTQuoteResult;
import com.fenletra.helix.services.imtp2p.IMTReceiptResult;
import com.fenletra.helix.services.imtp2p.IMTStatusResponse;
import com.fenletra.helix.services.imtp2p.ImtCountryCurrencyRequest;
import com.fenletra.helix.services.imtp2p.ImtP2PEnableRequest;
import com.fenletra.helix.services.imtp2p.ImtP2PPayService;
import com.fenletra.helix.services.imtp2p.ImtReasonsRequest;
import com.fenletra.helix.services.imtp2p.ImtRecipient;
import com.fenletra.helix.services.imtp2p.ImtRecipientRequest;
import com.fenletra.helix.services.imtp2p.ImtRemittanceReason;
import com.fenletra.helix.services.imtp2p.ImtRemittanceReasonsResponse;
import com.fenletra.helix.services.imtp2p.ImtSubmitPaymentRequest;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.helix.services.imtp2p.WithdrawalLimitResponse;
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.business.payments.PaymentManager;
import com.fenletra.netbank.feature.imtmobilepayments.model.RemittanceReason;
import com.fenletra.netbank.feature.imtmobilepayments.model.RemittanceReasons;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.repository.payments.PaymentCountries;
import com.fenletra.repository.payments.PaymentsRepository;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SessionCache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class InternationalPaymentsModelImpl implements InternationalPaymentsModel {
  /**
   * Only this code fetches its remittance reasons from the service, and only this code blocks
   * custom reasons.
   */
  private static final String CHINA_REGION_CODE = "CN";
  /**
   * Session cache key under which the country map is stored and later read back.
   */
  private static final String COUNTRIES_MAP = "CountriesMap";
  /**
   * The three delivery type values are compared by string equality against the deliveryType field.
   */
  public static final String DELIVERY_TYPE_STANDARD = "Standard";
  public static final String DELIVERY_TYPE_ALIAS = "Alias";
  public static final String DELIVERY_TYPE_COLLECTION = "Collection";

  private ImtP2PPayService imtP2PPayService;
  private DataStorage appPreferences;
  private PaymentPreferencesService paymentPreferencesService;
  private SessionCache sessionCache;

  /**
   * Both flags are overwritten every time their getters run. getCountries reads isHorizon2Enabled
   * directly, so it sees the result of the last isHorizon2Enabled() call, which is false before
   * the first call.
   */
  private boolean isHorizon1Enabled;
  private boolean isHorizon2Enabled;
  /**
   * Starts as true, and the current value goes with every submitted payment.
   */
  private boolean isRecipientSaveToAddressBookEnabled = true;

  /**
   * Keyed by country code; the session cache holds this instance under COUNTRIES_MAP.
   */
  private Map<String, Country> countryMap;
  private PaymentManager paymentManager;
  private PaymentsRepository paymentsRepository;

  private Country country;
  private String deliveryType;

  public InternationalPaymentsModelImpl(
      ImtP2PPayService imtP2PPayService,
      DataStorage appPreferences,
      PaymentPreferencesService paymentPreferencesService,
      SessionCache sessionCache,
      PaymentManager paymentManager,
      PaymentsRepository paymentsRepository) {

    this.imtP2PPayService = imtP2PPayService;
    this.appPreferences = appPreferences;
    this.paymentPreferencesService = paymentPreferencesService;
    this.sessionCache = sessionCache;
    // A TreeMap is needed because getCountries, getLandlinePaymentCountries and isCountryValid
    // cast the cached value to TreeMap.
    countryMap = new TreeMap<>();
    this.paymentManager = paymentManager;
    this.paymentsRepository = paymentsRepository;
  }

  /**
   * A PaymentCountries.Success rebuilds the map and returns its countries sorted. Any other result
   * returns an empty list and leaves both the map and the cache untouched.
   */
  private Single<List<Country>> getPayIdUpliftedCountries() {
    return paymentsRepository
        .getPaymentCountries()
        .map(
            paymentCountries -> {
              if (paymentCountries instanceof PaymentCountries.Success) {
                // Clearing first means a country missing from the new response does not survive
                // from an earlier load.
                countryMap.clear();
                PaymentCountries.Success success = (PaymentCountries.Success) paymentCountries;
                // When the country list is null, the map stays empty, nothing is cached, and the
                // empty list is returned.
                if (success.getData().getCountries() != null) {
                  for (com.fenletra.netbank.data.services.payments.dto.Country country :
                      success.getData().getCountries()) {
                    // A repeated country code replaces the earlier entry. Only the code, name and
                    // the NPP and IMT flags are filled; the other positions are null.
                    countryMap.put(
                        country.getCountryCode(),
                        new Country(
                            country.getCountryCode(),
                            null,
                            country.getCountryName(),
                            country.getNppAllowed(),
                            country.getImtAllowed(),
                            null,
                            null));
                  }
                  // Cached only when the response carried a country list.
                  sessionCache.put(COUNTRIES_MAP, countryMap);
                }
                ArrayList<Country> response = new ArrayList<>(countryMap.values());
                // Sorts by Country's natural ordering, not by the map's key order.
                Collections.sort(response);
                return response;
              } else {
                return new ArrayList<>();
              }
            });
  }

  /**
   * A null response or null reason list gives an empty RemittanceReasons. A null code or
   * description is left unset on the builder rather than set to null.
   */
  private RemittanceReasons populateRemittanceReasons(ImtRemittanceReasonsResponse response) {
    List<RemittanceReason> reasons = new ArrayList<>();
    if (response != null && response.remittanceReasons != null) {
      for (ImtRemittanceReason reason : response.remittanceReasons) {
        RemittanceReason.Builder builder = new RemittanceReason.Builder();
        if (reason.reasonCode != null) {
          builder.setReasonCode(reason.reasonCode);
        }
        if (reason.reasonDescription != null) {
          builder.setReasonDescription(reason.reasonDescription);
        }
        // The id is copied even when code and description are missing.
        builder.setReasonId(reason.reasonId);
        reasons.add(builder.build());
      }
    }
    return new RemittanceReasons(reasons);
  }

  @Override
  public List<String> formattedCountryList(List<Country> list) {

    ArrayList<String> countryList = new ArrayList<>();
    // isHorizon2Enabled() re-reads preferences on each pass. When it is on, only the name is
    // shown; otherwise the prefix is appended, e.g. "United Kingdom +44".
    for (Country country : list) {

      if (isHorizon2Enabled()) {
        countryList.add(String.format("%s", country.getCountryName()));
      } else {
        countryList.add(
            String.format("%s %s", country.getCountryName(), country.getInternationalNumberPrefix()));
      }
    }
    return countryList;
  }

  @Override
  public Single<List<Country>> getCountries() {
    // A non-empty cache wins. Otherwise the Horizon 2 field chooses the remote load, and when it
    // is off two fixed countries are cached and returned.
    TreeMap<String, Country> treeMap = (TreeMap<String, Country>) sessionCache.get(COUNTRIES_MAP);
    if (treeMap != null && !treeMap.isEmpty()) {

      ArrayList<Country> response = new ArrayList<>(treeMap.values());
      Collections.sort(response);
      return Single.just(response);
    } else if (isHorizon2Enabled) {
      return getPayIdUpliftedCountries();
    } else {
      countryMap.clear();
      // Both fixed countries are marked as supported for NPP and IMT, and they fill the second,
      // sixth and seventh arguments, which the remote entries leave null.
      countryMap.put("AU",
          new Country("AU", "AU", "Australia", true, true, "+61", "04"));
      countryMap.put("GB",
          new Country("GB", "UK", "United Kingdom", true, true, "+44", "07"));
      sessionCache.put(COUNTRIES_MAP, countryMap);
      ArrayList<Country> response = new ArrayList<>(countryMap.values());
      Collections.sort(response);
      return Single.just(response);
    }
  }

  @Override
  public Single<Result<Country, ReasonMessages>> getCountry(String countryCode, boolean isNppEnabled) {
    Map<String, Country> cachedCountries = (Map<String, Country>) sessionCache.get(COUNTRIES_MAP);
    // A cache hit is wrapped lazily. Otherwise getCountries is used, which may fill the cache.
    Single<List<Country>> countriesSource =
        cachedCountries != null && !cachedCountries.isEmpty()
            ? Single.fromCallable(() -> new ArrayList<>(cachedCountries.values()))
            : getCountries();
    return countriesSource.map(
        countryList -> {
          // Read again inside the map step because the load above may have only just cached the
          // countries.
          Map<String, Country> cachedCountryMap =
              (Map<String, Country>) sessionCache.get(COUNTRIES_MAP);
          ReasonMessages.Builder builder = new ReasonMessages.Builder();
          // Checks NPP support when isNppEnabled is true, otherwise IMT support; an unsupported
          // country fails here with "Country not valid for IMT".
          if (isCountryValid(countryCode, isNppEnabled)) {
            // Success carries the cached Country for the code and an empty message set.
            return Result.success(cachedCountryMap.get(countryCode), builder.build());
          }
          builder.addError(new ReasonMessages.Message("Country not valid for IMT"));
          return Result.failure(builder.build());
        });
  }

  @Override
  public Single<List<Country>> getLandlinePaymentCountries() {
    TreeMap<String, Country> treeMap = (TreeMap<String, Country>) sessionCache.get(COUNTRIES_MAP);
    Single<List<Country>> response;
    if (treeMap != null && !treeMap.isEmpty()) {
      List<Country> countryList = new ArrayList<>(treeMap.values());
      Collections.sort(countryList);
      response = Single.just(countryList);
    } else {
      response = getPayIdUpliftedCountries();
    }
    return response.map(
        countryList -> {
          // Sized to the input list as an upper bound; with the fixed AU and GB entries both pass
          // the filter.
          List filteredCountryList = new ArrayList(countryList.size());
          for (Country country : countryList) {
            if (country.isNppSupported()) {
              filteredCountryList.add(country);
            }
          }
          return filteredCountryList;
        });
  }

  @Override
  public Single<Result<IMTMobileFxRateResponse, ReasonStatus>> getMobileFxRateResponse(
      String countryCode,
      String sendAmount,
      String receiveAmount,
      Double sendAmountFxRate,
      Double receiveAmountFxRate) {

    // A null result or one that is not successful becomes a generic ReasonStatus.error() failure,
    // and any reason the server sent is dropped.
    return paymentManager
        .getMobileFxRate(
            new IMTMobileFxRateRequest(
                countryCode, sendAmount, receiveAmount,
                sendAmountFxRate, receiveAmountFxRate))
        .map(
            result -> {
              if (result != null && result.isSuccessful) {
                return Result.success(result.data, result.reason);
              } else {
                return Result.failure(ReasonStatus.error());
              }
            });
  }

  @Override
  public boolean isCountryValid(String internationalRegionCode, boolean isNppEnabled) {
    TreeMap<String, Country> treeMap = (TreeMap<String, Country>) sessionCache.get(COUNTRIES_MAP);
    if (treeMap.containsKey(internationalRegionCode)) {
      Country country = treeMap.get(internationalRegionCode);
      return isNppEnabled ? country.isNppSupported() : country.isImtSupported();
    }
    return false;
  }

  @Override
  public boolean shouldUpdateInternationalPrefix(
      String mobileEditTextInput,
      String mobileEditTextPrefix,
      String defaultAustralianMobilePrefix) {
    // The input must be non-null. For example, with prefix "+44", the input "+4" (length 2, not
    // more than 3) gives true, while "+447" (length 4) gives false unless it matches one of the
    // fixed values.
    return "+".equals(mobileEditTextInput)
        || mobileEditTextInput.isEmpty()
        || mobileEditTextInput.equals(defaultAustralianMobilePrefix)
        || mobileEditTextInput.equals("04")
        || mobileEditTextInput.length() <= mobileEditTextPrefix.length();
  }

  @Override
  public Single<CountryCurrencyReferencesResponse> getCountryCurrencies(
      String countryCode, String paymentType) {
    ImtCountryCurrencyRequest request = new ImtCountryCurrencyRequest(countryCode, paymentType);
    return imtP2PPayService.getCountryCurrencies(request);
  }

  @Override
  public Single<WithdrawalLimitResponse> getDailyWithdrawalLimit() {
    return imtP2PPayService.getDailyWithdrawalLimit();
  }

  @Override
  public Single<ImtRecipient> getRecipient(String phoneNumber, String alias) {
    // This overload sends no country code; the overload below adds one.
    ImtRecipientRequest request =
        new ImtRecipientRequest.Builder().aliasId(phoneNumber).aliasType(alias).build();
    return imtP2PPayService.getRecipient(request);
  }

  @Override
  public Single<ImtRecipient> getRecipient(String phoneNumber, String alias, String countryCode) {
    ImtRecipientRequest request =
        new ImtRecipientRequest.Builder()
            .aliasId(phoneNumber)
            .aliasType(alias)
            .countryCode(countryCode)
            .build();
    return imtP2PPayService.getRecipient(request);
  }

  @Override
  public Single<IMTReceiptResult> submitPayment(Quote quote) {
    // The toggle value is read at the moment of submission.
    ImtSubmitPaymentRequest request =
        new ImtSubmitPaymentRequest(quote, isRecipientSaveToAddressBookEnabled);
    return imtP2PPayService.submitPayment(request);
  }

  @Override
  public String getDeliveryType() {
    return deliveryType;
  }

  @Override
  public Single<Boolean> getIMTP2PEnabled() {
    // The flag is saved to preferences under "ImtP2pEnabled" only when the call succeeds.
    return imtP2PPayService
        .getIMTP2PEnabled()
        .map(result -> result.impEnabled)
        .doOnSuccess(impEnabled -> appPreferences.set("ImtP2pEnabled", impEnabled));
  }

  @Override
  public Country getCountry(String countryName, List<Country> countryList) {
    Country selectedCountry = null;
    // Matches on region code, not on name: the first match is returned, and null is returned when
    // nothing matches or the list is empty.
    for (Country country : countryList) {
      if (country.getRegionCode() != null && country.getRegionCode().equals(countryName)) {
        selectedCountry = country;
        break;
      }
    }
    return selectedCountry;
  }

  @Override
  public Single<ExchangeRates> getRefreshedFXRates(ExchangeRates currentFxRates) {
    return imtP2PPayService.getRefreshedFXRates(currentFxRates);
  }

  @Override
  public Single<PaymentsLimits> getPaymentLimitOptions() {
    return paymentPreferencesService.retrievePaymentLimits();
  }

  @Override
  public Single<IMTQuoteResult> getQuote(@Body IMTQuoteRequest request) {
    return imtP2PPayService.getQuote(request);
  }

  @Override
  public Country getSelectedCountry() {
    return country;
  }

  @Override
  public void setSelectedCountry(Country country) {
    this.country = country;
  }

  @Override
  public Single<IMTStatusResponse> setIMTP2PEnabled(boolean enabled) {
    ImtP2PEnableRequest request = new ImtP2PEnableRequest(enabled);
    // After success, the requested value is saved rather than anything from the response.
    return imtP2PPayService
        .setIMTP2PEnabled(request)
        .doOnSuccess(response -> appPreferences.set("ImtP2pEnabled", enabled));
  }

  @Override
  public boolean isAliasPayment() {
    return DELIVERY_TYPE_ALIAS.equals(deliveryType);
  }

  @Override
  public boolean isStandardPayment() {
    return DELIVERY_TYPE_STANDARD.equals(deliveryType);
  }

  @Override
  public boolean isCollectionsPayment() {
    return DELIVERY_TYPE_COLLECTION.equals(deliveryType);
  }

  @Override
  public void setDeliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
  }

  @Override
  public boolean isAnyImtEnabled() {
    // isHorizon2Enabled() copies isHorizon1Enabled(), so this is true exactly when the "imtMobile"
    // preference is set.
    return isHorizon2Enabled() || isHorizon1Enabled();
  }

  @Override
  public boolean isSaveToAddressBookToggleOn() {
    return isRecipientSaveToAddressBookEnabled;
  }

  @Override
  public void setSaveToAddressBookToggle(boolean saveToAddressBookToggle) {
    isRecipientSaveToAddressBookEnabled = saveToAddressBookToggle;
  }

  @Override
  public boolean isHorizon1Enabled() {
    // Read from preferences with a default of false every time, so a change shows up on the next
    // call.
    isHorizon1Enabled = appPreferences.get("imtMobile", false);
    return isHorizon1Enabled;
  }

  @Override
  public boolean isHorizon2Enabled() {
    // Takes the Horizon 1 value, so both flags always agree.
    isHorizon2Enabled = isHorizon1Enabled();
    return isHorizon2Enabled;
  }

  @Override
  public boolean isAllowRecipientShareToggleEnabled() {
    // True only for collection deliveries while the flag is on.
    return isHorizon2Enabled() && DELIVERY_TYPE_COLLECTION.equals(deliveryType);
  }

  @Override
  public Single<RemittanceReasons> getReasons(String code) {
    // China's reasons come from the service; every other code gets the same fixed list without a
    // network call.
    if (CHINA_REGION_CODE.equals(code)) {
      ImtReasonsRequest request = new ImtReasonsRequest(code);
      return imtP2PPayService
          .getReasons(request)
          .map(response -> populateRemittanceReasons(response));

    } else { // fixed default reasons for all other countries
      // Ids repeat here (11 appears five times), so an id does not tell one entry apart from
      // another.
      List<RemittanceReason> list = new ArrayList<>();
      list.add(new RemittanceReason(1, "Gift"));
      list.add(new RemittanceReason(2, "Goods"));
      list.add(new RemittanceReason(11, "Family"));
      list.add(new RemittanceReason(7, "Salary"));
      list.add(new RemittanceReason(11, "Investment"));
      list.add(new RemittanceReason(11, "Bills"));
      list.add(new RemittanceReason(11, "Pension"));
      list.add(new RemittanceReason(11, "Mortgage"));
      list.add(new RemittanceReason(9, "Tax"));
      return Single.just(new RemittanceReasons(list));
    }
  }

  @Override
  public boolean isCustomReasonAllowed(String countryCode) {
    // False only for "CN"; any other code, null included, allows a custom reason.
    return CHINA_REGION_CODE.equals(countryCode) ? false : true;
  }

  /**
   * Source retention means this annotation is dropped at compile time and has no runtime effect.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface DeliveryType {}
}
