package com.fenletra.contactus.data.repository.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day's opening hours of a call queue, as the queue info lists them; times are "HH:mm" strings
 * (LocalTime.parse reads them) and nothing here checks them.
 */
public class ClickToCallBusinessHours implements Serializable {

    @SerializedName("day")
    public final String day;

    @SerializedName("openTime")
    public final String openTime;

    @SerializedName("closeTime")
    public final String closeTime;

    public ClickToCallBusinessHours(String day,
                                    String openTime,
                                    String closeTime) {
        this.day = day;
        this.openTime = openTime;
        this.closeTime = closeTime;
    }
}
