package com.fenletra.netbank.ui.legacycardsettings.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Locale;

import timber.log.Timber;

public class BitmapUitls
{
    public static String getDefaultCardImageName()
    {
        return "credit_card1_reflection";
    }

    /**
     * Lower-cases with the root locale and turns dashes into underscores, e.g. "Gold-Card" becomes
     * "gold_card"; null is returned unchanged.
     */
    public static String makeImageNameAndroidFriendly(String str)
    {
        if (str != null)
        {
            // Android drawable names are lower case and cannot contain '-'
            str = str.replace('-', '_'); // replace dash with underscore
            str = str.toLowerCase(Locale.ROOT);
        }
        return str;
    }

    /**
     * Set bitmap on image view. If the drawable cannot be found then a default card image
     * is loaded instead.
     *
     * @param aView An image view to show the card bitmap in
     * @param aBitmap name of the card drawable
     */
    public static void setCardBitmap(final ImageView aView, final String aBitmap)
    {
        if (aBitmap == null)
        {
            return;
        }

        // Drawable names are looked up in lower case
        final String fileNoSuffix = (TextUtils.isEmpty(aBitmap) ? BitmapUitls.getDefaultCardImageName() : aBitmap).toLowerCase(Locale.ROOT);
        final Context context = aView.getContext();
        final Resources resources = aView.getResources();
        // getIdentifier returns 0 when no drawable has this name; a zero id is then replaced by
        // the default image's id.
        int resId = resources.getIdentifier(fileNoSuffix, "drawable", context.getPackageName());
        final Target target;
        if (resId == 0)
        {
            // Fall back to the default card image
            resId = resources.getIdentifier(BitmapUitls.getDefaultCardImageName(), "drawable", context.getPackageName());
        }

        target = new Target()
        {
            @Override
            public void onBitmapFailed(Exception e, Drawable placeHolderDrawable)
            {
                Timber.e(e);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
            {
                if (bitmap != null)
                {
                    aView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable)
            {
                // Nothing to do
            }

        };
        // The Target is held only by this local variable, so nothing here keeps it alive until
        // Picasso calls back.
        Picasso.get().load(resId).into(target);
    }

}
