/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.netbank.feature.travel.inject;

public final class TravelInjectHelper {
}
