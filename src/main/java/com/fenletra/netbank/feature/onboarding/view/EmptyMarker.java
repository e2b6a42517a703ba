/*
 * Declares an empty final class with no members or behavior.
 */
package com.fenletra.netbank.feature.onboarding.view;

public final class EmptyMarker {
    // No-Op.
}
