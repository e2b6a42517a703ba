package com.fenletra.netbank.ui.legacycardsettings.model;

import io.reactivex.Single;

import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.fenletra.netbank.model.CardLockInfo;

/**
 * <p>
 * Model that manages debit card "locks" information available for a user.
 * It parses data into {@link CardLockInfo} object and allows to update this data on backend.
 */
public interface DebitCardLockInfoModel {

  /**
   * Returns an already received card lock info object.
   *
   * @return an instance of {@link Single{CardLockInfo}} if already retrieved from the service
   */
  Single<CardLockInfo> getCachedCardLockInfo();

  /**
   * Set up the card whose hashed number is used in service calls.
   *
   * @param accountId the id of a locally stored card
   */
  void setAccountId(int accountId);

  /**
   * Returns a card lock info reachable from a get request call.
   *
   * @return an instance of {@link Single{Result}} with {@link CardLockInfo} if a lock info
   *     was successfully retrieved, or otherwise with {@link Reason.None}
   */
  Single<Result<CardLockInfo, Reason.None>> getNewCardLockInfo();

  /**
   * Lock a card using a create lock request for a given debit lock type.
   *
   * @param amount     amount of money to pass into the request
   * @param debitLockType The debit lock type to apply
   * @param lockId     the lock id
   * @return an instance of {@link Single <{@link Result}>} with {@link CardLockInfo} if the
   *     lock for the debit lock type is successfully obtained,
   *     or otherwise with {@link Reason.None}
   */
  Single<Result<CardLockInfo, Reason.None>> lockCard(final int amount, String debitLockType,
      String lockId);

  /**
   * Unlock a card using a delete lock request for a given lock type.
   *
   * @param unlockTime   the lock time to pass into the request
   * @param unlockPeriod the lock period to pass into the request
   * @param lockType     the lock type name
   * @param lockId       the lock id
   * @return an instance of {@link Single <{@link Result}>} with {@link CardLockInfo} if the
   *     lock for the debit lock type is successfully obtained,
   *     or otherwise with {@link Reason.None}
   */
  Single<Result<CardLockInfo, Reason.None>> unlockCard(final int unlockTime,
      final String unlockPeriod, String lockType, String lockId);

  /**
   * Set a card received from another source to the cache of this class.
   *
   * @param info an instance of {@link CardLockInfo} with debit card lock info
   */
  void updateCache(CardLockInfo info);
}
