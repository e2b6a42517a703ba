/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.netbank.feature.products.di;

public final class ProductsDiMarker {
}
