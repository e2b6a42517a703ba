/*
 * Fades chosen edges of an image at full strength. setFadingEdges records the sides and turns on
 * fading in both directions. The edge-strength overrides then return 1 for recorded sides and 0
 * for the rest, so no edge fades before that call.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FadingImageView extends AppCompatImageView {

    private Set<Side> fadeSideSet;

    public FadingImageView(Context context) {
        super(context);
    }

    public FadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float fadeStrength(Side side) {
        // Null until setFadingEdges runs, which gives 0 for every side.
        return fadeSideSet != null && fadeSideSet.contains(side) ? 1f : 0f;
    }

    @Override
    public boolean onSetAlpha(int alpha) {
        // Returning false tells the framework this view does not apply alpha itself, so alpha is
        // handled by the framework's own drawing path.
        return false;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return fadeStrength(Side.BOTTOM);
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        return fadeStrength(Side.LEFT);
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return fadeStrength(Side.RIGHT);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return fadeStrength(Side.TOP);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return true;
    }

    public void setFadingEdges(int fadingEdgeLength, Side... sides) {
        // A new set replaces the old one, so only the sides from the latest call fade; a call with
        // no sides leaves none fading.
        fadeSideSet = new HashSet<>();
        Collections.addAll(fadeSideSet, sides);
        setVerticalFadingEdgeEnabled(true);
        setHorizontalFadingEdgeEnabled(true);
        setFadingEdgeLength(fadingEdgeLength);
    }

    public enum Side {
        LEFT,
        RIGHT,
        BOTTOM,
        TOP
    }
}
