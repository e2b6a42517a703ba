/*
 * Wraps the card maintenance, card settings and card limits services behind the presenter's model
 * contract and returns their calls as RxJava Singles. Weekly spend limits are looked up in the
 * session cache first and fetched from the limits service only on a miss. Fetched limits are not
 * cached here, so a caller must pass them to storeWeeklyCardLimitsToSessionCache for later lookups
 * to hit.
 */
package com.fenletra.netbank.ui.legacycardsettings.model;

import io.reactivex.Single;

import com.fenletra.digitalplatform.services.cardslimits.CardLimitsService;
import com.fenletra.digitalplatform.services.cardslimits.LockAndLimits;
import com.fenletra.helix.services.cardsettings.CancelLostCardResponse;
import com.fenletra.helix.services.cardsettings.CardAddressUpdateRequest;
import com.fenletra.helix.services.cardsettings.CardAddressUpdateResponse;
import com.fenletra.helix.services.cardsettings.CardMaintenanceService;
import com.fenletra.helix.services.cardsettings.CardSettingsService;
import com.fenletra.helix.services.cardsettings.ReplaceCardRequest;
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardSettingsMvp;
import com.fenletra.storage.SessionCache;

import retrofit2.Response;

/**
 * Model for the operations on card maintenance and limits details.
 */
public class CardSettingsModel implements CardSettingsMvp.Model {

  /**
   * Sent as the limit type on every weekly limits request.
   */
  public static final String LIMIT_TYPE_SPEND = "Spend Limit";

  public static final String LIMIT_FREQUENCY_WEEKLY = "weekly";

  private CardMaintenanceService cardMaintenanceService;

  private CardSettingsService cardSettingsService;

  private final CardLimitsService cardLimitsService;

  /**
   * Shared store for weekly limits, keyed by card id.
   */
  private SessionCache sessionCache;

  /**
   * constructor for CardSettingsModel.
   *
   * @param cardMaintenanceService card maintenance service
   * @param cardAddressUpdateUseCase card settings service
   * @param cardLimitsService card limits service
   * @param sessionCache session cache
   */
  public CardSettingsModel(final CardMaintenanceService cardMaintenanceService,
      final CardSettingsService cardAddressUpdateUseCase,
      final CardLimitsService cardLimitsService,
      final SessionCache sessionCache) {
    this.cardMaintenanceService = cardMaintenanceService;
    this.cardLimitsService = cardLimitsService;
    this.sessionCache = sessionCache;
    // The argument named cardAddressUpdateUseCase becomes the settings service that cancelCard
    // calls.
    this.cardSettingsService = cardAddressUpdateUseCase;
  }

  private CardAddressUpdateRequest getCardAddressUpdateRequest(final String accountEncryptedId,
      final String firstName,
      final String lastName, final AddressRequest addressRequest,
      final String cardName) {
    // Address line, postcode, state and locality come from the lookup request, and three fields
    // are sent as empty strings. The first argument receives whatever id the caller passes, which
    // updateCardAddress supplies as the encrypted card id.
    return new CardAddressUpdateRequest(accountEncryptedId, firstName, lastName,
        addressRequest.getAddressLine(), "", addressRequest.getPostCode(), addressRequest.getState(),
        addressRequest.getLocality(), "", "", cardName);
  }

  public Single<Response<CancelLostCardResponse>> cancelCard(final String encryptedCardId) {
    // The encrypted card id is wrapped in a ReplaceCardRequest, and the raw Retrofit Response is
    // returned so the caller can inspect the status.
    return cardSettingsService.cancelLostCard(new ReplaceCardRequest(encryptedCardId));
  }

  public Single<LockAndLimits> getCardWeeklySpendLimits(
      final String customerId,
      final String encryptedCardId,
      final String encryptedAccoutId,
      final String maintenanceCode) {
    // A cached entry short-circuits the network call, and the cache is read a second time to build
    // the returned Single.
    if (getWeeklyLockAndLimitsFromSessionCache(encryptedCardId) != null) {
      return Single.just(getWeeklyLockAndLimitsFromSessionCache(encryptedCardId));
    }
    // On a miss, the request is fixed to the spend limit type and weekly frequency.
    return cardLimitsService.getCardLimits(customerId, encryptedCardId,
        encryptedAccoutId,
        maintenanceCode, LIMIT_TYPE_SPEND, LIMIT_FREQUENCY_WEEKLY);
  }

  @Override
  public LockAndLimits getWeeklyLockAndLimitsFromSessionCache(final String cardId) {
    // The key joins a fixed prefix with the card id, so card "abc" maps to
    // "youthCardWeeklyLimitLockKeyabc". An entry of another type under that key would fail the
    // cast.
    return (LockAndLimits) sessionCache.get("youthCardWeeklyLimitLockKey" + cardId);
  }

  @Override
  public void storeWeeklyCardLimitsToSessionCache(
      final String cardId, final LockAndLimits cardLockAndLimits) {
    // Storing under an existing key overwrites it, so each card keeps only its latest limits.
    sessionCache.put("youthCardWeeklyLimitLockKey" + cardId,
        cardLockAndLimits);
  }

  public Single<CardAddressUpdateResponse> updateCardAddress(final String encryptedCardId,
      final String firstName,
      final String lastName, final AddressRequest addressRequest, final String reference) {
    return cardMaintenanceService
        .updateCardAddress(
            encryptedCardId,
            getCardAddressUpdateRequest(encryptedCardId, firstName, lastName, addressRequest,
                reference))
        .map(Response::body);
  }
}
