// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the dots under the onboarding pages, one
// for each page, the active one marked. It draws nothing of its own here.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private int color;
    private int pageCount;
    private int activePage;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int color, int pageCount) {
        this.color = color;
        this.pageCount = pageCount;
    }

    public void setActivePage(int activePage) {
        this.activePage = activePage;
    }
}
