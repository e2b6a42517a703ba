package com.fenletra.transactions.details.data.model;

import Na.c_2;

import java.util.List;

/**
 * Contains a summary of the user for the period selected.
 */
public class CategorySummaryResponse {

    /**
     * Period is kept as the raw string from the service, not parsed.
     */
    @c_2("period")
    public final String period;

    @c_2("currentPeriod")
    public final CurrentPeriod currentPeriod;

    /**
     * May be null when the key is absent; callers should not assume an empty list.
     */
    @c_2("categoryDetails")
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
