package com.fenletra.netbank.feature.products.model;

import ad.r_2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ApplyProduct;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ProductCategory;

import java.util.List;

/**
 * Source of product lists and the category catalogue, plus the in-place cleanup applied to the
 * catalogue.
 */
public interface ProductsCatalogueModel {

    r_2<List<ApplyProduct>> getProducts(String path);

    r_2<CmsResponse<ProductCategory>> getProductCatalogue(SwitchbladeManager switchbladeManager);

    /**
     * Changes the given list in place and returns nothing.
     */
    void sortAndRemoveCategories(
            List<ProductCategory> list);

}
