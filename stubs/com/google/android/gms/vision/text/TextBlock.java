// Stand-in for Google Play services Vision (play-services-vision, which no registry here serves): a recognised
// block of text and its lines. The stand-in recognizer recognises nothing, so no block is ever made.
package com.google.android.gms.vision.text;

import java.util.List;

public class TextBlock implements Text {
    private final String value;
    private final List<? extends Text> components;

    TextBlock(String value, List<? extends Text> components) {
        this.value = value;
        this.components = components;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<? extends Text> getComponents() {
        return components;
    }
}
