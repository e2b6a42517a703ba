/*
 * Declares an empty final class with no members or behaviour.
 */
package com.fenletra.netbank.feature.supporthub.inject;

public final class SupportHubInjectHolder {
}
