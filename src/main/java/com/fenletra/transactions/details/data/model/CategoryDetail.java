package com.fenletra.transactions.details.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contains the details of a category.
 */
public class CategoryDetail {
    /**
     * Only category is final; the numeric fields can be changed after binding.
     */
    @SerializedName("category")
    public final String category;

    @SerializedName("totalSpend")
    public double totalSpend;

    /**
     * Defaults to 0 if the key is missing from the JSON, which cannot be told apart from a real
     * zero.
     */
    @SerializedName("transactionCount")
    public int transactionCount;

    @SerializedName("spendDelta")
    public double spendDelta;

    /**
     * Initialises all fields.
     *
     * @param category the name of the category.
     * @param totalSpend the amount spent in this category for the selected period.
     * @param transactionCount the total number of transactions in this category for the selected period.
     * @param spendDelta the change in spend for this category.
     */
    public CategoryDetail(String category, double totalSpend, int transactionCount, double spendDelta) {
        this.category = category;
        this.totalSpend = totalSpend;
        this.transactionCount = transactionCount;
        this.spendDelta = spendDelta;
    }
}
