package com.fenletra.netbank.feature.products.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.helix.services.content.ProductCategory;

import java.util.List;

/**
 * Defines the method required to update product categories.
 */
public abstract class AbstractCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Updates the list of product categories.
     *
     * @param productCategories an {@link List} of {@link ProductCategory}s
     */
    public abstract void updateProductCategories(List<ProductCategory> productCategories);
}
