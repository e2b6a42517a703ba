package com.fenletra.netbank.ui.legacycardsettings.services;

import io.reactivex.Scheduler;

import android.os.Bundle;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

/**
 * Only a container for the nested Cards service; it has no state or behaviour of its own.
 */
public class FenleTraApiService {

    /**
     * Card activation and PIN calls. Each one turns a Bundle into the JSON body through
     * bundleToJson and forwards it unchanged.
     */
    public static class FenleTraApiCards extends AppServiceBase {

        /**
         * These paths use the GetCards service, not the LockUnlock service used by the lock and
         * withdrawal services.
         */
        static final String ACTIVATE_CARD = "/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/ActivateCard";

        static final String ACTIVATION_DETAILS = "/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/GetCardActivationDetails";

        static final String SET_CARD_PIN = "/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/SetCardPin";

        public FenleTraApiCards(
                GenericHelixService helixService,
                HelixServiceExceptionHandler exceptionHandler,
                String painterURL,
                Scheduler mainThreadScheduler)
        {
            super(helixService, exceptionHandler, painterURL, mainThreadScheduler);
        }

        /**
         * Activate card using the given parameters.
         *
         * @param params   {@link Bundle} with card activate details.
         * @param listener {@link FenleTraApiServiceListener} to get callback from the server.
         */
        public void activateCard(
                final Bundle params,
                final FenleTraApiServiceListener listener)
        {
            doRequest(ACTIVATE_CARD, bundleToJson(params), listener);
        }

        /**
         * Get card activation details using the given parameters.
         *
         * @param params   {@link Bundle} with card activation detail key value pair.
         * @param listener {@link FenleTraApiServiceListener} to get callback from server.
         */
        public void getCardActivationDetails(
                final Bundle params,
                final FenleTraApiServiceListener listener)
        {
            doRequest(ACTIVATION_DETAILS, bundleToJson(params), listener);
        }

        /**
         * Set pin for a card.
         *
         * @param params   {@link Bundle} with card pin details
         * @param listener {@link FenleTraApiServiceListener} to get callback from the server.
         */
        void setCardPin(
                final Bundle params,
                final FenleTraApiServiceListener listener)
        {
            doRequest(SET_CARD_PIN, bundleToJson(params), listener);
        }
    }

}
