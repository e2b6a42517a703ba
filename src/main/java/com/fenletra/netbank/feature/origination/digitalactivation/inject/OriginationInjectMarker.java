/*
 * An empty final class with no declared fields or methods.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

public final class OriginationInjectMarker {
}
