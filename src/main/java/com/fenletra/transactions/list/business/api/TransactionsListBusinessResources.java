/*
 * Has no members, and the private constructor prevents any instance.
 */
package com.fenletra.transactions.list.business.api;

public final class TransactionsListBusinessResources {
    private TransactionsListBusinessResources() {
    }
}
