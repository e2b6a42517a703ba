/*
 * Caches the customer's cards as a JSON array string and hands them out as domain cards. getData
 * serves from that string while isCacheValid is set. Otherwise it calls the cards endpoint
 * synchronously, stores the raw array, mirrors it into CardsCache and decodes it. updateData swaps
 * one card, matched by card id, inside the same string and writes it back. Each decode also pushes
 * the data-model cards into CardsHelper. Resilience events from the proxy are posted on the
 * EventBus, and a GetResilienceMessageEvent is kept for replay on cached reads.
 * invalidateRepositoryCache only clears the flag, so cachedData stays readable by updateData.
 */
package com.fenletra.netbank.repository.RepositoryHandlers;

import de.greenrobot.event.EventBus;

import android.os.Bundle;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.domain.Card;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent;
import com.fenletra.netbank.feature.cards.CardsCache;
import com.fenletra.netbank.repository.RepositoryHandler;
import com.fenletra.netbank.services.DomainApiServiceProxy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handler class for Cards Repository.
 * Responsible for invoking Cards API calls.
 */
public class CardsApiHandlerImpl implements RepositoryHandler<List<Card>, Bundle> {

    /**
     * Bundle key under which updateData expects the serializable data-model card that replaces the
     * cached one.
     */
    public static final String CARD_BUNDLE_ID = "CardBundleId";

    private static final String DATA_KEY_CARDS = "cards";

    private final Gson gson;

    /**
     * JSON array of data-model cards, written either as the raw server array or by Gson, and read
     * back with Gson into Card[] in both cases. It is null until the first successful fetch, and
     * while it is null both loaders add nothing.
     */
    private String cachedData;

    /**
     * True only after a fetch produced at least one decoded card. invalidateRepositoryCache clears
     * it, and updateData never sets it.
     */
    private boolean isCacheValid = false;

    /**
     * Resilience message from the last successful fetch, reposted on every cache hit so listeners
     * see it again; it is dropped before each new fetch.
     */
    private Event cachedResilienceMessageEvent;

    private final DomainApiServiceProxy domainApiServiceProxy;

    private CardsCache cardsCache;

    /**
     * Outcome of processCardsData: NO_RESULT when the response has no cards, SUCCESS when the
     * cache was refreshed.
     */
    protected enum ErrorCode {
        NO_RESULT,
        SUCCESS
    }

    public CardsApiHandlerImpl(Gson gson, DomainApiServiceProxy domainApiServiceProxy, CardsCache cardsCache) {
        this.gson = gson;
        this.domainApiServiceProxy = domainApiServiceProxy;
        this.cardsCache = cardsCache;
    }

    @Override
    public void invalidateRepositoryCache() {
        isCacheValid = false;
    }

    @Override
    public boolean isRepositoryValid() {
        return isCacheValid;
    }

    @Override
    public List<Card> getData(final Bundle extras) {
        // On a cache hit the retained message is reposted first, then a fresh list is decoded from
        // cachedData, so callers never share a list instance.
        if (isCacheValid) {
            if (cachedResilienceMessageEvent != null) {
                EventBus.getDefault().post(cachedResilienceMessageEvent);
            }

            ArrayList<Card> cardList = new ArrayList<>();
            loadDomainCardFromCache(cardList);

            return cardList;
        }

        //Cancel the queued resilience messages as we are going to call domain service
        cachedResilienceMessageEvent = null;

        ArrayList<Card> cardList = new ArrayList<>();
        // Blocking call on the caller's thread; the extras bundle is passed as the request
        // parameters.
        final JSONObject response = domainApiServiceProxy.doSynchronousRequest(
                "/Neon/Apps/ESD.Cards.GetCards/v1/App/Cards/GetCards",
                extras);

        // A null response returns an empty list and leaves the cache flag false, so the next call
        // tries the endpoint again.
        if (response != null) {
            handleResponse(cardList, response);
        }

        return cardList;
    }

    @Override
    public List<Card> updateData(final String requestName, final Bundle data) {
        // Works on the cached data whatever requestName is: an unknown name just returns the
        // decoded cache, and with no cache the result is an empty list.
        List<com.fenletra.netbank.data.model.Card> cards = new ArrayList<>();

        loadFromCache(cards);

        if (RequestIdentifiers.REQUEST_UPDATE_CARD.equals(requestName) && data != null) {
            final com.fenletra.netbank.data.model.Card cardToReplace =
                    (com.fenletra.netbank.data.model.Card) data.getSerializable(CARD_BUNDLE_ID);

            for (int index = 0; index < cards.size(); index++) {
                final com.fenletra.netbank.data.model.Card card = cards.get(index);

                // Only the first card with the same id is replaced; if none matches, the list is
                // written back unchanged.
                if (card.getCardId().equals(cardToReplace.getCardId())) {
                    cards.set(index, cardToReplace);
                    break;
                }
            }

            // Re-serialized with Gson so the next getData or updateData reads the edited card.
            updateCardsCache(cards);
        }

        // For any call we need to return cached data.
        return toDomainCards(cards);
    }

