package com.fenletra.netbank.data.model.supporthub;

import serialization.JsonFieldName;

import java.io.Serializable;
import java.util.List;

/**
 * mFaqIds has no JsonFieldName, so it maps only if the JSON key matches the field name.
 */
public class SupportHubFAQ implements Serializable {
    public List<FAQId> mFaqIds;

    public static class FAQId implements Serializable {
        @JsonFieldName("FAQ")
        public String mFaq;
        @JsonFieldName("FaqId")
        public String mFaqId;
    }
}
