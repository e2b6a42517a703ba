/*
 * Empty final class with no members, state or behavior.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

public final class MapViewDelegate {
}
