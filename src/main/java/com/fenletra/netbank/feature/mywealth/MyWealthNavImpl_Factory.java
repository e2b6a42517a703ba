/*
 * Dagger factory that builds MyWealthNavImpl objects. get() takes a ProductsNav from the stored
 * provider and passes it to newInstance, so every call constructs a fresh MyWealthNavImpl.
 */
package com.fenletra.netbank.feature.mywealth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.ProductsNav;

public final class MyWealthNavImpl_Factory implements Factory<MyWealthNavImpl> {
    private final Provider<ProductsNav> productsNavProvider;

    @Override
    public MyWealthNavImpl get() {
        return newInstance(this.productsNavProvider.get());
    }

    public MyWealthNavImpl_Factory(Provider<ProductsNav> productsNavProvider2) {
        this.productsNavProvider = productsNavProvider2;
    }

    /**
     * create() and the constructor only store the provider; no ProductsNav is fetched until get()
     * runs.
     */
    public static MyWealthNavImpl_Factory create(Provider<ProductsNav> productsNavProvider2) {
        return new MyWealthNavImpl_Factory(productsNavProvider2);
    }

    public static MyWealthNavImpl newInstance(ProductsNav productsNav) {
        return new MyWealthNavImpl(productsNav);
    }
}
