package com.fenletra.transactions.details.data.model;

import Na.c_2;

/**
 * Contains the values for the current period.
 */
public class CurrentPeriod {
    @c_2("totalSpend")
    public double totalSpend;

    @c_2("totalSpendDelta")
    public double totalSpendDelta;

    /**
     * Missing keys bind to 0 for the int and double fields, not null.
     */
    @c_2("daysLeft")
    public int daysLeft;

    /**
     * Dates are raw strings in whatever format the service sends.
     */
    @c_2("startDate")
    public final String startDate;

    @c_2("endDate")
    public final String endDate;

    @c_2("salary")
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
