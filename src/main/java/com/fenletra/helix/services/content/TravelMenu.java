/*
 * Holds a menu's title, caption, image and list of links read from JSON; sortLinks() reorders that
 * list in place by each link's order string.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TravelMenu {

    @SerializedName("title")
    public final String title;

    @SerializedName("caption")
    public final String caption;

    @SerializedName("imagePath")
    public final String imagePath;

    @SerializedName("links")
    public final List<TravelHubLink> links;

    public TravelMenu(String title, String caption, String imagePath, ArrayList<TravelHubLink> links) {
        this.title = title;
        this.caption = caption;
        this.imagePath = imagePath;
        this.links = links;
    }

    public void sortLinks() {
        if (links != null && links.size() > 0) {
            Collections.sort(links, new Comparator<TravelHubLink>() {
                @Override
                public int compare(TravelHubLink lhs, TravelHubLink rhs) {
                    // Compares order as text, not as numbers, so "10" sorts before "9". A link
                    // whose order is null throws a NullPointerException, and the list must be
                    // mutable because sorting happens in place.
                    return lhs.order.compareTo(rhs.order);
                }
            });
        }
    }
}
