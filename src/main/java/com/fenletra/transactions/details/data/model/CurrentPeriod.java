package com.fenletra.transactions.details.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contains the values for the current period.
 */
public class CurrentPeriod {
    @SerializedName("totalSpend")
    public double totalSpend;

    @SerializedName("totalSpendDelta")
    public double totalSpendDelta;

    /**
     * Missing keys bind to 0 for the int and double fields, not null.
     */
    @SerializedName("daysLeft")
    public int daysLeft;

    /**
     * Dates are raw strings in whatever format the service sends.
     */
    @SerializedName("startDate")
    public final String startDate;

    @SerializedName("endDate")
    public final String endDate;

    @SerializedName("salary")
    public Salary salary;

    /**
     * Initialises all fields.
     *
     * @param totalSpend the total spend of the user for the current period.
     * @param totalSpendDelta the change in total spend.
     * @param daysLeft the number of days left to the end date.
     * @param startDate date of the first day of the current period.
     * @param endDate the date of the last day of the current period.
     * @param salary the salary details.
     */
    public CurrentPeriod(double totalSpend, double totalSpendDelta, Salary salary, int daysLeft, String startDate, String endDate) {
        this.totalSpend = totalSpend;
        this.totalSpendDelta = totalSpendDelta;
        this.daysLeft = daysLeft;
        this.startDate = startDate;
        this.endDate = endDate;
        this.salary = salary;
    }
}
