// Stand-in for Google Play services Vision (play-services-vision, which no registry here serves): a piece of
// recognised text (block, line or word) with its value and the pieces it is made of.
package com.google.android.gms.vision.text;

import java.util.List;

public interface Text {
    String getValue();

    List<? extends Text> getComponents();
}
