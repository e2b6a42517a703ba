/*
 * Holds the category list that Gson reads from the "categories" key of the response JSON.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Categories list response
 */
public class CategoriesResponse {
    @SerializedName("categories")
    public final List<Category> categories;

    public CategoriesResponse(List<Category> categories) {
        this.categories = categories;
    }
}
