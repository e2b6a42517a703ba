/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

public final class MerchantTokenisationInjectMarker {
}
