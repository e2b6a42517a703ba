/*
 * Picks a search result's display title: the "search_title" metadata entry, then the "title"
 * entry, then the result's own title, returning null only if all three are null.
 */
package com.fenletra.netbank.feature.search;

import com.fenletra.search.gsa.Result;

public final class TitleHacks {

    public static String getTitle(Result result) {
        String title = (String) result.getMetaData().get("search_title");
        if (title == null) {
            title = (String) result.getMetaData().get("title");
        }
        if (title == null) {
            title = result.getTitle();
        }
        return title;
    }
}
