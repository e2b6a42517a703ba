package com.fenletra.productcatalogue.commonui.base;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenletra.core.browserutils.BrowserUtils;

/**
 * This class listens to the clicks of the clickable text
 * and fire the callback to which the click has happen.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {

    /**
     * LinkListener instance.
     */
    private LinkListener mListener;

    /**
     * Constructs LinkMovementMethod with provided listener.
     * @param listener the link listener.
     */
    public CustomLinkMovementMethod(LinkListener listener) {
        mListener = listener;
    }

    /**
     * Returns link movement method.
     * @param fragmentActivity FragmentActivity.
     * @return link movement method.
     */
    public static CustomLinkMovementMethod getMovementMethod(final FragmentActivity fragmentActivity) {
        return new CustomLinkMovementMethod(new LinkListener() {
            @Override
            public void onLinkClicked(int linkPosition, String url) {
                BrowserUtils.launchBrowser(fragmentActivity, url);
            }
        });
    }

    @Override
    public boolean onTouchEvent(
            TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Stays -1 when the touched span is not found among all spans, and that value is what the
        // listener receives.
        int posInArea = -1;
        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch from view coordinates to layout coordinates: padding is removed
            // first, then scroll is added, so a link scrolled off the top still maps to the right
            // line.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            // getLayout can return null before the first layout pass; this code assumes the view
            // has already been laid out.
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-width query at the touched offset returns only the spans that cover that
            // character.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            int textLength = buffer.length();
            URLSpan[] spanArr = buffer.getSpans(0, textLength, URLSpan.class);

            if (link.length != 0) {

                URLSpan urlSpan = link[0];

                // The index is counted over every URLSpan in the text, so with three links,
                // touching the second one reports 1. Order follows getSpans, and the match is by
                // hashCode.
                for (int i = 0; i < spanArr.length; i++) {
                    if (spanArr[i].hashCode() == urlSpan.hashCode()) {
                        posInArea = i;
                        break;
                    }

                }

                // Only ACTION_UP fires the callback; ACTION_DOWN only highlights the link, so a
                // press that is cancelled opens nothing.
                if (action == MotionEvent.ACTION_UP) {

                    if (mListener != null)
                        mListener.onLinkClicked(posInArea, urlSpan.getURL());

                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(urlSpan),
                            buffer.getSpanEnd(urlSpan));
                }
                return true;
            } else {
                // A touch outside any link clears the highlight left by an earlier ACTION_DOWN
                // before the default handling runs.
                Selection.removeSelection(buffer);
            }
        }
        // Moves and other actions, and touches that miss a link, go to the base movement method
        // unchanged.
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * Interface is used for callback for link click.
     */
    public interface LinkListener {

        /**
         * Call when link clicked.
         * @param linkPosition index of link clicked.
         * @param url url.
         */
        void onLinkClicked(int linkPosition, String url);
    }
}
