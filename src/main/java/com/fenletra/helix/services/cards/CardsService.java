/*
 * Retrofit interface that posts a CardsForAccountRequest to fetch an account's linked cards,
 * emitting one CardsForAccountResponse or an error through a Single.
 */
package com.fenletra.helix.services.cards;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

import com.fenletra.helix.services.cards.dto.CardsForAccountRequest;
import com.fenletra.helix.services.cards.dto.CardsForAccountResponse;

public interface CardsService {

    String GET_CARDS_FOR_ACCOUNT = "/Neon/Apps/ESD.Cards.GetCards/v1/App/Cards/GetCardsForAccount";

    @POST(GET_CARDS_FOR_ACCOUNT)
    Single<CardsForAccountResponse> getCardsForAccount(@Body CardsForAccountRequest body);
}
