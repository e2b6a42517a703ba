/*
 * Lists the news categories, each pairing a display label with the service operation path that
 * requests its latest news and with a lowercase tracking tag. The three getters only expose these
 * fixed values; getOperation supplies the path for a news request.
 */
package com.fenletra.netbank.feature.mywealth.models.news;

public enum NewsCategory
{

    TOPPICK("Featured", "/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveAllLatestNews", "featured"),
    SHARES("Shares", "/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveSharesLatestNews", "shares"),
    PROPERTY("Property", "/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrievePropertyLatestNews", "property"),
    SAVINGS("Savings", "/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveCashLatestNews", "savings"),
    DEBT("Borrowing", "/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveLiabilityLatestNews", "debt"),
    SUPER("Super", "/Neon/Apps/ESD.Wealth.Services/v1/App/Wealth/RetrieveSuperLatestNews", "super");

    private final String newsCategory;
    private final String newsCategoryRequest;
    private final String newsCategoryOmnitureTag;

    /**
     * Arguments are label, request path and tracking tag, in that order, so every constant above
     * must list its values in the same order.
     */
    NewsCategory(String description, String mNewsCategoryRequest, String newsCategoryOmnitureTag)
    {
        this.newsCategory = description;
        this.newsCategoryRequest = mNewsCategoryRequest;
        this.newsCategoryOmnitureTag = newsCategoryOmnitureTag;
    }

    public String getNewsCategory()
    {
        return this.newsCategory;
    }

    public String getNewsCategoryOmnitureTag()
    {
        return this.newsCategoryOmnitureTag;
    }

    /**
     * Returns the stored request path, not the label; for example, SAVINGS yields the
     * RetrieveCashLatestNews path.
     */
    public String getOperation()
    {
        return this.newsCategoryRequest;
    }

}
