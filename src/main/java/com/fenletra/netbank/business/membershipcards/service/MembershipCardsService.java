/*
 * Builds JSON request bodies for membership card operations and passes each one to the inherited
 * doRequest with an endpoint path and the caller's listener, so results arrive through that
 * listener rather than as return values. Add and update serialize every card with getJson under
 * "membershipCards". Remove sends only card ids under "membershipCardIds", and fetch optionally
 * sends a last-retrieved marker. The supported-card lookup asks a content endpoint for a fixed
 * content node. The class holds no state of its own beyond what the constructor hands to
 * AppServiceBase.
 */
package com.fenletra.netbank.business.membershipcards.service;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MembershipCardsService
        extends AppServiceBase {

    private static final String ADD_MEMBERSHIP_CARDS = "/Neon/Apps/ESD.Wallets.MembershipCards/v1/App/MembershipCard/CreateCards";
    private static final String GET_CONTENT_ENDPOINT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content";
    private static final String GET_MEMBERSHIP_CARDS = "/Neon/Apps/ESD.Wallets.MembershipCards/v1/App/MembershipCard/GetCards";
    /**
     * These keys and this value shape the content-service request in getSupportedMembershipCards,
     * and the flag goes out as the string "true" rather than a JSON boolean.
     */
    private static final String PAYLOAD_CONTENT_NODE_KEY = "contentNodePath";
    private static final String PAYLOAD_ENABLED_FLAG = "true";
    private static final String PAYLOAD_NORMALISE_PAIRS_KEY = "normaliseKeyValuePairs";
    private static final String PAYLOAD_TOP_LEVEL_ARRAY_KEY = "topLevelArrayName";
    private static final String REMOVE_MEMBERSHIP_CARDS = "/Neon/Apps/ESD.Wallets.MembershipCards/v1/App/MembershipCard/RemoveCards";
    private static final String UPDATE_MEMBERSHIP_CARDS = "/Neon/Apps/ESD.Wallets.MembershipCards/v1/App/MembershipCard/UpdateCards";

    /**
     * All four collaborators go straight to AppServiceBase and none is kept in this class.
     */
    public MembershipCardsService(GenericHelixService helixService,
                                  HelixServiceExceptionHandler exceptionHandler,
                                  String appId,
                                  Scheduler mainThreadScheduler) {
        super(helixService, exceptionHandler, appId, mainThreadScheduler);
    }

    public void addMembershipCards(ArrayList<MembershipCard> membershipCards,
                                   AppServiceListener listener)
            throws JSONException {
        JSONObject payload = new JSONObject();
        JSONArray array = new JSONArray();
        // An empty list still sends a request carrying an empty array, while a null list throws
        // NullPointerException here before any request is made.
        for (MembershipCard card : membershipCards) {
            array.put(card.getJson());
        }
        payload.put("membershipCards", array);
        doRequest(ADD_MEMBERSHIP_CARDS, payload, true, listener);
    }

    public void getMembershipCards(String lastRetrievedTime,
                                   AppServiceListener listener)
            throws JSONException {
        JSONObject payload = new JSONObject();
        // A null time leaves the key out, so the body is {} rather than one holding a JSON null.
        if (lastRetrievedTime != null) {
            payload.put("lastRetrievedTime", lastRetrievedTime);
        }
        doRequest(GET_MEMBERSHIP_CARDS, payload, true, listener);
    }

    public void getSupportedMembershipCards(AppServiceListener listener)
            throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put(PAYLOAD_CONTENT_NODE_KEY, "fenletra-app/loyalty-cards/card-details/v1-0/content.js");
        payload.put(PAYLOAD_TOP_LEVEL_ARRAY_KEY, "MembershipCards");
        payload.put(PAYLOAD_NORMALISE_PAIRS_KEY, PAYLOAD_ENABLED_FLAG);
        // This call uses the doRequest overload without the boolean argument, unlike the other
        // four requests.
        doRequest(GET_CONTENT_ENDPOINT, payload, listener);
    }

    public void removeMembershipCards(ArrayList<MembershipCard> membershipCards,
                                      AppServiceListener listener)
            throws JSONException {
        JSONObject payload = new JSONObject();
        JSONArray array = new JSONArray();
        for (MembershipCard card : membershipCards) {
            // Only each card's id goes into the array, and no other card field is sent.
            array.put(card.getMembershipCardId());
        }
        payload.put("membershipCardIds", array);
        doRequest(REMOVE_MEMBERSHIP_CARDS, payload, true, listener);
    }

    public void updateMembershipCards(ArrayList<MembershipCard> membershipCards,
                                      AppServiceListener listener)
            throws JSONException {
        JSONObject payload = new JSONObject();
        JSONArray array = new JSONArray();
        // The body has the same shape as in addMembershipCards, and only the endpoint differs.
        for (MembershipCard card : membershipCards) {
            array.put(card.getJson());
        }
        payload.put("membershipCards", array);
        doRequest(UPDATE_MEMBERSHIP_CARDS, payload, true, listener);
    }
}
