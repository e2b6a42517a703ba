/*
 * Declares a holder class with no members that cannot be instantiated.
 */
package com.fenletra.netbank.business.gsmadvertising;

public final class ResourceIds {

    private ResourceIds() {}

}
