package com.fenletra.savings.goaltracker.ui.creation.domain;

import java.io.Serializable;

/**
 * A subcategory of a savings goal Category (goalcategory.json); the goal creation flow makes its own
 * "none" entry and keeps the nickname the user types for "other".
 */
public class SubCategory implements Serializable {

    private String key;
    private String title;
    private String summaryText;
    private String reasonText;
    private String nickname;
    private String costTitle;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public String getReasonText() {
        return reasonText;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCostTitle() {
        return costTitle;
    }
}
