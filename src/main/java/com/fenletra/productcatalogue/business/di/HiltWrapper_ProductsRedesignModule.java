/*
 * An empty marker class with no members or behavior.
 */
package com.fenletra.productcatalogue.business.di;

public final class HiltWrapper_ProductsRedesignModule {
}
