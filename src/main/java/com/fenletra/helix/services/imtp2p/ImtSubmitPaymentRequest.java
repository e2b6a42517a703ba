/*
 * Body of submitPayment: a Quote, typically the one from getQuote, sent back with the
 * allowRecipientShare flag. Both fields are private and set only in the constructor.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

public class ImtSubmitPaymentRequest {

    @SerializedName("quote")
    private final Quote quote;

    @SerializedName("allowRecipientShare")
    private final boolean allowRecipientShare;

    public ImtSubmitPaymentRequest(Quote quote, boolean allowRecipientShare) {
        this.quote = quote;
        this.allowRecipientShare = allowRecipientShare;
    }

}
