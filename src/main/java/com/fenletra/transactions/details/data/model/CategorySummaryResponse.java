package com.fenletra.transactions.details.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contains a summary of the user for the period selected.
 */
public class CategorySummaryResponse {

    /**
     * Period is kept as the raw string from the service, not parsed.
     */
    @SerializedName("period")
    public final String period;

    @SerializedName("currentPeriod")
    public final CurrentPeriod currentPeriod;

    /**
     * May be null when the key is absent; callers should not assume an empty list.
     */
    @SerializedName("categoryDetails")
    public final List<CategoryDetail> categoryDetails;

    /**
     * Initialise all fields.
     *
     * @param period the selected period for this summary.
     * @param currentPeriod contains the value of the current period.
     * @param categoryDetails contains details about a category and its value.
     */
    public CategorySummaryResponse(String period, CurrentPeriod currentPeriod, List<CategoryDetail> categoryDetails) {
        this.period = period;
        this.currentPeriod = currentPeriod;
        this.categoryDetails = categoryDetails;
    }
}
