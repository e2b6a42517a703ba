/*
 * Declares an empty, final class in this package, with no fields or methods.
 */
package com.fenletra.netbank.business;

public final class BusinessMarker {
}
