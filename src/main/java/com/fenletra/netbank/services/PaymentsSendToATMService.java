/*
 * Builds JSON bodies for three send-to-ATM endpoints (initiate, get status and cancel) and hands
 * each to the base class's doRequest together with the caller's AppServiceListener. No reply is
 * handled here: results reach the listener through doRequest. Initiate and get status pass an
 * empty header map, while cancel uses the overload without headers.
 */
package com.fenletra.netbank.services;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentsSendToATMService extends AppServiceBase {

    private static final String INITIATE_CARDLESS_PAYMENT_ENDPOINT = "/Neon/Apps/ESD.Payments.SendToATM/v1/App/SendToATM/Initiate";
    private static final String GET_CARDLESS_PAYMENT_STATUS_ENDPOINT = "/Neon/Apps/ESD.Payments.SendToATM/v1/App/SendToATM/GetStatus";
    private static final String CANCEL_CARDLESS_PAYMENT_ENDPOINT = "/Neon/Apps/ESD.Payments.SendToATM/v1/App/SendToATM/Cancel";


    public PaymentsSendToATMService(GenericHelixService helixService, HelixServiceExceptionHandler
            helixServiceExceptionHandler, String agent,
                                    Scheduler mainThreadScheduler) {
        super(helixService, helixServiceExceptionHandler, agent, mainThreadScheduler);
    }

    /**
     * The body is {"Token": token}; a JSONException from put is thrown to the caller before any
     * request is sent.
     */
    public void cancel(String token, AppServiceListener appserviceListener)
            throws JSONException {
        JSONObject request = new JSONObject();
        request.put("Token", token);

        doRequest(CANCEL_CARDLESS_PAYMENT_ENDPOINT, request, appserviceListener);
    }

    /**
     * Both the body and the header map are empty, so the request carries no payment identifier of
     * its own.
     */
    public void getStatus(AppServiceListener appserviceListener) {
        Map<String, String> headers = new HashMap<>(1);
        JSONObject request = new JSONObject();
        doRequest(GET_CARDLESS_PAYMENT_STATUS_ENDPOINT, request, headers,
                appserviceListener);
    }

    /**
     * Sends all seven values as strings under capitalised keys, with the amount also kept as a
     * string; put drops any key whose value is null. A JSONException from put reaches the caller
     * before the request is made.
     */
    public void initiate(String cardlessPaymentType, String fromAccountHashNumber,
                         String amount, String description, String thirdPartyIdentifier, String thirdPartyContactIdentifierType,
                         String recipientName, AppServiceListener appServiceListener) throws
            JSONException {

        JSONObject request = new JSONObject();

        request.put("CardlessPaymentType", cardlessPaymentType);
        request.put("FromAccountHashNumber", fromAccountHashNumber);
        request.put("Amount", amount);
        request.put("Description", description);
        request.put("ThirdPartyIdentifier", thirdPartyIdentifier);
        request.put("ThirdPartyContactIdentifierType", thirdPartyContactIdentifierType);
        request.put("RecipientName", recipientName);

        Map<String, String> headers = new HashMap<>(1);
        doRequest(INITIATE_CARDLESS_PAYMENT_ENDPOINT, request, headers, appServiceListener);

    }

}
