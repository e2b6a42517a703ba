package com.fenletra.helix.services.cards;

import Jg.a_2;
import Jg.o;

import ad.y_2;

import com.fenletra.helix.services.cards.dto.CardsForAccountRequest;
import com.fenletra.helix.services.cards.dto.CardsForAccountResponse;

/**
 * The endpoint path is a constant so the annotation can reference it and other code can read it.
 */
public interface CardsService {

    String GET_CARDS_FOR_ACCOUNT = "/Neon/Apps/ESD.Cards.GetCards/v1/App/Cards/GetCardsForAccount";

    @o(GET_CARDS_FOR_ACCOUNT)
    y_2<CardsForAccountResponse> getCardsForAccount(@a_2 CardsForAccountRequest body);
}
