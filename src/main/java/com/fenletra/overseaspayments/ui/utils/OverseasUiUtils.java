/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.overseaspayments.ui.utils;

public final class OverseasUiUtils {
}
