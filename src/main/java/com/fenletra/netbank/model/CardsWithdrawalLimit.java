/*
 * Holds a card's current daily withdrawal limit and the limits that may be chosen, both as strings
 * mapped by Gson.
 */
package com.fenletra.netbank.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CardsWithdrawalLimit implements Serializable
{
    @SerializedName("dailyWithdrawalLimit")
    private String dailyWithdrawalLimit = null;

    @SerializedName("validLimits")
    private ArrayList<String> validLimits = new ArrayList<>();

    public String getCurrentDailyWithdrawalLimit()
    {
        return dailyWithdrawalLimit;
    }

    /**
     * Returns the stored list itself, so changes made by callers alter this object.
     */
    public ArrayList<String> getValidLimits()
    {
        return validLimits;
    }

    public void setDailyWithdrawalLimit(String dailyWithdrawalLimit)
    {
        this.dailyWithdrawalLimit = dailyWithdrawalLimit;
    }
}
