/*
 * Holds a CMS document's top-level list. Gson fills content from the key content or from any of
 * four alternate key names.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsContentDocument<T> {
    @SerializedName(value = "content", alternate = {"categories", "appeals", "products", "questionnaire"})
    public List<T> content;

    public CmsContentDocument(List<T> content) {
        this.content = content;
    }
}
