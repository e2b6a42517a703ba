package com.fenletra.netbank.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class Paintcode {
    private Paintcode() {

    }

    /**
     * Tint a drawable resource with a given color resource
     *
     * @param bitmapId
     * @param paintColor
     * @return The tinted drawable
     */
    public static Drawable tint(final Context context, int bitmapId, int paintColor) {
        // mutate() keeps the tint from changing other users of the same cached drawable resource.
        Drawable drawable = DrawableCompat.wrap(ResourcesCompat.getDrawable(context.getResources(), bitmapId, null).mutate());
        // paintColor is a colour resource id, not a colour value.
        DrawableCompat.setTint(drawable, context.getResources().getColor(paintColor));

        return drawable;
    }
}
