/*
 * Describes a link target read from JSON: url, external link, navigation system and target, plus a
 * list of attributes that each carry a name, a value and an encrypt field. Every field is kept as
 * a string, including encrypt, so any flag or number needs parsing first.
 */
package com.fenletra.netbank.data.model.supporthub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupportHubLink implements Serializable {
    @SerializedName("attributes")
    public List<Attributes> mAttributes;
    @SerializedName("externalLink")
    public String mExternalLink;
    @SerializedName("navigationSystem")
    public String mNavigationSystem;
    @SerializedName("target")
    public String mTarget;
    @SerializedName("url")
    public String mUrl;

    public static class Attributes implements Serializable {
        @SerializedName("encrypt")
        public String mEncrypt;
        @SerializedName("name")
        public String mName;
        @SerializedName("value")
        public String mValue;
    }
}
