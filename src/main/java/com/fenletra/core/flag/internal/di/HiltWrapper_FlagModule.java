/*
 * Declares an empty final class with no members or behavior.
 */
package com.fenletra.core.flag.internal.di;

public final class HiltWrapper_FlagModule {
}
