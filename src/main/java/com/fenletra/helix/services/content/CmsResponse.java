/*
 * Pairs a CMS content document with its error list, read from the keys ContentDocument and Errors.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsResponse<T> {
    @SerializedName("ContentDocument")
    public CmsContentDocument<T> contentDocument;

    @SerializedName("Errors")
    public List<Errors> errors = null;
}
