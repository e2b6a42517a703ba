/*
 * Single-method contract that the component implements to inject ProductSnapshotFragment's fields.
 */
package com.fenletra.productcatalogue.ui.productsnapshot;

public interface ProductSnapshotFragment_GeneratedInjector {

    void injectProductSnapshotFragment(ProductSnapshotFragment productSnapshotFragment);
}
