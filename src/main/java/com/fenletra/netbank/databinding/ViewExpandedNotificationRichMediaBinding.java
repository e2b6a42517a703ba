/*
 * Inflates the view_expanded_notification_rich_media layout and holds direct references to its
 * ScrollView root and twelve views inside it. These include a Lottie animation view, a
 * click-to-play video widget and two primary button views of different classes. The inflate
 * overloads create the view tree and hand it to bind, which looks up every view and builds the
 * binding only if all twelve are present. bind can also wrap a tree inflated elsewhere; the
 * binding only holds references and does not configure or listen to any view.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.R;
import com.fenletra.notificationfeed.ui.widget.ClickToPlayVideoWidget;

/**
 * A view binding class which provides a direct reference to each of the views within a layout.
 */
public final class ViewExpandedNotificationRichMediaBinding implements ViewBinding {
    /**
     * Resolved from R.id.expanded_notification_background_image, the first lookup in bind, so a
     * layout missing it fails before any other view is checked.
     */
    @NonNull
    public final ImageView expandedNotificationBackgroundImage;

    /**
     * Held as a LottieAnimationView from the Lottie library; bind only finds it, and nothing here
     * sets or plays an animation.
     */
    @NonNull
    public final LottieAnimationView expandedNotificationViewLottie;

    /**
     * bind checks only that a view with this ID exists below the root and can be cast to
     * ClickToPlayVideoWidget.
     */
    @NonNull
    public final ClickToPlayVideoWidget expandedNotificationViewVideo;

    @NonNull
    public final ImageView expandedNotificationViewVideoPlayButton;

    /**
     * Looked up by ID below the root like the others, so it cannot be the ScrollView root itself.
     */
    @NonNull
    public final ConstraintLayout notificationExpandedView;

    @NonNull
    public final ImageButton notificationExpandedViewClose;

    @NonNull
    public final Text16SecondaryLeft notificationExpandedViewContent;

    @NonNull
    public final ButtonActionDefaultCenter notificationExpandedViewDefaultPrimaryButton;

    @NonNull
    public final Text16Center notificationExpandedViewDismiss;

    /**
     * Required by bind alongside notificationExpandedViewDefaultPrimaryButton; the layout must
     * hold both, under separate IDs, or binding fails.
     */
    @NonNull
    public final ButtonActionEmphasisCenter notificationExpandedViewEmphasisPrimaryButton;

    @NonNull
    public final ButtonActionSubtleLeft notificationExpandedViewSecondaryButton;

    @NonNull
    public final Text24EmphasisLeft notificationExpandedViewTitle;

