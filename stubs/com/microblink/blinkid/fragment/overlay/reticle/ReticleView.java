// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the scanning overlay's reticle
// view, with the looks the overlay's states give it. It draws nothing of its own here.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ReticleView extends View {
    public enum Type {
        DEFAULT,
        SUCCESS,
        ERROR,
        HIDDEN
    }

    public ReticleView(Context context) {
        super(context);
    }

    public ReticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Type type = Type.DEFAULT;
    private Drawable defaultDrawable;
    private Drawable successDrawable;
    private Drawable errorDrawable;
    private int defaultColor;
    private int errorColor;

    public void setType(Type type) {
        this.type = type;
        setVisibility(type == Type.HIDDEN ? INVISIBLE : VISIBLE);
    }

    public void setDrawables(Drawable defaultDrawable, Drawable successDrawable, Drawable errorDrawable) {
        this.defaultDrawable = defaultDrawable;
        this.successDrawable = successDrawable;
        this.errorDrawable = errorDrawable;
    }

    public void setColors(int defaultColor, int errorColor) {
        this.defaultColor = defaultColor;
        this.errorColor = errorColor;
    }
}
