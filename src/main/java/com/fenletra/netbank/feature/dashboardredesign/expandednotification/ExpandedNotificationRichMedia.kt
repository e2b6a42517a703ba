/*
 * Builds the rich-media form of the expanded notification. Each public show function inflates the
 * same rich-media view stub through the activity and binds it. It then fills title, content,
 * buttons, dismiss and close via populateGenericFields. Finally it makes one media view visible
 * and feeds it a URL read from the model's attributes map under one of the keys declared here.
 * Header and background images share one helper that differs only in the key, and
 * launchVideoPlayer starts the separate player activity from the same videoUrl attribute the video
 * variant uses.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification

import android.view.View
import android.widget.ImageButton
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft
import com.fenletra.honeycomb.textstyle.Text16Center
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ViewExpandedNotificationRichMediaBinding
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.fenletra.notificationfeed.ui.activity.MyNotificationsPlayVideoActivity
import com.squareup.picasso.Picasso

/**
 * Keys looked up in ExpandedNotificationViewModel.attributes. Every lookup uses a safe as? String
 * cast, so a value under these keys is used only when it is a String.
 */
const val VIDEO_URL_ATTRIBUTE_KEY = "videoUrl"
const val HEADER_IMAGE_URL_ATTRIBUTE_KEY = "headerImage"
const val BACKGROUND_IMAGE_URL_ATTRIBUTE_KEY = "backgroundImage"
const val ANIMATION_URL_ATTRIBUTE_KEY = "animationUrl"

/**
 * Starts Activity for playing video from 'videoUrl' attribute in expandedNotificationViewModel
 */
fun ExpandedNotificationActivity.launchVideoPlayer(expandedNotificationViewModel: ExpandedNotificationViewModel?) {
    // A null model, a null attributes map, a missing key or a non-String value all give null. That
    // null URL is still handed to createIntent; nothing here stops the launch.
    val notificationVideoUrl = expandedNotificationViewModel?.attributes?.get(VIDEO_URL_ATTRIBUTE_KEY) as? String
    startActivity(MyNotificationsPlayVideoActivity.createIntent(this, notificationVideoUrl))
}

/**
 * Wires the parts shared by every rich-media variant. Each let only passes the bound view to a
 * generic setter on the activity. The list position goes unchanged to the primary, secondary,
 * dismiss and close setters.
 */
private fun ExpandedNotificationActivity.populateGenericFields(
    viewStubBinding: ViewExpandedNotificationRichMediaBinding,
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
) {
    viewStubBinding.notificationExpandedViewTitle.let {
        setExpandedNotificationGenericTitle(
            it,
            expandedNotificationViewModel.title,
            expandedNotificationViewModel.severity
        )
    }
    viewStubBinding.notificationExpandedViewContent.let {
        setExpandedNotificationGenericContent(it, expandedNotificationViewModel.content)
    }
    // Both primary button variants are handed to one setter, so the choice between them is made
    // there.
    viewStubBinding.notificationExpandedViewEmphasisPrimaryButton.let { emphasisButton ->
        viewStubBinding.notificationExpandedViewDefaultPrimaryButton.let { defaultButton ->
            setExpandedNotificationGenericPrimaryAction(
                emphasisButton,
                defaultButton,
                expandedNotificationViewModel,
                listItemPosition
            )
        }
    }
    viewStubBinding.notificationExpandedViewSecondaryButton.let {
        setExpandedNotificationGenericSecondaryButton(
            it,
            expandedNotificationViewModel,
            listItemPosition
        )
    }
    viewStubBinding.notificationExpandedViewDismiss.let {
        setExpandedNotificationGenericDismiss(
            it,
            expandedNotificationViewModel,
            listItemPosition
        )
    }
    viewStubBinding.notificationExpandedViewClose.let {
        setExpandedNotificationGenericClose(
            it,
            expandedNotificationViewModel,
            listItemPosition
        )
    }
}

/**
 * Shows the notification's animation from 'animationUrl' in the expandedNotificationViewModel
 */