    /**
     * Private and exposed through getRoot; it is the same view that bind received, cast to
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public static ViewExpandedNotificationRichMediaBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        // Delegates with a null parent and no attach, so the returned root has no parent and no
        // parent-generated layout params.
        return ViewExpandedNotificationRichMediaBinding.inflate(
                inflater, null, false);
    }

    @NonNull
    public static ViewExpandedNotificationRichMediaBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The inflater uses parent only to build layout params, since attaching is passed as
        // false; the step below does any attach.
        View root = inflater.inflate(R.layout.view_expanded_notification_rich_media, parent, false);

        // Requires a non-null parent when attachToParent is true; a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after the attach, so a missing view throws with root already inside parent.
        return ViewExpandedNotificationRichMediaBinding.bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    private ViewExpandedNotificationRichMediaBinding(
            @NonNull final ScrollView rootView,
            @NonNull final ImageView expandedNotificationBackgroundImage,
            @NonNull final LottieAnimationView expandedNotificationViewLottie,
            @NonNull final ClickToPlayVideoWidget expandedNotificationViewVideo,
            @NonNull final ImageView expandedNotificationViewVideoPlayButton,
            @NonNull final ConstraintLayout notificationExpandedView,
            @NonNull final ImageButton notificationExpandedViewClose,
            @NonNull final Text16SecondaryLeft notificationExpandedViewContent,
            @NonNull final ButtonActionDefaultCenter notificationExpandedViewDefaultPrimaryButton,
            @NonNull final Text16Center notificationExpandedViewDismiss,
            @NonNull final ButtonActionEmphasisCenter notificationExpandedViewEmphasisPrimaryButton,
            @NonNull final ButtonActionSubtleLeft notificationExpandedViewSecondaryButton,
            @NonNull final Text24EmphasisLeft notificationExpandedViewTitle) {
        this.rootView = rootView;
        this.expandedNotificationBackgroundImage = expandedNotificationBackgroundImage;
        this.expandedNotificationViewLottie = expandedNotificationViewLottie;
        this.expandedNotificationViewVideo = expandedNotificationViewVideo;
        this.expandedNotificationViewVideoPlayButton = expandedNotificationViewVideoPlayButton;
        this.notificationExpandedView = notificationExpandedView;
        this.notificationExpandedViewClose = notificationExpandedViewClose;
        this.notificationExpandedViewContent = notificationExpandedViewContent;
        this.notificationExpandedViewDefaultPrimaryButton = notificationExpandedViewDefaultPrimaryButton;
        this.notificationExpandedViewDismiss = notificationExpandedViewDismiss;
        this.notificationExpandedViewEmphasisPrimaryButton = notificationExpandedViewEmphasisPrimaryButton;
        this.notificationExpandedViewSecondaryButton = notificationExpandedViewSecondaryButton;
        this.notificationExpandedViewTitle = notificationExpandedViewTitle;
    }

    @NonNull
    public static ViewExpandedNotificationRichMediaBinding bind(
            @NonNull View rootView
    ) {
        // Records the ID being looked up, so after a break it identifies the missing view.
        int id;
        // A break from any check below exits this block, skipping construction and reaching the
        // exception.
        missingId: {
            id = R.id.expanded_notification_background_image;
            // findChildViewById searches the descendants of each direct child of rootView, never
            // rootView itself. It returns null when rootView is not a ViewGroup or no match
            // exists.
            ImageView expandedNotificationBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationBackgroundImage == null) {
                break missingId;
            }

            id = R.id.expanded_notification_view_lottie;
            LottieAnimationView expandedNotificationViewLottie = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewLottie == null) {
                break missingId;
            }

            id = R.id.expanded_notification_view_video;
            ClickToPlayVideoWidget expandedNotificationViewVideo = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewVideo == null) {
                break missingId;
            }

            id = R.id.expanded_notification_view_video_play_button;
            ImageView expandedNotificationViewVideoPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewVideoPlayButton == null) {
                break missingId;
            }

            // Lookups run in alphabetical ID order, not hierarchy order; this container is checked
            // fifth, after the four expanded_notification IDs.
            id = R.id.notification_expanded_view;
            ConstraintLayout notificationExpandedView = ViewBindings.findChildViewById(rootView, id);
            if (notificationExpandedView == null) {
                break missingId;
            }

            id = R.id.notification_expanded_view_close;
            ImageButton notificationExpandedViewClose = ViewBindings.findChildViewById(rootView, id);
            if (notificationExpandedViewClose == null) {
                break missingId;
            }

            id = R.id.notification_expanded_view_content;
            Text16SecondaryLeft notificationExpandedViewContent = ViewBindings.findChildViewById(rootView, id);
            if (notificationExpandedViewContent == null) {
                break missingId;
            }

            id = R.id.notification_expanded_view_default_primary_button;
            ButtonActionDefaultCenter notificationExpandedViewDefaultPrimaryButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationExpandedViewDefaultPrimaryButton == null) {
                break missingId;
            }

            id = R.id.notification_expanded_view_dismiss;
            Text16Center notificationExpandedViewDismiss = ViewBindings.findChildViewById(rootView, id);
            if (notificationExpandedViewDismiss == null) {
                break missingId;
            }

            id = R.id.notification_expanded_view_emphasis_primary_button;
            // The generic lookup is cast to ButtonActionEmphasisCenter on assignment, so a view of
            // another class with this ID throws ClassCastException rather than breaking out.
            ButtonActionEmphasisCenter notificationExpandedViewEmphasisPrimaryButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationExpandedViewEmphasisPrimaryButton == null) {
                break missingId;
            }

            id = R.id.notification_expanded_view_secondary_button;
            ButtonActionSubtleLeft notificationExpandedViewSecondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationExpandedViewSecondaryButton == null) {
                break missingId;
            }

            id = R.id.notification_expanded_view_title;
            Text24EmphasisLeft notificationExpandedViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationExpandedViewTitle == null) {
                break missingId;
            }

            // Casting requires the layout root to be a ScrollView; otherwise ClassCastException is
            // thrown after all twelve lookups succeed.
            return new ViewExpandedNotificationRichMediaBinding((ScrollView) rootView, expandedNotificationBackgroundImage, expandedNotificationViewLottie, expandedNotificationViewVideo, expandedNotificationViewVideoPlayButton, notificationExpandedView, notificationExpandedViewClose, notificationExpandedViewContent, notificationExpandedViewDefaultPrimaryButton, notificationExpandedViewDismiss, notificationExpandedViewEmphasisPrimaryButton, notificationExpandedViewSecondaryButton, notificationExpandedViewTitle);
        }
        // Only reached through a break; getResourceName gives the ID's full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports just the first missing ID in lookup order. For example, if both the title and
        // the close button are missing, only the close button's ID is named, because it is checked
        // earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
