package com.fenletra.helix.services.content;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class of Category on the All products list screen.
 *
 */
@JsonAdapter(ProductCategoryDeserializer.class)
public class ProductCategory
{
    public String order, enabled, categoryName, categoryIconFullImagePath, categoryIconImagePath,
            categoryContent;
    public boolean showComparisonTable;
    public List<ProductSubCategory> subCategory = new ArrayList<>();
}
