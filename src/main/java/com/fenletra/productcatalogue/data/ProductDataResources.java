/*
 * The private constructor keeps this empty class from being instantiated.
 */
package com.fenletra.productcatalogue.data;

public final class ProductDataResources {
  private ProductDataResources() {
    // No instantiation.
  }
}
