package com.qualevik.fido.client.sdk.auth.tx;

import android.content.Context;

import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.Transaction;

/**
 * Strategy interface used when selecting a Transaction from the set of optional alternatives
 */
public interface TransactionSelector {

    /**
     * Returns the single Transaction to show for the request; implementations throw
     * UafProcessingException when none can be chosen.
     */
    Transaction selectTransaction (Context context, AuthenticationRequest request)
            throws UafProcessingException;
}
