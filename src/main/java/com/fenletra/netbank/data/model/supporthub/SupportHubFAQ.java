/*
 * Lists FAQ entries, each pairing the text under the JSON "FAQ" key with its "FaqId"; the list
 * itself has no @SerializedName, so Gson matches it by field name.
 */
package com.fenletra.netbank.data.model.supporthub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupportHubFAQ implements Serializable {
    public List<FAQId> mFaqIds;

    public static class FAQId implements Serializable {
        @SerializedName("FAQ")
        public String mFaq;
        @SerializedName("FaqId")
        public String mFaqId;
    }
}
