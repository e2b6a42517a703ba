/*
 * Request-name constants; REQUEST_UPDATE_CARD selects the card-replacement branch of
 * CardsApiHandlerImpl.updateData.
 */
package com.fenletra.netbank.repository.RepositoryHandlers;

/**
 * Static String requestIdentifiers.
 */
public class RequestIdentifiers {

    public static final String REQUEST_GET_ACCOUNTS = "GetAccounts";
    public static final String REQUEST_UPDATE_CARD = "UpdateCardInfo";
}
