package com.fenletra.netbank.model;

import Na.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The limit is kept as text. The list starts empty rather than null.
 */
public class CardsWithdrawalLimit implements Serializable
{
    @c_2("dailyWithdrawalLimit")
    private String dailyWithdrawalLimit = null;

    @c_2("validLimits")
    private ArrayList<String> validLimits = new ArrayList<>();

    public String getCurrentDailyWithdrawalLimit()
    {
        return dailyWithdrawalLimit;
    }

    public ArrayList<String> getValidLimits()
    {
        // Returns the live list, not a copy.
        return validLimits;
    }

    public void setDailyWithdrawalLimit(String dailyWithdrawalLimit)
    {
        this.dailyWithdrawalLimit = dailyWithdrawalLimit;
    }
}
