// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the base of its overlay
// styles, which read their drawables, colours and text appearances from a style resource (the caller's, or the
// overlay's default style when the caller gives none) through the styleable the subclass names. recycle() releases
// the attributes once the subclass has read them.
package ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public abstract class ThemedAttributes {
    private final TypedArray attributes;

    protected ThemedAttributes(Context context, int styleResourceId, int defaultStyleResourceId) {
        attributes = context.obtainStyledAttributes(
                styleResourceId != 0 ? styleResourceId : defaultStyleResourceId, getStyleableIds());
    }

    protected abstract int[] getStyleableIds();

    protected final Drawable getDrawable(int index) {
        return attributes.getDrawable(index);
    }

    protected final int getColor(int index) {
        return attributes.getColor(index, 0);
    }

    protected final int getTextAppearance(int index) {
        return attributes.getResourceId(index, 0);
    }

    protected final int getResourceId(int index) {
        return attributes.getResourceId(index, 0);
    }

    protected final void recycle() {
        attributes.recycle();
    }
}
