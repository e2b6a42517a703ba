/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.screenshareprotect.ui.utils;

public final class ScreenShareEmptyUtilsFirst {
}
