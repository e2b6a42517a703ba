/*
 * Request body holding only a collection code in one private final field.
 */
package com.fenletra.helix.services.imtp2p;

public class CancelPendingPaymentRequest {
    private final String collectionCode;

    public CancelPendingPaymentRequest(String collectionCode) {
        this.collectionCode = collectionCode;
    }
}
