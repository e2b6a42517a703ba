/*
 * Builds catalogue requests for the content service and tidies the category tree it returns.
 * getProductCatalogue formats a versioned path from an experiment value. getProducts serves
 * product lists from the session cache, or fetches and caches them. sortAndRemoveCategories prunes
 * disabled or unordered entries at every level, then orders what remains by numeric order.
 */
package com.fenletra.netbank.feature.products.model;

import io.reactivex.Observable;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ApplyProduct;
import com.fenletra.helix.services.content.CmsRequest;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.content.ProductCategory;
import com.fenletra.helix.services.content.ProductSubCategory;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.storage.SessionCache;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Content service model for retrieving products from CMS
 */
public class ProductsCatalogueModelImpl implements ProductsCatalogueModel
{

    /**
     * Prefix joined with the request key, so each product path gets its own cache entry.
     */
    private static final String GET_ALL_PRODUCTS_KEY = "GetAllApplyProducts";
    /**
     * Holds two %s placeholders, filled at subscription time.
     */
    private static final String PRODUCT_CATALOGUE_PATH =
            "fenletra-app/sales-framework/product-catalogue/product-categories/v%s-%s/content.js";

    private final ContentService contentService;

    public ProductsCatalogueModelImpl(ContentService contentService)
    {
        this.contentService = contentService;
    }

    @Override
    public Observable<CmsResponse<ProductCategory>> getProductCatalogue(SwitchbladeManager switchbladeManager)
    {
        // Deferred so the experiment value is read at subscription time, not when the Observable
        // is built.
        return Observable.defer(() -> {
            String experimentValue = switchbladeManager.getFeatureValue(SwitchConstants.INSTANCE.getProductCatalogueExperiment())
                    .getValue();
            String productCataloguePathUpdated = PRODUCT_CATALOGUE_PATH;
            // An experiment value of "b", for example, yields a path ending in "v12-b/content.js".
            productCataloguePathUpdated = String.format(productCataloguePathUpdated, "12",
                    experimentValue);
            return contentService
                    .getProductCatalogue(new CmsRequest(productCataloguePathUpdated));
        });
    }

    @Override
    public Observable<List<ApplyProduct>> getProducts(String key)
    {
        final String cacheKey = GET_ALL_PRODUCTS_KEY + key;
        List<ApplyProduct> cached = (List<ApplyProduct>) SessionCache.getInstance().get(cacheKey);
        // A cache hit returns immediately without touching the content service.
        if (cached != null)
        {
            return Observable.just(cached);
        }

        return contentService.getProducts(new CmsRequest(key))
                .flatMap(cmsResponse -> {
                    // A response with errors becomes a stream error carrying the error list's
                    // text.
                    if (ListUtils.isEmpty(cmsResponse.errors))
                    {
                        return Observable.just(cmsResponse.contentDocument.content);
                    }
                    return Observable.error(new Throwable(cmsResponse.errors.toString()));
                })
                .doOnNext(products -> SessionCache.getInstance().put(cacheKey, products));

    }


    @Override
    public void sortAndRemoveCategories(List<ProductCategory> productCategories)
    {

        // Removal goes through the iterator to avoid a ConcurrentModificationException while
        // looping.
        for (Iterator<ProductCategory> iterator = productCategories.iterator(); iterator.hasNext();)
        {
            ProductCategory productCategory = iterator.next();
            // Boolean.parseBoolean is true only for "true" in any case; null, "yes" or "1" all
            // count as disabled.
            boolean enabled = Boolean.parseBoolean(productCategory.enabled);
            String order = productCategory.order;

            if (!enabled || order == null)
            {
                iterator.remove();
            }
            removeDisabledSubCategoriesAndSort(productCategory.subCategory);
        }
        // Sorting runs only when at least two categories survive.
        if (productCategories.size()>1)
        {
            Collections.sort(productCategories, new ProductCategoryComparator());
        }
    }

    /**
     * Applies the same enabled-and-order rule recursively through nested productSubCategories,
     * then sorts each level after filtering.
     */
    private void removeDisabledSubCategoriesAndSort(List<ProductSubCategory> subCategories)
    {
        if (!subCategories.isEmpty())
        {
            for (Iterator<ProductSubCategory> iterator = subCategories.iterator(); iterator.hasNext();)
            {
                ProductSubCategory productSubCategory = iterator.next();
                boolean enabled = Boolean.parseBoolean(productSubCategory.enabled);
                String order = productSubCategory.order;

                if (!enabled || order == null)
                {
                    iterator.remove();
                }
                removeDisabledSubCategoriesAndSort(productSubCategory.productSubCategories);
            }

            // Filtering runs first, so every entry left here has a non-null order.
            Collections.sort(subCategories, new ProductSubCategoryComparator());
        }
    }

    private class ProductCategoryComparator implements Comparator<ProductCategory>
    {
        @Override
        public int compare(ProductCategory productCategory, ProductCategory productCategory1)
        {
            // Compares order as integers, so "10" sorts after "9", whereas string comparison would
            // put it first.
            return Integer.valueOf(Integer.parseInt(productCategory.order)).compareTo(Integer.parseInt(productCategory1
                    .order));
        }
    }

    private class ProductSubCategoryComparator implements Comparator<ProductSubCategory>
    {
        @Override
        public int compare(ProductSubCategory productSubCategory, ProductSubCategory productSubCategory1)
        {
            return Integer.valueOf(Integer.parseInt(productSubCategory.order)).compareTo(Integer.parseInt
                    (productSubCategory1.order));
        }
    }
}
