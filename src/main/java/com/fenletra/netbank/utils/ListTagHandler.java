/*
 * Turns li tags into bullet lines during HTML rendering. On each opening call it adds a bullet,
 * preceded by a newline unless the output already ends in one.
 */
package com.fenletra.netbank.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * This class could be used to render list items in Html.fromHtml
 *
 * Usage:
 *
 * textView.setText(Html.fromHtml(htmlString, null, new ListTagHandler()));
 */
public class ListTagHandler implements Html.TagHandler {

    /**
     * Flips on every li call, so odd calls act as openings and even calls as closings.
     */
    boolean first = true;

    public ListTagHandler() {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output,
                          XMLReader xmlReader) {

        if (tag.equals("li")) {
            char lastChar = 0;

            // On empty output lastChar stays 0, so the first bullet still gets a leading newline.
            if (output.length() > 0) {
                lastChar = output.charAt(output.length() - 1);
            }

            if (first) {
                if (lastChar == '\n') {
                    output.append("\u2022 ");
                } else {
                    output.append("\n\u2022 ");
                }

                first = false;

            } else {
                first = true;
            }
        }
    }
}
