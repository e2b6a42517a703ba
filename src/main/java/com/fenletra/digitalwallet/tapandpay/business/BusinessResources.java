package com.fenletra.digitalwallet.tapandpay.business;

/**
 * Empty, non-instantiable resource class.
 */
public final class BusinessResources {

    // --------------------------------------------------------------------------------
    // Constructor
    // --------------------------------------------------------------------------------

    private BusinessResources() {
    }

}
