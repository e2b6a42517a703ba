package com.fenletra.netbank.ui.legacycardsettings.model;

import io.reactivex.Single;

import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.fenletra.netbank.model.CardLock;

/**
 * <p>
 * Model that represents a debit card "lock" state displayed in the debit card lock screen.
 * It parses data into {@link CardLock} object and allows to update this data on backend.
 */
public interface DebitCardLockModel {

  /**
   * Returns an already received card lock object from a debit card lock info object.
   *
   * @return an instance of {@link Single{CardLock}} if already retrieved from the service
   */
  Single<CardLock> getCachedCardLock();

  /**
   * Returns a card lock reachable from a get request call.
   *
   * @return an instance of {@link Single<Result{CardLock, CardLockResponseMeta}>} with success meta
   *     if the lock for the debit lock type is successfully obtained,
   *     or otherwise with corresponding meta.
   */
  Single<Result<CardLock, CardLockResponseMeta>> getNewCardLock();

  /**
   * Set up the arguments that define for what {@link CardLock} model should be initialised.
   * The stored data is needed to perform service calls.
   *
   * @param debitLockType the lock type of a {@link CardLock}
   * @param lockId the lock id of a {@link CardLock}
   */
  void setArguments(final String debitLockType, String lockId);

  /**
   * Lock a card for a given debit lock type.
   *
   * @return an instance of {@link Single<Result{CardLock, CardLockResponseMeta}>} with success meta
   *     if the lock for the debit lock type is successfully obtained,
   *     or otherwise with corresponding meta.
   */
  Single<Result<CardLock, CardLockResponseMeta>> lockCard();

  /**
   * Lock a card for a given debit lock type, including amount parameter.
   *
   * @param amount amount of money to pass into the request
   * @return an instance of {@link Single<Result{CardLock, CardLockResponseMeta}>} with success meta
   *     if the lock for the debit lock type is successfully obtained,
   *     or otherwise with corresponding meta.
   */
  Single<Result<CardLock, CardLockResponseMeta>> lockCard(final int amount);

  /**
   * Unlock a card for a given debit lock type.
   *
   * @return an instance of {@link Single<Result{CardLock, CardLockResponseMeta}>} with success meta
   *     if the lock for the debit lock type is successfully obtained,
   *     or otherwise with corresponding meta.
   */
  Single<Result<CardLock, CardLockResponseMeta>> unlockCard(final int unlockTime,
      final String unlockPeriod);

  /**
   * Reason value class implementation that contains status of an operation with a debit card lock
   * service for a concrete {@link CardLock} model.
   */
  class CardLockResponseMeta extends Reason {

    /**
     * Lower values are more severe: 0 success, -1 success without update, -2 response error, -3
     * data error.
     */
    public static final CardLockResponseMeta SUCCESS = new CardLockResponseMeta(0);
    public static final CardLockResponseMeta SUCCESS_NOT_UPDATED = new CardLockResponseMeta(-1);
    public static final CardLockResponseMeta RESPONSE_ERROR = new CardLockResponseMeta(-2);
    public static final CardLockResponseMeta DATA_ERROR = new CardLockResponseMeta(-3);

    /**
     * Package-visible so that only the constants above define the ordering used by isLessThan.
     */
    int errorLevel;

    private CardLockResponseMeta(int errorLevel) {
      this.errorLevel = errorLevel;
    }

    /**
     * Check if a current {@link CardLockResponseMeta} instance is less severe than received one.
     *
     * @param other the meta to compare with
     * @return true if the current object instance has a higher error level value.
     */
    public boolean isLessThan(final CardLockResponseMeta other) {
      // A higher errorLevel counts as less severe, so SUCCESS.isLessThan(DATA_ERROR) is true.
      return errorLevel > other.errorLevel;
    }
  }
}
