/*
 * Response to CardsService.getCardsForAccount, holding the linked cards and any messages returned
 * with them.
 */
package com.fenletra.helix.services.cards.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.Message;

import java.util.List;

public class CardsForAccountResponse {

    @SerializedName("messages")
    public final List<Message> errorMessages;

    @SerializedName("linkedCards")
    public final List<LinkedCard> linkedCardsList;

    /**
     * Takes the card list first and the messages second, the reverse of the field order, so
     * arguments must follow this order.
     */
    public CardsForAccountResponse(List<LinkedCard> linkedCardsList, List<Message> errorMessages) {
        this.errorMessages = errorMessages;
        this.linkedCardsList = linkedCardsList;
    }
}
