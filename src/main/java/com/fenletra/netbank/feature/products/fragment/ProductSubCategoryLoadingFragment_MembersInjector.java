/*
 * Fills the fragment's two injected fields, the catalogue model and the SwitchbladeManager, from
 * providers. The constructor and create only store the providers. injectMembers asks each provider
 * for a value on every call and passes it to the matching static setter. The setters write the
 * fragment's fields directly, so those fields cannot be private. Each @InjectedFieldSignature
 * names the field its setter writes.
 */
package com.fenletra.netbank.feature.products.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;

public final class ProductSubCategoryLoadingFragment_MembersInjector implements
        MembersInjector<ProductSubCategoryLoadingFragment> {
    private final Provider<ProductsCatalogueModel> mProductsCatalogueModelProvider;
    private final Provider<SwitchbladeManager> switchbladeManagerProvider;

    /**
     * The model is set before the manager, and each provider is queried once per call.
     */
    public void injectMembers(ProductSubCategoryLoadingFragment instance) {
        injectMProductsCatalogueModel(instance, this.mProductsCatalogueModelProvider.get());
        injectSwitchbladeManager(instance, this.switchbladeManagerProvider.get());
    }

    public ProductSubCategoryLoadingFragment_MembersInjector(Provider<ProductsCatalogueModel>
                                                                    mProductsCatalogueModelProvider,
                                                             Provider<SwitchbladeManager>
                                                                        switchbladeManagerProvider)
    {
        this.mProductsCatalogueModelProvider = mProductsCatalogueModelProvider;
        this.switchbladeManagerProvider = switchbladeManagerProvider;
    }

    /**
     * Factory equivalent to the constructor; it does no injection itself.
     */
    public static MembersInjector<ProductSubCategoryLoadingFragment> create(Provider<ProductsCatalogueModel>
                                                                                   mProductsCatalogueModelProvider,
                                                                            Provider<SwitchbladeManager>
                                                                                    switchbladeManagerProvider) {
        return new ProductSubCategoryLoadingFragment_MembersInjector(mProductsCatalogueModelProvider,
                switchbladeManagerProvider);
    }

    /**
     * Static so a caller can set this one field without an injector instance.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductSubCategoryLoadingFragment.mProductsCatalogueModel")
    public static void injectMProductsCatalogueModel(ProductSubCategoryLoadingFragment instance,
                                                     ProductsCatalogueModel mProductsCatalogueModel)
    {
        instance.mProductsCatalogueModel = mProductsCatalogueModel;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductSubCategoryLoadingFragment.switchbladeManager")
    public static void injectSwitchbladeManager(ProductSubCategoryLoadingFragment instance,
                                                SwitchbladeManager switchbladeManager) {
        instance.switchbladeManager = switchbladeManager;
    }
}
