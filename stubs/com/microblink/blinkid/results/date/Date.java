// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a calendar date read from a document
// (day, month, year as printed). No engine runs here, so none is ever read.
package com.microblink.blinkid.results.date;

public class Date {
    private final int day;
    private final int month;
    private final int year;

    public Date(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
