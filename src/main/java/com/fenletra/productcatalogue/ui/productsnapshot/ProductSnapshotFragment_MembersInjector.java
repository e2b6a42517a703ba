package com.fenletra.productcatalogue.ui.productsnapshot;

import Kc.b_2;

import Wc.h_2;

/**
 * Sets the presenter field on ProductSnapshotFragment from a provider, taking a fresh get() on
 * every injectMembers call.
 */
public final class ProductSnapshotFragment_MembersInjector implements b_2<ProductSnapshotFragment> {

    private final h_2<ProductSnapshotPresenter> productSnapshotPresenterProvider;

    public ProductSnapshotFragment_MembersInjector(
            h_2<ProductSnapshotPresenter> productSnapshotPresenterProvider) {
        this.productSnapshotPresenterProvider = productSnapshotPresenterProvider;
    }

    public static b_2<ProductSnapshotFragment> create(
            h_2<ProductSnapshotPresenter> productSnapshotPresenterProvider) {
        return new ProductSnapshotFragment_MembersInjector(productSnapshotPresenterProvider);
    }

    /**
     * Writes the field directly, so productSnapshotPresenter must stay non-private and visible
     * from this package.
     */
    public static void injectProductSnapshotPresenter(ProductSnapshotFragment instance,
            ProductSnapshotPresenter productSnapshotPresenter) {
        instance.productSnapshotPresenter = productSnapshotPresenter;
    }

    @Override
    public void injectMembers(ProductSnapshotFragment instance) {
        injectProductSnapshotPresenter(instance, productSnapshotPresenterProvider.get());
    }
}
