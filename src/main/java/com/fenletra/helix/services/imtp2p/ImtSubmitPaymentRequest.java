package com.fenletra.helix.services.imtp2p;

import Na.c_2;

/**
 * Submits an earlier quote; allowRecipientShare is sent as given.
 */
public class ImtSubmitPaymentRequest {

    @c_2("quote")
    private final Quote quote;

    @c_2("allowRecipientShare")
    private final boolean allowRecipientShare;

    public ImtSubmitPaymentRequest(Quote quote, boolean allowRecipientShare) {
        this.quote = quote;
        this.allowRecipientShare = allowRecipientShare;
    }

}
