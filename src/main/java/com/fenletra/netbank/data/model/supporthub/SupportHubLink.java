package com.fenletra.netbank.data.model.supporthub;

import serialization.JsonFieldName;

import java.io.Serializable;
import java.util.List;

/**
 * Link target for a navigation entry. mTarget holds values such as
 * SupportHub.NAV_LINKS_TARGET_BLANK or NAV_LINKS_TARGET_SELF.
 */
public class SupportHubLink implements Serializable {
    @JsonFieldName("attributes")
    public List<Attributes> mAttributes;
    @JsonFieldName("externalLink")
    public String mExternalLink;
    @JsonFieldName("navigationSystem")
    public String mNavigationSystem;
    @JsonFieldName("target")
    public String mTarget;
    @JsonFieldName("url")
    public String mUrl;

    /**
     * Name and value pair sent with the link. mEncrypt is kept as a string rather than a boolean.
     */
    public static class Attributes implements Serializable {
        @JsonFieldName("encrypt")
        public String mEncrypt;
        @JsonFieldName("name")
        public String mName;
        @JsonFieldName("value")
        public String mValue;
    }
}
