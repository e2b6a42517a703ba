/*
 * Turns screen-level card lock requests into JSON parameter objects and passes them to
 * CardsLockUnlockService. Results are reported on the default EventBus, not through return values.
 * Each public method builds its params and hands the service a listener tagged with a request-name
 * constant. That listener later posts either a success event or an ErrorEvent holding the server's
 * first error message. Any exception thrown while building or sending becomes an ErrorEvent with
 * the base class's getErrorMessage(); this includes an activity that is not a BaseMvpActivity.
 * Methods that take an Activity show its progress dialog before building the request.
 */
package com.fenletra.netbank.ui.legacycardsettings.services;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.events.CardLockUnlockEvent;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.RetrieveLostStolenDetailsEvent;
import com.fenletra.netbank.model.CardLock;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.BaseServiceFacade;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardsServiceFacade extends BaseServiceFacade {
    /**
     * Request names are the first argument of every posted event, so subscribers can tell which
     * call a result or error belongs to.
     */
    private static final String REPORT_LOST = "reportLost";
    private static final String RETRIEVE_LOST_STOLEN = "retrieveLostAndStolenDetails";
    private static final String CREATE_LOCKS = "createLocks";
    private static final String CREATE_TEMP_LOCK = "createTempLock";
    private static final String DELETE_LOCKS = "deleteLocks";
    private static final String DELETE_TEMP_LOCK = "deleteTempLock";
    private static final String UPDATE_LOCKS = "updateLocks";
    private static final String RETRIEVE_DAMAGED_DETAILS = "retrieveDamagedDetails";
    private static final String CREATE_DAMAGEED_CARD = "createDamagedCard";
    /**
     * These constants are the key names the server receives in each JSON parameter object.
     */
    private static final String PARAM_LOCK_TYPE_NAME = "LockTypeName";

    private static final String PARAM_AMOUNT = "Amount";
    private static final String PARAM_ATC_REF_ID = "AtcReferenceId";
    private static final String PARAM_HASH_CARD_NUMBER = "HashedCardNumber";
    private static final String PARAM_LOCK_ID = "LockId";
    private static final String PARAM_LOCK_TIME = "LockTime";
    private static final String PARAM_LOCK_PERIOD = "LockPeriod";

    /**
     * All network calls go through this service; the facade only builds parameters and interprets
     * responses.
     */
    private final CardsLockUnlockService cardsLockUnlockService;

    private final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime;

    public CardsServiceFacade(CardsLockUnlockService cardsLockUnlockService,
                              AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
        this.cardsLockUnlockService = cardsLockUnlockService;
        this.accountsBalanceChangeLifetime = accountsBalanceChangeLifetime;
    }

    /**
     * Create locks.
     *
     * @param activity               {@link Activity} for displaying progress dialog.
     * @param hashedCardNumber       String hashed card number.
     * @param cardLock               {@link CardLock} card lock type.
     * @param atcReferenceId         String transaction token.
     * @param amount                 int amount.
     */
    public void createLocks(Activity activity, String hashedCardNumber, CardLock cardLock, String atcReferenceId, int amount) {
        // The try covers the cast, the JSON building and the dispatch, so a ClassCastException or
        // a null cardLock ends in an ErrorEvent for CREATE_LOCKS instead of propagating.
        try {
            ((BaseMvpActivity) activity).showProgressDialog();
            JSONObject paramsJson = new JSONObject();
            paramsJson.put(PARAM_HASH_CARD_NUMBER, hashedCardNumber);
            paramsJson.put(PARAM_LOCK_TYPE_NAME, cardLock.getLockType());
            // The reference id is sent only when it is non-empty and not the four-letter text
            // "null". That text is treated the same as a missing value, and in both cases the key
            // is left out.
            if (!TextUtils.isEmpty(atcReferenceId) && !atcReferenceId.equals("null")) {
                paramsJson.put(PARAM_ATC_REF_ID, atcReferenceId);
            }
            // The amount goes out as a decimal string, and any non-positive value is clamped. For
            // example, 250 becomes "250", while 0 and -5 both become "0".
            paramsJson.put(PARAM_AMOUNT, (amount > 0) ? Integer.toString(amount) : "0");
            // The listener keeps this same params object so a null response can be reported with
            // the request's own fields.
            cardsLockUnlockService.createLocks(paramsJson,
                    new CardLockUnlockAppServiceListener(paramsJson, CREATE_LOCKS));
        } catch (Exception e) {
            // Only the request name and a generic message reach subscribers; the caught
            // exception's details are dropped.
            EventBus.getDefault().post(new ErrorEvent(CREATE_LOCKS, getErrorMessage(), null));
        }
    }

    /**
     * Create temporary locks.
     *
     * @param hashedCardNumber String hashed card number.
     * @param cardLock         {@link CardLock} card lock type.
     * @param atcReferenceId   String transaction token.
     * @param amount           int amount.
     */
    public void createTempLock(String hashedCardNumber, CardLock cardLock, String atcReferenceId, int amount) {
        try {
            JSONObject paramsJson = new JSONObject();

            paramsJson.put(PARAM_HASH_CARD_NUMBER, hashedCardNumber);
            // Unlike createLocks, a null cardLock is tolerated here. The null value removes the
            // key, so the request simply has no LockTypeName.
            paramsJson.put(PARAM_LOCK_TYPE_NAME, (cardLock != null) ? cardLock.getLockType() : null);

            if (!TextUtils.isEmpty(atcReferenceId) && !atcReferenceId.equals("null")) {
                paramsJson.put(PARAM_ATC_REF_ID, atcReferenceId);
            }

            // Same amount clamping as createLocks: a non-positive amount is sent as "0".
            paramsJson.put(PARAM_AMOUNT, (amount > 0) ? Integer.toString(amount) : "0");

            cardsLockUnlockService.createTempLock(paramsJson,
                    new CardLockUnlockAppServiceListener(paramsJson, CREATE_TEMP_LOCK));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(CREATE_TEMP_LOCK, getErrorMessage(), null));
        }
    }

    /**
     * Delete locks.
     *
     * @param activity         {@link Activity} for displaying progress dialog.
     * @param hashedCardNumber String hashed card number.
     * @param cardLock         {@link CardLock} card lock type.
     * @param atcReferenceId   String transaction token.
     */
    public void deleteLocks(Activity activity, String hashedCardNumber, CardLock cardLock, String atcReferenceId, String mLockTime, String mLockPeriod) {
        try {
            ((BaseMvpActivity) activity).showProgressDialog();
            JSONObject paramsJson = new JSONObject();
            paramsJson.put(PARAM_HASH_CARD_NUMBER, hashedCardNumber);
            // cardLock must be non-null here. A null cardLock throws inside the try and ends as an
            // ErrorEvent for DELETE_LOCKS.
            paramsJson.put(PARAM_LOCK_TYPE_NAME, cardLock.getLockType());
            paramsJson.put(PARAM_LOCK_ID, cardLock.getLockTypeId());
            // Lock time and period are passed through as given. A null value removes its key, so
            // the server then receives no such field.
            paramsJson.put(PARAM_LOCK_TIME, mLockTime);
            paramsJson.put(PARAM_LOCK_PERIOD, mLockPeriod);
            // Deletes always send the fixed amount "0", whatever the lock held.
            paramsJson.put(PARAM_AMOUNT, "0");

            if (!TextUtils.isEmpty(atcReferenceId) && !atcReferenceId.equals("null")) {
                paramsJson.put(PARAM_ATC_REF_ID, atcReferenceId);
            }
            cardsLockUnlockService.deleteLocks(paramsJson,
                    new CardLockUnlockAppServiceListener(paramsJson, DELETE_LOCKS));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(DELETE_LOCKS, getErrorMessage(), null));
        }
    }

    /**
     * Delete temporary locks.
     *
     * @param hashedCardNumber String hashed card number.
     * @param cardLock         {@link CardLock} card lock type.
     * @param atcReferenceId   String transaction token.
     */
    public void deleteTempLock(String hashedCardNumber, CardLock cardLock, String atcReferenceId, String mLockTime, String mLockPeriod) {
        try {
            JSONObject paramsJson = new JSONObject();

            paramsJson.put(PARAM_HASH_CARD_NUMBER, hashedCardNumber);
            // Both lock fields are null-guarded, so a null cardLock gives a request without
            // LockTypeName and LockId rather than an ErrorEvent.
            paramsJson.put(PARAM_LOCK_TYPE_NAME, (cardLock == null) ? null : cardLock.getLockType());
            paramsJson.put(PARAM_LOCK_ID, (cardLock == null) ? null : cardLock.getLockTypeId());
            paramsJson.put(PARAM_LOCK_TIME, mLockTime);
            paramsJson.put(PARAM_LOCK_PERIOD, mLockPeriod);
            paramsJson.put(PARAM_AMOUNT, "0");
            if (!TextUtils.isEmpty(atcReferenceId) && !atcReferenceId.equals("null")) {
                paramsJson.put(PARAM_ATC_REF_ID, atcReferenceId);
            }
            cardsLockUnlockService.deleteTempLock(paramsJson,
                    new CardLockUnlockAppServiceListener(paramsJson, DELETE_TEMP_LOCK));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(DELETE_TEMP_LOCK, getErrorMessage(), null));
        }
    }

    /**
     * Retrieve lost and stolen details for the given hashed card number.
     *
     * @param activity         {@link Activity} for displaying progress dialog.
     * @param hashedCardNumber String hashed card number.
     */
    public void retrieveLostAndStolenDetails(Activity activity, String hashedCardNumber) {
        try {
            ((BaseMvpActivity) activity).showProgressDialog();
            // create a bundle
            Intent intent = new Intent();
            // The hashed number is placed in an Intent's extras to get a Bundle. bundleToJson
            // turns that Bundle into the request body, and the extras also go to the listener so a
            // null response can report them.
            intent.putExtra(PARAM_HASH_CARD_NUMBER, hashedCardNumber);
            cardsLockUnlockService.retrieveLostAndStolenDetails(bundleToJson(intent.getExtras()),
                    new RetrieveLostStolenDetailsAppServiceListener(intent.getExtras(), RETRIEVE_LOST_STOLEN));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(RETRIEVE_LOST_STOLEN, getErrorMessage(), null));
        }
    }

    /**
     * Update locks.
     *
     * @param activity         {@link Activity} for displaying progress dialog.
     * @param hashedCardNumber String hashed card number.
     * @param cardLock         {@link CardLock} card lock type.
     * @param atcReferenceId   String transaction token.
     * @param amount           int amount.
     */
    public void updateLocks(Activity activity, String hashedCardNumber, CardLock cardLock, String atcReferenceId, int amount) {

        try {
            ((BaseMvpActivity) activity).showProgressDialog();
            JSONObject paramsJson = new JSONObject();
            paramsJson.put(PARAM_HASH_CARD_NUMBER, hashedCardNumber);
            paramsJson.put(PARAM_LOCK_TYPE_NAME, cardLock.getLockType());
            paramsJson.put(PARAM_LOCK_ID, cardLock.getLockTypeId());
            // Updates send these fixed lock time and period values instead of taking them from the
            // caller.
            paramsJson.put(PARAM_LOCK_TIME, "0");
            paramsJson.put(PARAM_LOCK_PERIOD, "a");
            if (!TextUtils.isEmpty(atcReferenceId) && !atcReferenceId.equals("null")) {
                paramsJson.put(PARAM_ATC_REF_ID, atcReferenceId);
            }
            // Same clamping as the create methods: positive amounts are sent as their decimal
            // string, anything else as "0".
            paramsJson.put(PARAM_AMOUNT, (amount > 0) ? Integer.toString(amount) : "0");
            cardsLockUnlockService.updateLocks(paramsJson,
                    new CardLockUnlockAppServiceListener(paramsJson, UPDATE_LOCKS));
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(UPDATE_LOCKS, getErrorMessage(), null));
        }
    }

    /**
     * Maps a raw lock/unlock response to exactly one bus event. The status code and status message
     * are ignored; only the JSON body decides the outcome.
     */
    private static class CardLockUnlockAppServiceListener implements AppServiceListener {

        private String requestName;
        private JSONObject requestParams;

        CardLockUnlockAppServiceListener(JSONObject requestParams, String requestName) {
            this.requestName = requestName;
            this.requestParams = requestParams;
        }

        @Override
        public void onAppServiceResponse(int statusCode, JSONObject jsonObject, String statusMsg) {
            // With no body, the success event carries the request params in place of a response,
            // so subscribers see what was asked for.
            if (jsonObject == null) {
                EventBus.getDefault().post(new CardLockUnlockEvent(requestName, requestParams, null));
            } else {

                // A non-empty ErrorMessages array means failure, and its first entry becomes the
                // error text. A missing or empty array counts as success, and the whole body is
                // posted.
                JSONArray serverErrors = jsonObject.optJSONArray("ErrorMessages");
                if (serverErrors != null && serverErrors.length() > 0) {
                    String errMsg = (serverErrors.length() > 0) ? serverErrors.optString(0) : "";
                    EventBus.getDefault().post(new ErrorEvent(requestName, errMsg, null));
                } else {
                    EventBus.getDefault().post(new CardLockUnlockEvent(requestName, jsonObject, null));
                }
            }
        }
    }

    /**
     * Same decision rules as the lock listener, but the success event takes a body and a Bundle as
     * separate arguments.
     */
    private static class RetrieveLostStolenDetailsAppServiceListener implements AppServiceListener {

        private String requestName;
        private Bundle params;

        RetrieveLostStolenDetailsAppServiceListener(Bundle params, String requestName) {
            this.requestName = requestName;
            this.params = params;
        }

        @Override
        public void onAppServiceResponse(int statusCode, JSONObject jsonObject, String statusMsg) {
            if (jsonObject == null) {
                // With no body, the event gets a null response and the original request Bundle.
                EventBus.getDefault().post(new RetrieveLostStolenDetailsEvent(requestName, null, this.params));
            } else {
                JSONArray serverErrors = jsonObject.optJSONArray("ErrorMessages");
                if (serverErrors != null && serverErrors.length() > 0) {
                    String errMsg = (serverErrors.length() > 0) ? serverErrors.optString(0) : "";
                    EventBus.getDefault().post(new ErrorEvent(requestName, errMsg, null));
                } else {
                    // On success the body is passed and the Bundle slot is null, so subscribers
                    // get the request params only when there was no body.
                    EventBus.getDefault().post(new RetrieveLostStolenDetailsEvent(requestName, jsonObject, null));
                }
            }
        }
    }
}
