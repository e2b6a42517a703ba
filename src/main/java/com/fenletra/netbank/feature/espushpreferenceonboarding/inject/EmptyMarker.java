/*
 * Declares no members, so it holds no state and no behavior.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.inject;

public final class EmptyMarker {
}
