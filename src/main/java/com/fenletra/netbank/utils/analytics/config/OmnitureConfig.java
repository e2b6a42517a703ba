/*
 * Holds the fixed string values used as analytics section and tag names for product catalogue
 * categories, product lists, related products, comparisons, product details and origination. It
 * holds constants only, and the private constructor stops anyone from creating an instance.
 */
package com.fenletra.netbank.utils.analytics.config;

public final class OmnitureConfig {

    public static final String PRODUCT_CATALOGUE_CATEGORIES_SECTION_TAG = "product-catalog";
    public static final String PRODUCT_CATALOGUE_CATEGORIES_TIER_ONE_TAG = "product-categories-tier1";
    /**
     * Format pattern for tiers below the first: String.format with 3 gives
     * "product-categories-tier3". Tier one has its own fixed constant above.
     */
    public static final String PRODUCT_CATALOGUE_CATEGORIES_TIER_N_TAG = "product-categories-tier%d";
    public static final String PRODUCT_CATALOGUE_CATEGORIES_SHOPPING_DEALS_TAG = "fenletra-rewards";
    public static final String ORIGINATION_SECTION_TAG = "origination";

    public static final String PRODUCT_CATALOGUE_LIST_SECTION_TAG = "product-list";

    public static final String PRODUCT_CATALOGUE_RELATED_PRODUCT_TAG = "related";

    public static final String PRODUCT_CATALOGUE_COMPARISON_SECTION_TAG = "product-comparison";

    public static final String PRODUCT_CATALOGUE_INFO_SECTION_TAG = "product-details";
    public static final String PRODUCT_CATALOGUE_INFO_PRIMARY_TAG = "primary";
    public static final String PRODUCT_CATALOGUE_INFO_SECONDARY_TAG = "secondary";

    private OmnitureConfig() {}
}
