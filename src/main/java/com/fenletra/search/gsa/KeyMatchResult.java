package com.fenletra.search.gsa;

/**
 * The key match (GM element) of a GSA response: its link (GL) and description (GD), filled by the parser.
 */
public class KeyMatchResult {

    private String mLink;

    private String mDescription;

    public void setLink(String link) {
        mLink = link;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}
