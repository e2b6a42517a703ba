/*
 * Declares an empty final class that has no fields or methods.
 */
package com.fenletra.netbank.base.di;

public final class BaseActivityDiPlaceholder {
}
