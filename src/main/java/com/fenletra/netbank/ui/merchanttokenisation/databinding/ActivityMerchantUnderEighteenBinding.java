/*
 * Binds a scrolling screen that shows a heading, a description and an image. inflate turns the
 * layout resource into a view and always passes it to bind, which checks the children in order.
 * The root is exposed twice, as getRoot and as fragmentContainer.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

/**
 * ViewBinding for the activity_merchant_under_eighteen layout.
 */
public final class ActivityMerchantUnderEighteenBinding implements ViewBinding {

    private final ScrollView rootView;

    public final Text20Center description;

    /**
     * The same object as rootView, since bind passes the cast root for both arguments.
     */
    public final ScrollView fragmentContainer;

    public final Text24EmphasisCenter heading;

    public final ImageView infoImage;

    /**
     * Inflates detached; with no parent, no parent LayoutParams are applied and addView is never
     * reached.
     */
    public static ActivityMerchantUnderEighteenBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMerchantUnderEighteenBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent, if any, only shapes LayoutParams; attaching depends on attachToParent, which
        // needs a non-null parent when true.
        final View view = inflater.inflate(Resources2.layout.activity_merchant_under_eighteen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    private ActivityMerchantUnderEighteenBinding(
            final ScrollView rootView,
            final Text20Center description,
            final ScrollView fragmentContainer,
            final Text24EmphasisCenter heading,
            final ImageView infoImage
    ) {
        this.rootView = rootView;
        this.description = description;
        this.fragmentContainer = fragmentContainer;
        this.heading = heading;
        this.infoImage = infoImage;
    }

    public static ActivityMerchantUnderEighteenBinding bind(final View view) {
        int id;
        id = Resources2.Ids.description;
        final Text20Center description = (Text20Center) ViewBindings.findChildViewById(view, id);
        // The root cast happens inside this branch, so a non-ScrollView root with a present
        // description throws a ClassCastException before heading is searched.
        if (description != null) {
            // The root view itself serves as the fragment container.
            final ScrollView fragmentContainer = (ScrollView) view;
            // No id is assigned for the container because it is the root itself and has no lookup
            // that could fail.
            id = Resources2.Ids.heading;
            final Text24EmphasisCenter heading = (Text24EmphasisCenter) ViewBindings.findChildViewById(view, id);
            if (heading != null) {
                id = Resources2.Ids.infoImage;
                final ImageView infoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (infoImage != null) {
                    // fragmentContainer fills both the root slot and the container slot, so
                    // getRoot and the field return one view.
                    return new ActivityMerchantUnderEighteenBinding(
                            fragmentContainer,
                            description,
                            fragmentContainer,
                            heading,
                            infoImage
                    );
                }
            }
        }
        // The resource name in the message is that of description, heading or infoImage, whichever
        // lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }
}