    /**
     * Posts the proxy's error event before the cards are processed, so it goes out whether the
     * response then yields cards or none.
     */
    private void handleResponse(
            List<Card> cardList,
            JSONObject response) {
        final Event resilienceEvent = domainApiServiceProxy.getErrorEvent();
        if (resilienceEvent != null) {
            EventBus.getDefault().post(resilienceEvent);
        }
        ErrorCode cardsProcessedErrorCode = processCardsData(response);
        if (cardsProcessedErrorCode == ErrorCode.SUCCESS) {
            loadDomainCardFromCache(cardList);
            // The flag is set only if decoding yielded at least one card. A missing or empty cards
            // array never reaches this line, because processCardsData returns NO_RESULT.
            isCacheValid = cardList != null && cardList.size() > 0;
            // Only a GetResilienceMessageEvent is retained for replay, and only when the cards
            // were stored.
            if (resilienceEvent instanceof GetResilienceMessageEvent) {
                cachedResilienceMessageEvent = resilienceEvent;
            }
        }
    }

    private void updateCardsCache(JSONArray cardList) {
        cachedData = cardList.toString();
    }

    private void updateCardsCache(List<com.fenletra.netbank.data.model.Card> cardList) {
        cachedData = gson.toJson(cardList);
    }

    /**
     * Decodes cachedData into domain cards appended to cardList, and publishes the matching
     * data-model cards to CardsHelper when any were found.
     */
    private void loadDomainCardFromCache(List<Card> cardList) {
        if (null != cachedData) {
            List<com.fenletra.netbank.data.model.Card> cards = new ArrayList<>();
            com.fenletra.netbank.data.model.Card[] card
                    = gson.fromJson(cachedData, com.fenletra.netbank.data.model.Card[].class);

            for (com.fenletra.netbank.data.model.Card cardElem : card) {
                cards.add(cardElem);
                cardList.add(cardElem.toDomainCard());
            }
            if (!cardList.isEmpty()) {
                CardsHelper.setCardsList(cards);
            }
        }
    }

    /**
     * Same decode as loadDomainCardFromCache, but it keeps the data-model cards so updateData can
     * replace one and re-serialize the list.
     */
    private void loadFromCache(List<com.fenletra.netbank.data.model.Card> cardList) {
        if (null != cachedData) {
            List<com.fenletra.netbank.data.model.Card> cards = new ArrayList<>();
            com.fenletra.netbank.data.model.Card[] card
                    = gson.fromJson(cachedData, com.fenletra.netbank.data.model.Card[].class);

            for (com.fenletra.netbank.data.model.Card cardElem : card) {
                cards.add(cardElem);
                cardList.add(cardElem);
            }

            if (!cardList.isEmpty()) {
                CardsHelper.setCardsList(cards);
            }
        }
    }

    /**
     * A missing, null or empty cards array sets the proxy's no-cards flag and leaves cachedData as
     * it was. Otherwise the flag is cleared, and the array is stored and mirrored into CardsCache.
     */
    private ErrorCode processCardsData(JSONObject dataResponse) {

        if (dataResponse.isNull(DATA_KEY_CARDS)
                || dataResponse.optJSONArray(DATA_KEY_CARDS).length() == 0) {
            domainApiServiceProxy.setCustomerHasNoCardsFlag();
            return ErrorCode.NO_RESULT;
        }

        domainApiServiceProxy.removeCustomerHasNoCardsFlag();
        updateCardsCache(dataResponse.optJSONArray(DATA_KEY_CARDS));
        synchronizeCardsCache(dataResponse.optJSONArray(DATA_KEY_CARDS));
        return ErrorCode.SUCCESS;
    }

    /**
     * Synchronize Cached Data in Neon repository to SDK repository.
     *
     * @param cards the cards
     */
    private void synchronizeCardsCache(JSONArray cards) {
        // Decodes the array into data-model cards and publishes them to CardsCache as a successful
        // result with an empty reason; an empty list publishes nothing.
        List<com.fenletra.netbank.data.model.Card> cardList = new ArrayList<>();
        Collections.addAll(cardList, gson.fromJson(
                cards.toString(), com.fenletra.netbank.data.model.Card[].class));
        if (!cardList.isEmpty()) {
            GetCardsResponse getCardsResponse = new GetCardsResponse(cardList, null, Boolean.FALSE,null);
            cardsCache.updateCards(Result.success(getCardsResponse, ReasonStatus.empty()));
        }
    }

    /**
     * Convert Card List from Data Card to Domain Card
     *
     * @param cardListFromCache : data card list that needs to be converted
     * @return List of Domain Card
     */
    private List<com.fenletra.netbank.domain.Card> toDomainCards(List<com.fenletra.netbank.data.model.Card> cardListFromCache) {
        List<com.fenletra.netbank.domain.Card> domainCardList = new ArrayList<>();

        for (com.fenletra.netbank.data.model.Card dataCard: cardListFromCache) {
            domainCardList.add(dataCard.toDomainCard());
        }

        return domainCardList;
    }
}
