package com.fenletra.netbank.feature.accountdetails.inject;

/**
 * This class has no members.
 */
public final class PlaceholderMarker {
}
