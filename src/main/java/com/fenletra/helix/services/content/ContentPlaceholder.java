/*
 * Declares an empty final type with no fields or methods that cannot be extended.
 */
package com.fenletra.helix.services.content;

public final class ContentPlaceholder {
}
