package com.fenletra.digitalwallet.tapandpay.data;

/**
 * Empty, non-instantiable resource class.
 */
public final class DataResources {

    // --------------------------------------------------------------------------------
    // Constructor
    // --------------------------------------------------------------------------------

    private DataResources() {
    }

}
