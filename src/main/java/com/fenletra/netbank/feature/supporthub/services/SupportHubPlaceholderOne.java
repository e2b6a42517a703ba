/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.fenletra.netbank.feature.supporthub.services;

public final class SupportHubPlaceholderOne {
}
