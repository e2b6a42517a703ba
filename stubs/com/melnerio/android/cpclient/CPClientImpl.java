// Stand-in for the card-provisioning SDK's internal class CPClientImpl (not served by any registry).
// Only the members the in-tree callers use; the SDK's client is not available.
package com.melnerio.android.cpclient;

import java.util.List;

public final class CPClientImpl {
    private CPClientImpl() {
    }

    public static CPClientImpl getInstance() {
        throw new UnsupportedOperationException("card-provisioning SDK client not available");
    }

    public void close() {
        throw new UnsupportedOperationException("card-provisioning SDK client not available");
    }

    public List<? extends CPPaymentCard> getPaymentCards() {
        throw new UnsupportedOperationException("card-provisioning SDK client not available");
    }

    public List<? extends CPPaymentCard> getPaymentCards(boolean activeOnly) {
        throw new UnsupportedOperationException("card-provisioning SDK client not available");
    }
}
