/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.netbank.feature.products.adapter;

public final class UnusedAdapterPlaceholder {

}
