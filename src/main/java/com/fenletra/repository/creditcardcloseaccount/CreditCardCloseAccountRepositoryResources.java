package com.fenletra.repository.creditcardcloseaccount;

/**
 * Holder with no members; the private constructor keeps it from ever being instantiated.
 */
public final class CreditCardCloseAccountRepositoryResources {

    private CreditCardCloseAccountRepositoryResources() {
        // Forbidden
    }
}
