/*
 * Supplies ProductsRedesignRepository instances by handing a ManagedContentService and a
 * ProductsRedesignCache to a RepositoryModule. The module and the two providers are stored at
 * construction, and nothing is resolved until get. Each get call asks the content service provider
 * first, then the cache provider, and passes both to the static provide method. That method calls
 * the module and throws NullPointerException if it returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.productcatalogue.data.cache.ProductsRedesignCache;
import com.fenletra.productcatalogue.data.repository.ProductsRedesignRepository;
import com.fenletra.productcatalogue.data.service.ManagedContentService;

public final class RepositoryModule_ProvideProductRedesignRepositoryFactory 
 implements Factory<ProductsRedesignRepository> {
    private final RepositoryModule module;

    private final Provider<ManagedContentService> managedContentServiceProvider;

    private final Provider<ProductsRedesignCache> productsRedesignCacheProvider;

    public RepositoryModule_ProvideProductRedesignRepositoryFactory(RepositoryModule module,
            Provider<ManagedContentService> managedContentServiceProvider,
            Provider<ProductsRedesignCache> productsRedesignCacheProvider) {
        this.module = module;
        this.managedContentServiceProvider = managedContentServiceProvider;
        this.productsRedesignCacheProvider = productsRedesignCacheProvider;
    }

    @Override
    public ProductsRedesignRepository get() {
        // The cache is resolved on every call, so whether successive repositories share cached
        // data depends on how the ProductsRedesignCache provider is bound.
        return provideProductRedesignRepository(module, managedContentServiceProvider.get(), productsRedesignCacheProvider.get());
    }

    public static RepositoryModule_ProvideProductRedesignRepositoryFactory create(RepositoryModule module,
            Provider<ManagedContentService> managedContentServiceProvider,
            Provider<ProductsRedesignCache> productsRedesignCacheProvider) {
        return new RepositoryModule_ProvideProductRedesignRepositoryFactory(module, managedContentServiceProvider, productsRedesignCacheProvider);
    }

    public static ProductsRedesignRepository provideProductRedesignRepository(RepositoryModule module,
            ManagedContentService managedContentServiceProvider,
            ProductsRedesignCache productsRedesignCacheProvider) {
        // The returned value is the module's own object; this method adds only the null check.
        return Preconditions.checkNotNullFromProvides(module.provideProductRedesignRepository(managedContentServiceProvider, productsRedesignCacheProvider));
    }
}
