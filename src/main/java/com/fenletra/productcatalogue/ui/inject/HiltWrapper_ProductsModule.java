/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.productcatalogue.ui.inject;

public final class HiltWrapper_ProductsModule {
}