fun ExpandedNotificationActivity.showExpandedNotificationAnimation(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
): ViewExpandedNotificationRichMediaBinding {
    // The stub must be inflated and bound before any field is set. All variants use the same
    // layout and differ only in which media view is made visible and loaded.
    val viewStubBinding =
        ViewExpandedNotificationRichMediaBinding.bind(
            inflateViewStub(
                R.layout.view_expanded_notification_rich_media
            )
        )
    populateGenericFields(viewStubBinding, expandedNotificationViewModel, listItemPosition)
    // The Lottie view is made visible even when no animationUrl String is present; in that case
    // nothing is loaded or played.
    viewStubBinding.expandedNotificationViewLottie.visibility = View.VISIBLE
    val animationUrl = expandedNotificationViewModel.attributes?.get(
        ANIMATION_URL_ATTRIBUTE_KEY
    ) as? String
    animationUrl?.let {
        // The animation is set from the URL and then played; both steps run only when the
        // attribute is a String.
        viewStubBinding.expandedNotificationViewLottie.setAnimationFromUrl(it)
        viewStubBinding.expandedNotificationViewLottie.playAnimation()
    }
    return viewStubBinding
}

/**
 * Shows the notification's background image from 'backgroundImage' in the expandedNotificationViewModel
 */
fun ExpandedNotificationActivity.showExpandedNotificationBackgroundImage(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
): ViewExpandedNotificationRichMediaBinding {
    return showExpandedNotificationBackgroundOrHeaderImage(
        expandedNotificationViewModel,
        listItemPosition,
        BACKGROUND_IMAGE_URL_ATTRIBUTE_KEY
    )
}

/**
 * Shared by the header and background variants; keyName picks the attribute, e.g.
 * HEADER_IMAGE_URL_ATTRIBUTE_KEY reads "headerImage". Both variants load into the same
 * expandedNotificationBackgroundImage view, so they differ only in which attribute supplies the
 * URL.
 */
private fun ExpandedNotificationActivity.showExpandedNotificationBackgroundOrHeaderImage(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listPosition: Int,
    keyName: String
): ViewExpandedNotificationRichMediaBinding {
    val viewStubBinding =
        ViewExpandedNotificationRichMediaBinding.bind(
            inflateViewStub(
                R.layout.view_expanded_notification_rich_media
            )
        )
    populateGenericFields(viewStubBinding, expandedNotificationViewModel, listPosition)
    viewStubBinding.expandedNotificationBackgroundImage.visibility = View.VISIBLE
    val imageUrl = expandedNotificationViewModel.attributes?.get(keyName) as? String
    // No image request is made without a non-empty String URL.
    imageUrl?.takeIf { it.isNotEmpty() }?.let {
        // Picasso loads asynchronously into the image view and shows the design-system placeholder
        // drawable until the image arrives.
        Picasso.get().load(it)
            .placeholder(com.fenletra.honeycomb.R.drawable.image_placeholder)
            .into(viewStubBinding.expandedNotificationBackgroundImage)
    }
    return viewStubBinding
}

/**
 * Shows the notification's header image from 'headerImage' in the expandedNotificationViewModel
 */
fun ExpandedNotificationActivity.showExpandedNotificationHeaderImage(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
): ViewExpandedNotificationRichMediaBinding {
    return showExpandedNotificationBackgroundOrHeaderImage(
        expandedNotificationViewModel,
        listItemPosition,
        HEADER_IMAGE_URL_ATTRIBUTE_KEY
    )
}

/**
 * Shows the notification's video from 'videoUrl' in the expandedNotificationViewModel
 */
fun ExpandedNotificationActivity.showExpandedNotificationVideo(
    expandedNotificationViewModel: ExpandedNotificationViewModel,
    listItemPosition: Int
): ViewExpandedNotificationRichMediaBinding {
    val viewStubBinding =
        ViewExpandedNotificationRichMediaBinding.bind(
            inflateViewStub(
                R.layout.view_expanded_notification_rich_media
            )
        )
    populateGenericFields(viewStubBinding, expandedNotificationViewModel, listItemPosition)
    // The video view's own play button is hidden and the separate play button is shown instead, so
    // a play request goes through the presenter block below.
    viewStubBinding.expandedNotificationViewVideo.hidePlayButton()
    val videoUrl = expandedNotificationViewModel.attributes?.get(VIDEO_URL_ATTRIBUTE_KEY) as? String
    viewStubBinding.expandedNotificationViewVideo.visibility = View.VISIBLE
    viewStubBinding.expandedNotificationViewVideoPlayButton.visibility = View.VISIBLE
    // initialize receives the URL even when it is null, e.g. when the attribute is missing or is
    // not a String.
    viewStubBinding.expandedNotificationViewVideo.initialize(videoUrl)
    viewStubBinding.expandedNotificationViewVideoPlayButton.let {
        // The block attached to the play button only reports the model and list position to
        // presenter.onVideoPlayClicked; no playback is started here.
        c.C(it) {
            presenter.onVideoPlayClicked(
                expandedNotificationViewModel,
                listItemPosition
            )
        }
    }
    return viewStubBinding
}
