/*
 * Declares an empty final class with no fields or methods in this package.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

public final class ImtMobilePaymentsMarker {}
