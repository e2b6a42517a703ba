/*
 * Empty final class with no members, so it has no behaviour and holds no state.
 */
package com.fenletra.netbank.utils;

public final class UtilsPlaceholder {
}
