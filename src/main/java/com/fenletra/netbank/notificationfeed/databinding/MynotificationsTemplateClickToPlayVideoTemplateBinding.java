/*
 * Binds the click-to-play video notification layout to a FrameLayout root and six typed child
 * views, including a ClickToPlayVideoWidget. Either inflate overload inflates detached, attaches
 * on request, and delegates to bind. bind looks the children up by id in a fixed order and either
 * builds the holder or throws for the first one absent. The video widget is checked last, so every
 * other view must be present before its absence can be reported.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.ResourceIds;
import com.fenletra.notificationfeed.ui.widget.ClickToPlayVideoWidget;

public final class MynotificationsTemplateClickToPlayVideoTemplateBinding implements ViewBinding {
    /**
     * bind casts the passed view to FrameLayout before storing it here, so any other root type
     * fails with ClassCastException.
     */
    private final FrameLayout rootView;

    public final ImageView actionButton;

    public final CardView card;

    public final Text16Center description;

    public final ButtonActionDefaultCenter primaryButton;

    public final Text24Center title;

    public final ClickToPlayVideoWidget videoWidget;

    /**
     * Private; instances exist only after bind has found all six views, so no field is null.
     */
    private MynotificationsTemplateClickToPlayVideoTemplateBinding(FrameLayout rootView,
            ImageView actionButton, CardView card,
            Text16Center description, ButtonActionDefaultCenter primaryButton,
            Text24Center title, ClickToPlayVideoWidget videoWidget) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.card = card;
        this.description = description;
        this.primaryButton = primaryButton;
        this.title = title;
        this.videoWidget = videoWidget;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller receives a detached root without
     * layout params from a container.
     */
    public static MynotificationsTemplateClickToPlayVideoTemplateBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false regardless of attachToParent, so it returns the layout root and not
     * the parent. Attaching happens afterwards with addView, which throws NullPointerException if
     * attachToParent is true and parent is null.
     */
    public static MynotificationsTemplateClickToPlayVideoTemplateBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                ResourceIds.layout.mynotifications_template_click_to_play_video_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MynotificationsTemplateClickToPlayVideoTemplateBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Labeled block: a null lookup breaks out with id holding the failed id. For example, if
        // only videoWidget is missing, the first five checks pass and id is
        // ResourceIds.ViewIds.videoWidget when the break happens.
        missingId: {
            id = ResourceIds.ViewIds.action_button;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.description;
            Text16Center description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.primary_button;
            ButtonActionDefaultCenter primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.title;
            Text24Center title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.videoWidget;
            ClickToPlayVideoWidget videoWidget = ViewBindings.findChildViewById(rootView, id);
            if (videoWidget == null) {
                break missingId;
            }

            // Returned only after every lookup succeeded, so control never reaches the throw after
            // the block.
            return new MynotificationsTemplateClickToPlayVideoTemplateBinding((FrameLayout) rootView,
                    actionButton, card, description, primaryButton, title, videoWidget);
        }
        // The resource name of the failed id goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
