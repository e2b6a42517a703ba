/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject;

public final class InjectMarkerA {
}
