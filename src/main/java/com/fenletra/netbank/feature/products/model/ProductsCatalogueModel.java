/*
 * Declares the catalogue operations the product screens use: fetching products by path, fetching
 * the category catalogue, and filtering and ordering a category list.
 */
package com.fenletra.netbank.feature.products.model;

import io.reactivex.Observable;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ApplyProduct;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ProductCategory;

import java.util.List;

public interface ProductsCatalogueModel {

    Observable<List<ApplyProduct>> getProducts(String path);

    Observable<CmsResponse<ProductCategory>> getProductCatalogue(SwitchbladeManager switchbladeManager);

    /**
     * Returns nothing, so any filtering or ordering shows only through the list passed in.
     */
    void sortAndRemoveCategories(
            List<ProductCategory> list);

}
