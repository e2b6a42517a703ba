package com.fenletra.productcatalogue.commonbusiness;

/**
 * Provides access to the resource ids in the common-business library.
 */
public final class CommonBusinessResourceIds {

    /**
     * Private constructor to prevent instantiation.
     */
    private CommonBusinessResourceIds() { }
}
