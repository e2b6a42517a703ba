/*
 * Sends a request that updates three payment limits for the registered device. Each limit string
 * is wrapped as {"limit": value} under the billPayment, imtPayment and openPayment keys inside a
 * paymentLimits object. The payload also carries the device's magicId and a newly prepared rolling
 * key as authData. updatePaymentLimits builds this payload, then passes it with the caller's
 * listener to the inherited doRequest, so the response goes straight to that listener.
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

public class PaymentsPreferencesService extends AppServiceBase {

    /**
     * Constants
     */
    private static final String PAYMENT_LIMITS = "paymentLimits";

    public static final String BILL_PAYMENT = "billPayment";

    public static final String IMT_PAYMENT = "imtPayment";

    public static final String OPEN_PAYMENT = "openPayment";

    public static final String AUTH_DATA = "authData";

    public static final String LIMIT = "limit";

    public static final String MAGIC_ID = "magicId";

    public static final String UPDATE_PAYMENT_LIMIT_ENDPOINT =
            "/Neon/Apps/ESD.Payments.Preferences/v1/App/UpdatePaymentLimits";

    /**
     * Supplies both the magicId and the rolling key, and is consulted again on every
     * updatePaymentLimits call.
     */
    private final DeviceRegistrationHandler deviceRegistrationHandler;

    public PaymentsPreferencesService(
            final GenericHelixService helixService, final HelixServiceExceptionHandler helixExceptionHandler,
            final DeviceRegistrationHandler deviceRegistrationHandler, final String cifFileName,
            final Scheduler mainThreadScheduler) {
        super(helixService, helixExceptionHandler, cifFileName, mainThreadScheduler);
        this.deviceRegistrationHandler = deviceRegistrationHandler;
    }

    private JSONObject buildPaymentLimitObject(final String amount) {
        final JSONObject paymentLimitObject = new JSONObject();
        try {
            // A JSONException here is swallowed and an empty object is returned, so the request
            // still goes out with that limit missing instead of failing.
            paymentLimitObject.put(LIMIT, amount);
        } catch (final JSONException e) {
            // ignored
        }
        return paymentLimitObject;
    }

    private JSONObject buildUpdateLimitPayload(
            final String billPaymentLimit, final String imtPaymentLimit, final String openPaymentLimit) {
        final JSONObject payload = new JSONObject();
        try {
            final JSONObject paymentLimits = new JSONObject();
            paymentLimits.put(BILL_PAYMENT, buildPaymentLimitObject(billPaymentLimit));
            paymentLimits.put(IMT_PAYMENT, buildPaymentLimitObject(imtPaymentLimit));
            paymentLimits.put(OPEN_PAYMENT, buildPaymentLimitObject(openPaymentLimit));

            payload.put(PAYMENT_LIMITS, paymentLimits);
            // Because authData is added last, a failed prepareRollingKey leaves paymentLimits and
            // magicId in place, and the payload is sent without authData; that failure is only
            // logged at info level.
            payload.put(MAGIC_ID, deviceRegistrationHandler.getMagicId());
            payload.put(AUTH_DATA, deviceRegistrationHandler.prepareRollingKey());
        } catch (final JSONException e) {
            Timber.e(e);
        } catch (final InvalidRollingKeyStateException e) {
            Timber.i(e, "Rolling key could not be prepared");
        }
        return payload;
    }

    public void updatePaymentLimits(
            final AppServiceListener listener,
            final String billPaymentLimit, final String imtPaymentLimit, final String openPaymentLimit) {
        // The payload, including a new rolling key, is built fully before doRequest runs, once per
        // call.
        doRequest(UPDATE_PAYMENT_LIMIT_ENDPOINT,
                buildUpdateLimitPayload(billPaymentLimit, imtPaymentLimit, openPaymentLimit), listener);
    }

}
