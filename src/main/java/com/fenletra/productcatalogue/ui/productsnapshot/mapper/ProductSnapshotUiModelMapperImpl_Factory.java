/*
 * Supplies ProductSnapshotUiModelMapperImpl through a single shared factory whose get() builds a
 * fresh mapper with the no-argument constructor on every call.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.mapper;

import dagger.internal.Factory;

public final class ProductSnapshotUiModelMapperImpl_Factory implements Factory<ProductSnapshotUiModelMapperImpl> {

    @Override
    public ProductSnapshotUiModelMapperImpl get() {
        return newInstance();
    }

    public static ProductSnapshotUiModelMapperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProductSnapshotUiModelMapperImpl newInstance() {
        return new ProductSnapshotUiModelMapperImpl();
    }

    /**
     * The holder defers creating the shared factory until create() first reads INSTANCE; class
     * initialization runs once, so every create() call returns the same object.
     */
    private static final class InstanceHolder {
        static final ProductSnapshotUiModelMapperImpl_Factory INSTANCE = new ProductSnapshotUiModelMapperImpl_Factory();
    }
}
