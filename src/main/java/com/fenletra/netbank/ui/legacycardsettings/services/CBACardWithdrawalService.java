/*
 * Builds JSON request bodies for reading and changing a card's daily withdrawal limit and sends
 * them through the inherited doRequest to two fixed endpoints, with the outcome going to the
 * caller's AppServiceListener. Both calls start from buildCardWithdrawalPayload, which supplies
 * the three card-identifying fields. The update call then adds the new limit and two values taken
 * from DeviceRegistrationHandler. If preparing the rolling key fails, the update is still sent,
 * but without the auth value.
 */
package com.fenletra.netbank.ui.legacycardsettings.services;

import io.reactivex.Scheduler;

import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CBACardWithdrawalService extends AppServiceBase {

    private static final String CARD_NUMBER = "cardNumber";
    private static final String CARD_PRODUCT_CODE = "cardProductCode";
    private static final String CARD_SEQUENCE_NUMBER = "cardSequenceNumber";
    private static final String DAILY_WITHDRAWAL_LIMIT = "dailyWithdrawalLimit";
    private static final String MAGIC_ID = "magicId";
    private static final String AUTH_DATA = "authData";
    public static final String RETRIEVE_CARD_WITHDRAWAL_LIMIT_ENDPOINT = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/RetrieveDailyWithdrawalLimit";
    public static final String UPDATE_CARD_WITHDRAWAL_LIMIT_ENDPOINT = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/UpdateDailyWithdrawalLimit";

    private final DeviceRegistrationHandler deviceRegistrationHandler;

    public CBACardWithdrawalService(
            GenericHelixService helixService,
            HelixServiceExceptionHandler exceptionHandler,
            DeviceRegistrationHandler deviceRegistrationHandler,
            String painterURL, Scheduler mainThreadScheduler)
    {
        super(helixService, exceptionHandler, painterURL, mainThreadScheduler);
        this.deviceRegistrationHandler = deviceRegistrationHandler;
    }

    /**
     * A JSONException is logged, not thrown, so this never returns null. The result holds
     * whichever fields were added before a failure. With org.json a null argument removes its key,
     * so a null cardSequenceNumber leaves that field out.
     */
    private JSONObject buildCardWithdrawalPayload(String cardNumber, String cardProductCode, Integer cardSequenceNumber) {
        JSONObject request = new JSONObject();
        try {
            request.put(CARD_NUMBER,         cardNumber);
            request.put(CARD_PRODUCT_CODE,   cardProductCode);
            request.put(CARD_SEQUENCE_NUMBER, cardSequenceNumber);
        }
        catch (JSONException je) {
            Timber.e(je);
        }

        return request;
    }

    /**
     * Sends only the three identifying fields. A JSONException from building the payload is
     * swallowed inside the builder, so this call does not pass it on.
     */
    void retrieveCardWithdrawalLimits(
            AppServiceListener listener,
            String cardNumber,
            String cardProductCode,
            Integer cardSequenceNumber
    ) throws JSONException
    {
        doRequest(
                RETRIEVE_CARD_WITHDRAWAL_LIMIT_ENDPOINT,
                buildCardWithdrawalPayload(cardNumber, cardProductCode, cardSequenceNumber),
                listener);
    }

    /**
     * The limit is sent as the caller's string, unchanged. The puts on the built request here can
     * throw JSONException to the caller, unlike those inside the builder.
     */
    void updateCardWithdrawalLimits(
            AppServiceListener listener,
            String cardNumber,
            String cardProductCode,
            Integer cardSequenceNumber,
            String dailyWithdrawalLimit
    ) throws JSONException
    {
        JSONObject request = buildCardWithdrawalPayload(cardNumber, cardProductCode, cardSequenceNumber);
        request.put(DAILY_WITHDRAWAL_LIMIT, dailyWithdrawalLimit);
        // The magicId value comes from the device registration handler each time this method is
        // called.
        request.put(MAGIC_ID, deviceRegistrationHandler.getMagicId());

        String authData;
        // A failed rolling-key preparation is logged at info level and does not abort the request.
        // The request goes out with authData null.
        try {
            authData = deviceRegistrationHandler.prepareRollingKey();
        }
        catch (InvalidRollingKeyStateException ike) {
            Timber.i(ike, "Rolling key could not be prepared");
            authData = null;
        }
        // Putting a null value removes the key, so after a rolling-key failure the request carries
        // no authData field at all.
        request.put(AUTH_DATA, authData);

        doRequest(
                UPDATE_CARD_WITHDRAWAL_LIMIT_ENDPOINT,
                request,
                listener
        );
    }
}
