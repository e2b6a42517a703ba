/*
 * Fills ProductSnapshotFragment's presenter field from a Provider: injectMembers pulls one
 * presenter per call and passes it to the static setter, which writes the field directly.
 */
package com.fenletra.productcatalogue.ui.productsnapshot;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ProductSnapshotFragment_MembersInjector implements MembersInjector<ProductSnapshotFragment> {

    private final Provider<ProductSnapshotPresenter> productSnapshotPresenterProvider;

    public ProductSnapshotFragment_MembersInjector(
            Provider<ProductSnapshotPresenter> productSnapshotPresenterProvider) {
        this.productSnapshotPresenterProvider = productSnapshotPresenterProvider;
    }

    public static MembersInjector<ProductSnapshotFragment> create(
            Provider<ProductSnapshotPresenter> productSnapshotPresenterProvider) {
        return new ProductSnapshotFragment_MembersInjector(productSnapshotPresenterProvider);
    }

    /**
     * Assigns the field directly, so the field must be visible from this package; neither argument
     * is checked for null.
     */
    public static void injectProductSnapshotPresenter(ProductSnapshotFragment instance,
            ProductSnapshotPresenter productSnapshotPresenter) {
        instance.productSnapshotPresenter = productSnapshotPresenter;
    }

    @Override
    public void injectMembers(ProductSnapshotFragment instance) {
        // Calls get() once per injection, so each fragment receives whatever instance the provider
        // yields at that moment.
        injectProductSnapshotPresenter(instance, productSnapshotPresenterProvider.get());
    }
}
