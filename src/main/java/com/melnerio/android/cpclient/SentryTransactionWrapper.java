/*
 * Starts a Sentry transaction with the given name and operation when constructed, and ends it when
 * finishTransaction is called.
 */
package com.melnerio.android.cpclient;

import io.sentry.ITransaction;
import io.sentry.Sentry;

class SentryTransactionWrapper
{

    SentryTransactionWrapper(String name, String operation)
    {
        transaction = Sentry.startTransaction(name, operation);
    }

    void finishTransaction()
    {
        transaction.finish();
    }

    private final ITransaction transaction;
}
