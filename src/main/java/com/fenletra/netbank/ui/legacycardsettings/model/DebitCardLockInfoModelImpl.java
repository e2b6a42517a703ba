/*
 * Keeps the latest debit card lock info for one card in a BehaviorSubject and issues retrieve,
 * create and delete lock calls for that card's hashed number. Every call result passes through the
 * same mapping into a Result and then a caching step, so a successful response becomes the new
 * cached value. Lock and unlock first read the cached info to pick up its ATC reference id.
 * setAccountId must run before any service call, because each request is built from the hash it
 * sets.
 */
package com.fenletra.netbank.ui.legacycardsettings.model;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import android.text.TextUtils;

import com.fenletra.business.dto.Reason;
import com.fenletra.business.dto.Result;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.model.CardLockInfo;
import com.fenletra.netbank.services.CardsLocksService;
import com.fenletra.netbank.services.dto.CreateLockRequest;
import com.fenletra.netbank.services.dto.DeleteLockRequest;
import com.fenletra.netbank.services.dto.RetrieveLockRequest;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import retrofit2.Response;

/**
 * An implementation of {@link DebitCardLockInfoModel} that manages debit card "locks"
 * information available for a user.
 * It parses data into {@link CardLockInfo} object and allows to update this data on backend.
 */
public class DebitCardLockInfoModelImpl implements DebitCardLockInfoModel {

  /**
   * Always holds a value, starting with an empty CardLockInfo, and is serialized so onNext from
   * different threads is delivered one at a time.
   */
  private final Subject<CardLockInfo> serializedBehaviourSubject;

  private final CardsLocksService service;

  /**
   * Remains null until setAccountId runs.
   */
  private String hashedCardNumber;

  /**
   * Constructor.
   *
   * @param service card lock service instance
   */
  public DebitCardLockInfoModelImpl(final CardsLocksService service) {
    this.service = service;
    this.serializedBehaviourSubject = BehaviorSubject.createDefault(new CardLockInfo()).toSerialized();
  }

  private Function<Response<CardLockInfo>, Result<CardLockInfo, Reason.None>>
  mapResponseToResult() {
    return new Function<Response<CardLockInfo>, Result<CardLockInfo, Reason.None>>() {
      @Override
      public Result<CardLockInfo, Reason.None> apply(Response<CardLockInfo> response)
          throws Exception {
        // Success needs an HTTP 2xx status, a non-null body and no error messages in that body, so
        // a Result marked successful always carries data.
        if (response.isSuccessful() && response.body() != null
            && !response.body().hasErrorMessages()) {
          return Result.success(response.body());
        } else {
          return Result.failure();
        }
      }
    };
  }

  private SingleTransformer<Result<CardLockInfo, Reason.None>,
          Result<CardLockInfo, Reason.None>>
  cacheResult() {
    return new SingleTransformer<Result<CardLockInfo, Reason.None>,
            Result<CardLockInfo, Reason.None>>() {
      @Override
      public SingleSource<Result<CardLockInfo, Reason.None>> apply(final Single<Result<CardLockInfo,
          Reason.None>> upstream) {
        // Only successful results with data replace the cached value, so a failed call leaves the
        // previous info in place.
        return upstream.doOnSuccess(new Consumer<Result<CardLockInfo, Reason.None>>() {
          @Override
          public void accept(final Result<CardLockInfo, Reason.None> result) throws Exception {
            if (result.isSuccessful && result.data != null) {
              serializedBehaviourSubject.onNext(result.data);
            }
          }
        });
      }
    };
  }

  @Override
  public Single<CardLockInfo> getCachedCardLockInfo() {
    // Emits the current cached value and completes; before any successful call this is the empty
    // default instance.
    return serializedBehaviourSubject.firstOrError();
  }

  @Override
  public void setAccountId(final int accountId) {
    // Resolves the card through CardsHelper by local id and keeps only its number hash for later
    // requests.
    this.hashedCardNumber = CardsHelper.getCardById(accountId).getCardNumberHash();
  }

  @Override
  public Single<Result<CardLockInfo, Reason.None>> getNewCardLockInfo() {
    // Fetches fresh lock info, converts it to a Result and caches it on success.
    return service.retrieveLocks(new RetrieveLockRequest(hashedCardNumber))
        .map(mapResponseToResult())
        .compose(cacheResult());
  }

  @Override
  public Single<Result<CardLockInfo, Reason.None>> lockCard(
      final int amount, final String debitLockType, final String lockId) {

    // Reads the cached info first, so a lock created before any fetch is built from the empty
    // default instance.
    return serializedBehaviourSubject.firstOrError()
        .flatMap(new Function<CardLockInfo, Single<Result<CardLockInfo, Reason.None>>>() {
          @Override
          public Single<Result<CardLockInfo, Reason.None>> apply(final CardLockInfo cardLockInfo) {
            CreateLockRequest.Builder builder = new CreateLockRequest.Builder()
                .withAmount(amount)
                .withHashedCardNumber(hashedCardNumber)
                .withLockTypeName(debitLockType);

            String atcReferenceId = cardLockInfo.getAtcReferenceId();
            // The ATC reference is attached only when it is neither empty nor the literal string
            // "null".
            if (!TextUtils.isEmpty(atcReferenceId) && !atcReferenceId.equals("null")) {
              builder.withAtcReferenceId(atcReferenceId);
            }

            // A successful create response replaces the cached info, which the next lock or unlock
            // call then reads.
            return service.createLocks(
                    builder.build())
                .map(mapResponseToResult())
                .compose(cacheResult());
          }
        });
  }

  @Override
  public Single<Result<CardLockInfo, Reason.None>> unlockCard(
      final int unlockTime, final String lockPeriod, final String lockType, final String lockId) {

    return serializedBehaviourSubject.firstOrError()
        .flatMap(new Function<CardLockInfo, Single<Result<CardLockInfo, Reason.None>>>() {
          @Override
          public Single<Result<CardLockInfo, Reason.None>> apply(final CardLockInfo cardLockInfo) {
            // Unlock always sends an amount of 0, together with the lock id, period and time
            // supplied by the caller.
            DeleteLockRequest.Builder builder = new DeleteLockRequest.Builder()
                .withAmount(0)
                .withHashedCardNumber(hashedCardNumber)
                .withLockId(lockId)
                .withLockPeriod(lockPeriod)
                .withLockTime(unlockTime)
                .withLockTypeName(lockType);
            String atcReferenceId = cardLockInfo.getAtcReferenceId();
            if (!TextUtils.isEmpty(atcReferenceId) && !atcReferenceId.equals("null")) {
              builder.withAtcReferenceId(atcReferenceId);
            }
            return service.deleteLocks(builder.build())
                .map(mapResponseToResult())
                .compose(cacheResult());
          }
        });
  }

  @Override
  public void updateCache(final CardLockInfo info) {
    // Pushes externally obtained info into the cache, so later cached reads and lock or unlock
    // calls use it.
    serializedBehaviourSubject.onNext(info);
  }
}
