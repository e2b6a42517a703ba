/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.fenletra.netbank.feature.search.inject;

public final class SearchInjectPlaceholder {
}
