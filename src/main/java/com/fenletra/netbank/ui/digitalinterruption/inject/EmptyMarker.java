/*
 * Declares an empty final class with no members or behaviour of its own.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject;

public final class EmptyMarker {
}
