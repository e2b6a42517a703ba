package com.fenletra.helix.services.content;

import json.JsonFieldName;

import java.util.List;

public class CmsResponse<T> {
    @JsonFieldName("ContentDocument")
    public CmsContentDocument<T> contentDocument;

    /**
     * Stays null unless the response carries an "Errors" key.
     */
    @JsonFieldName("Errors")
    public List<Errors> errors = null;
}
