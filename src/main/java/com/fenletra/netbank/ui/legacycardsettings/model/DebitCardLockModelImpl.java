/*
 * Narrows the card-wide lock info from DebitCardLockInfoModel to the single CardLock selected by
 * lockType, and turns the results into CardLockResponseMeta outcomes. setArguments must be called
 * first, because each read, lock and unlock uses the stored lock type and id. Fetches and updates
 * pass through one of two mappers, and only updates can report SUCCESS_NOT_UPDATED.
 */
package com.fenletra.netbank.ui.legacycardsettings.model;

import io.reactivex.Single;

import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.fenletra.netbank.model.CardLock;
import com.fenletra.netbank.model.CardLockInfo;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

/**
 * An implementation of {@link DebitCardLockModel} that represents a debit card "lock" state
 * displayed in the debit card lock screen let user see a lock and update it on backend.
 */
public class DebitCardLockModelImpl implements DebitCardLockModel {

  /**
   * Used when locking without an amount.
   */
  private static final int NO_AMOUNT = 0;
  private final DebitCardLockInfoModel model;
  /**
   * Selects which CardLock is taken from the aggregated info and is sent as the lock type name.
   */
  private String lockType;
  private String lockId;

  /**
   * Constructor.
   *
   * @param model card lock info model used to aggregate server-side data.
   */
  public DebitCardLockModelImpl(DebitCardLockInfoModel model) {
    this.model = model;
  }

  private Function<Result<CardLockInfo, Reason.None>,
      Result<CardLock, CardLockResponseMeta>>
  mapCardLockInfoResponseToCardLock() {
    return new Function<Result<CardLockInfo, Reason.None>,
        Result<CardLock, CardLockResponseMeta>>() {
      @Override
      public Result<CardLock, CardLockResponseMeta> apply(
          Result<CardLockInfo, Reason.None> infoResponse) {
        // A failed info result becomes RESPONSE_ERROR, whose error level of -2 is more severe than
        // SUCCESS at 0 under isLessThan.
        if (!infoResponse.isSuccessful) {
          return Result.failure(CardLockResponseMeta.RESPONSE_ERROR);
        } else {
          // The data is non-null here, because the info model only marks results successful when a
          // body exists.
          CardLock cardLock = infoResponse.data.getCardLock(lockType);
          if (cardLock == null) {
            // Info that lacks a lock of this type becomes DATA_ERROR, the most severe level at -3.
            return Result.failure(CardLockResponseMeta.DATA_ERROR);
          }
          return Result.success(cardLock, CardLockResponseMeta.SUCCESS);
        }
      }
    };
  }

  private Function<Result<CardLockInfo, Reason.None>,
      Result<CardLock, CardLockResponseMeta>>
  mapCardLockUpdateResponseToCardLock() {
    return new Function<Result<CardLockInfo, Reason.None>,
        Result<CardLock, CardLockResponseMeta>>() {
      @Override
      public Result<CardLock, CardLockResponseMeta> apply(Result<CardLockInfo,
          Reason.None> infoResponse) {
        if (!infoResponse.isSuccessful) {
          return Result.failure(CardLockResponseMeta.RESPONSE_ERROR);
        } else {
          CardLock cardLock = infoResponse.data.getCardLock(lockType);
          if (cardLock == null) {
            return Result.failure(CardLockResponseMeta.DATA_ERROR);
          }
          // The server can answer successfully without applying the change; the lock is still
          // returned, tagged SUCCESS_NOT_UPDATED at level -1.
          if (!infoResponse.data.isUpdateSuccessful()) {
            return Result.success(cardLock, CardLockResponseMeta.SUCCESS_NOT_UPDATED);
          } else {
            return Result.success(cardLock, CardLockResponseMeta.SUCCESS);
          }
        }
      }
    };
  }

  @Override
  public Single<CardLock> getCachedCardLock() {
    // Reads the info model's cached value, so before any fetch it looks in the empty default info.
    return model.getCachedCardLockInfo().map(new Function<CardLockInfo, CardLock>() {
      @Override
      public CardLock apply(CardLockInfo cardLockInfo) throws Exception {
        final CardLock cardLock = cardLockInfo.getCardLock(lockType);

        if (cardLock != null) {
          return cardLock;
        } else {
          // A missing lock ends the Single with an error wrapping this Throwable instead of
          // emitting null.
          throw Exceptions.propagate(new Throwable("Could retrieve lock from CardLockInfo"));
        }
      }
    });
  }

  @Override
  public Single<Result<CardLock, CardLockResponseMeta>> getNewCardLock() {
    return model.getNewCardLockInfo()
        .map(mapCardLockInfoResponseToCardLock());
  }

  @Override
  public Single<Result<CardLock, CardLockResponseMeta>> lockCard() {
    // Locking without an amount sends 0.
    return lockCard(NO_AMOUNT);
  }

  @Override
  public Single<Result<CardLock, CardLockResponseMeta>> lockCard(final int amount) {
    // Passes the stored type and id, then judges the response with the update mapper so an
    // unapplied change is reported.
    return model.lockCard(amount, lockType, lockId)
        .map(mapCardLockUpdateResponseToCardLock());
  }

  @Override
  public void setArguments(final String debitLockType, final String lockId) {
    // Both values are stored as given, and nothing checks them for null before the service calls.
    this.lockType = debitLockType;
    this.lockId = lockId;
  }

  @Override
  public Single<Result<CardLock, CardLockResponseMeta>>
  unlockCard(final int unlockTime, final String unlockPeriod) {
    // The unlock time and period go to the info model unchanged, and the response is judged with
    // the same update mapper as lockCard.
    return model.unlockCard(unlockTime, unlockPeriod, lockType, lockId)
        .map(mapCardLockUpdateResponseToCardLock());
  }
}
