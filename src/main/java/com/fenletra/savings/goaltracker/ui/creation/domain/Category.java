package com.fenletra.savings.goaltracker.ui.creation.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A savings goal category read by Gson from the goalcategory.json asset, with its subcategories;
 * Serializable, as it is passed to the category fragments in their arguments.
 */
public class Category implements Serializable {

    private String key;
    private String title;
    private String subtitle;
    private String summaryText;
    private String reasonText;
    private String nickname;
    private String costTitle;
    private String transferDescription;
    private List<SubCategory> subcategories;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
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

    public String getCostTitle() {
        return costTitle;
    }

    public String getTransferDescription() {
        return transferDescription;
    }

    public List<SubCategory> getSubcategories() {
        return subcategories;
    }
}
