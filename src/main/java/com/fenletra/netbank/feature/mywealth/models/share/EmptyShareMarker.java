/*
 * Empty final class with no members, so instances hold no state.
 */
package com.fenletra.netbank.feature.mywealth.models.share;

public final class EmptyShareMarker
{
}
