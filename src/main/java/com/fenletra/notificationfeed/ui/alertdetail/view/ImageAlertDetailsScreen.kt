/*
 * Renders the detail view of a notification alert: an image or animation at the top, then a
 * heading, body text and a stack of call-to-action buttons. Four public entry points choose the
 * visual (a Coil image or a Lottie animation, each loaded from a URL) and whether a secondary
 * button appears. Each builds an ordered button list and hands it to the private
 * ImageAlertDetailsScreen, which lays everything out in ImageContentTemplate. The image entry
 * points take nullable inputs and render nothing when a required one is null; the animation entry
 * points take non-null inputs and always render. No state is shared between entry points, and
 * every button only forwards a NotificationAlertDetailUiEvent, built from the alert's ids,
 * category and metadata, to the caller's uiEvent callback.
 */
package com.fenletra.notificationfeed.ui.alertdetail.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.templates.ImageContentTemplate
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.templates.TemplateImage
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.mynotifications.model.MyNotificationFeedback
import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction
import com.fenletra.netbank.mynotifications.model.NotificationItemBehaviour
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.netbank.notificationfeed.business.model.MyNotificationAction
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.NotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent

import androidx.compose.ui.res.stringResource

/**
 * Shows the image variant with one primary button and a dismiss button. Nothing is emitted when
 * imageUrl or the primary action is null, so the caller gets an empty slot rather than a
 * placeholder.
 */
@Composable
fun ImageAlertDetailsPrimaryAction(
    alertDetail: NotificationAlertDetailContract.NotificationAlertDetail,
    imageUrl: String?, notificationPrimaryAction: MyNotificationItemAction?,
    uiEvent: (NotificationAlertDetailContract.NotificationAlertDetailUiEvent) -> Unit
) {
    // Both checks are needed before the smart casts below. Inside the block, imageUrl and
    // notificationPrimaryAction are used as non-null values, including inside the click lambdas,
    // which Kotlin allows because parameters cannot be reassigned.
    if (imageUrl != null && notificationPrimaryAction != null) {
        // The template receives the buttons in list order: primary first, dismiss last. The
        // dismiss label is resolved with stringResource while the list is built during
        // composition, because stringResource is composable and cannot be called from inside an
        // onClick lambda.
        ImageAlertDetailsScreen(
            alertDetail,
            TemplateImage.CoilImage(imageUrl),
            persistentListOf(
                ButtonData(notificationPrimaryAction.label, ButtonData.ButtonType.Primary, onClick = {
                    uiEvent(
                        NotificationAlertDetailUiEvent.PrimaryCtaClick(
                            alertDetail.bannerId, notificationPrimaryAction, alertDetail.category,
                            alertDetail.metadata, alertDetail.decisionId, alertDetail.notificationId, true
                        )
                    )
                }),
                ButtonData(
                    stringResource(R.string.btn_dismiss),
                    ButtonData.ButtonType.Tertiary,
                    onClick = {
                        uiEvent(
                            NotificationAlertDetailUiEvent.DismissNotification(
                                alertDetail.bannerId, alertDetail.notificationId, alertDetail.category,
                                alertDetail.metadata, alertDetail.decisionId, true
                            )
                        )
                    }
                )
            )
        )
    }
}

/**
 * Same as the primary-action variant, but with a secondary button between primary and dismiss. If
 * only the secondary action is missing, nothing is shown at all; there is no fallback to the
 * primary-only layout.
 */
@Composable
fun ImageAlertDetailsSecondaryAction(
    alertDetail: NotificationAlertDetailContract.NotificationAlertDetail,
    imageUrl: String?,
    notificationPrimaryAction: MyNotificationItemAction?,
    notificationSecondaryAction: MyNotificationItemAction?,
    uiEvent: (NotificationAlertDetailContract.NotificationAlertDetailUiEvent) -> Unit
) {
    // The two nested ifs together require imageUrl, the primary action and the secondary action
    // all to be non-null before anything is composed.
    if (notificationPrimaryAction != null) {
        if (imageUrl != null && notificationSecondaryAction != null) {
            ImageAlertDetailsScreen(
                alertDetail,
                TemplateImage.CoilImage(imageUrl),
                persistentListOf(
                    ButtonData(notificationPrimaryAction.label, ButtonData.ButtonType.Primary, onClick = {
                        uiEvent(
                            NotificationAlertDetailUiEvent.PrimaryCtaClick(
                                alertDetail.bannerId, notificationPrimaryAction, alertDetail.category,
                                alertDetail.metadata, alertDetail.decisionId, alertDetail.notificationId, true
                            )
                        )
                    }),
                    ButtonData(notificationSecondaryAction.label, ButtonData.ButtonType.Secondary, onClick = {
                        uiEvent(
                            NotificationAlertDetailUiEvent.SecondaryCtaClick(
                                alertDetail.bannerId, notificationSecondaryAction, alertDetail.category,
                                alertDetail.metadata, alertDetail.decisionId, alertDetail.notificationId, true
                            )
                        )
                    }),
                    ButtonData(
                        stringResource(R.string.btn_dismiss),
                        ButtonData.ButtonType.Tertiary,
                        onClick = {
                            uiEvent(
                                NotificationAlertDetailUiEvent.DismissNotification(
                                    alertDetail.bannerId, alertDetail.notificationId, alertDetail.category,
                                    alertDetail.metadata, alertDetail.decisionId, true
                                )
                            )
                        }
                    )
                )
            )
        }
    }
}

/**
 * Shared layout for every variant. A null templateImage renders nothing; the animation variants
 * never pass null, because they start from TemplateImage.Shimmering. Only title and content are
 * read from alertDetail here; the ids, category and metadata are used only by the callers' click
 * events.
 */
@Composable
private fun ImageAlertDetailsScreen(
    alertDetail: NotificationAlertDetailContract.NotificationAlertDetail,
    templateImage: TemplateImage?, imageContentTemplateCta: ImmutableList<ButtonData>
) {
    // Padding is given in start, top, end, bottom order: page horizontal padding on both sides and
    // spacing200 above and below the template.
    templateImage?.let { image ->
        ImageContentTemplate(
            image = image,
            modifier = Modifier.padding(
                LumenTheme.dimensions.paddingPageHorizontal,
                LumenTheme.dimensions.spacing200,
                LumenTheme.dimensions.paddingPageHorizontal,
                LumenTheme.dimensions.spacing200
            ),
            null
        ) {
            // The heading and body come straight from the alert. The buttons come from the
            // immutable list, a type Compose treats as stable for this parameter.
            PrimaryHeadingContentTemplate(
                heading = alertDetail.title, body = alertDetail.content,
                buttons = imageContentTemplateCta
            )
        }
    }
}

/**
 * Preview of the image variant with both a primary and a secondary button, using sample alert data
 * and a no-op event callback.
 */
@Previews
@Composable
private fun ImageAlertDetailScreenPreview() {
    // Sample alert built from positional arguments. The composables in this file read only its
    // title, content, ids, category and metadata.
    val notificationData = NotificationAlertDetailContract.NotificationAlertDetail(
        NotificationMessageTemplate.CRITICAL_SECONDARY_ACTION,
        "299837544",
        "cee:ySC",
        "CCPaymentReminder",
        NotificationItemSeverity.CRITICAL,
        "Your Regular Investment Ends Soon",
        "Your next regular investment in Sustainability Leaders will be your final " +
                "one. Tell us if you’d like to renew.",
        "$20",
        "",
        MyNotificationAction(
            accountNo = null,
            backgroundImage = "https://assets.example/ActivityFeed/TI/Image/travel_image.png",
            headerImage = "https://assets.example/ActivityFeed/TestOnly/Image/inline_image.png",
            pictoUrl = "https://assets.example/ActivityFeed/TestOnly/Image/bell_pictogram.png",
            videoUrl = null,
            videoPlayable = false,
            animationUrl = "https://assets.example/ActivityFeed/TestOnly/Animation/flying-cc-animation.json",
            altImageUrl = null,
            myNotificationItemAction = listOf()
        ),
        MyNotificationItemAction(
            "Primary",
            "Share cash code",
            MyNotificationFeedback(value = "Clicked"),
            behaviour = NotificationItemBehaviour(NotificationItemActionType.DEEPLINK,
                "exampleapp://mfaresponse?correlationId=422757986752573&" +
                    "transactionId=template1234&" +
                    "activityType=logon&rttmTemplateId=2WAY_REQ_NONMON&detailEventInd=FTL&locati" +
                    "on=Hawaii%20USA&transactionDate=01/04/2010&transactionTime=3:15pm&userAgent=" +
                    "Chrome%2C%20Windows%2010&lat=21.3280192&lon=-157.86928476&zoom=15&zoomInMeters=4000")
        ),
        MyNotificationItemAction(
            "Secondary",
            "Cancel cash code",
            MyNotificationFeedback(value = "Clicked"),
            behaviour = NotificationItemBehaviour(NotificationItemActionType.DEEPLINK,
            "exampleapp://cardlesscash/cancel")),
        653,
        "Set aside extra",
        true,
        NotificationItemMetaData(
            propositionId = "/Service/CreditCard/CCPaymentReminder",
            location = "CA-Sample-Rewards",
            experience = "CEE",
            contentReference = "CEE-TBT-SER-NA-AFTesting-CAAFCTSA-CriTwoSec"
        ),
        NotificationCategory.CEE,
        true
    )
    // The composable takes its button labels and click events from these separately built actions,
    // not from the actions stored in notificationData, so editing one set does not change the
    // preview's buttons.
    val primaryAction = MyNotificationItemAction(
        "Primary",
        "Share cash code",
        MyNotificationFeedback(value = "Clicked"),
        behaviour = NotificationItemBehaviour(NotificationItemActionType.DEEPLINK,
            "exampleapp://mfaresponse?correlationId=422757986752573&" +
                "transactionId=template1234&" +
                "activityType=logon&rttmTemplateId=2WAY_REQ_NONMON&detailEventInd=FTL&locati" +
                "on=Hawaii%20USA&transactionDate=01/04/2010&transactionTime=3:15pm&userAgent=" +
                "Chrome%2C%20Windows%2010&lat=21.3280192&lon=-157.86928476&zoom=15&zoomInMeters=4000")
    )
    // Its label becomes the text of the Secondary button in the preview.
    val secondaryAction = MyNotificationItemAction(
        "Secondary",
        "Cancel cash code",
        MyNotificationFeedback(value = "Clicked"),
        behaviour = NotificationItemBehaviour(NotificationItemActionType.DEEPLINK,
            "exampleapp://cardlesscash/cancel"))
    // The image URL is passed explicitly. The composable reads no image field from
    // notificationData, so this argument alone decides which picture the preview shows.
    ImageAlertDetailsSecondaryAction(notificationData,
         "https://assets.example/ActivityFeed/TestOnly/Image/inline_image.png", primaryAction, secondaryAction) {}
}

/**
 * Animation variant with primary and dismiss buttons. Its inputs are non-null, so unlike the image
 * variants it always renders.
 */
@Composable
fun AnimationDetailsPrimaryAction(
    alertDetail: NotificationAlertDetailContract.NotificationAlertDetail,
    animationUrl: String,
    notificationPrimaryAction: MyNotificationItemAction,
    uiEvent: (NotificationAlertDetailContract.NotificationAlertDetailUiEvent) -> Unit
) {
    // remember keeps the current image across recompositions; without it, every recomposition
    // would reset the image to the shimmer.
    var image: TemplateImage by remember { mutableStateOf<TemplateImage>(TemplateImage.Shimmering) }

    // Shows a shimmer until the Lottie animation image is set
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once when the composable enters composition. A
        // later change of animationUrl does not rebuild the spec.
        val composition = LottieCompositionSpec.Url(animationUrl)
        // Writing the state schedules a recomposition, which passes the Lottie image to the
        // template in place of the shimmer.
        image = TemplateImage.Lottie(composition)
    }

    // Unlike the image variants, the primary CTA event here is built without the trailing true
    // argument, while the dismiss event still receives it.
    ImageAlertDetailsScreen(
        alertDetail, image,
        persistentListOf(
            ButtonData(notificationPrimaryAction.label, ButtonData.ButtonType.Primary, onClick = {
                uiEvent(
                    NotificationAlertDetailUiEvent.PrimaryCtaClick(
                        alertDetail.bannerId, notificationPrimaryAction, alertDetail.category,
                        alertDetail.metadata, alertDetail.decisionId, alertDetail.notificationId
                    )
                )
            }),
            ButtonData(
                stringResource(R.string.btn_dismiss),
                ButtonData.ButtonType.Tertiary,
                onClick = {
                    uiEvent(
                        NotificationAlertDetailUiEvent.DismissNotification(
                            alertDetail.bannerId, alertDetail.notificationId, alertDetail.category,
                            alertDetail.metadata, alertDetail.decisionId, true
                        )
                    )
                }
            )
        )
    )
}

/**
 * Animation variant with primary, secondary and dismiss buttons, in that order.
 */
@Composable
fun AnimationDetailsSecondaryAction(
    alertDetail: NotificationAlertDetailContract.NotificationAlertDetail,
    animationUrl: String,
    notificationPrimaryAction: MyNotificationItemAction,
    notificationSecondaryAction: MyNotificationItemAction,
    uiEvent: (NotificationAlertDetailContract.NotificationAlertDetailUiEvent) -> Unit
) {
    // State and effect work as in AnimationDetailsPrimaryAction: the shimmer shows first, then a
    // single switch to the Lottie spec built from animationUrl.
    var image: TemplateImage by remember { mutableStateOf<TemplateImage>(TemplateImage.Shimmering) }

    // Shows a shimmer until the Lottie animation image is set
    LaunchedEffect(Unit) {
        val composition = LottieCompositionSpec.Url(animationUrl)
        image = TemplateImage.Lottie(composition)
    }

    // Both CTA events omit the trailing true argument that the image variants pass; only the
    // dismiss event includes it.
    ImageAlertDetailsScreen(
        alertDetail, image,
        persistentListOf(
            ButtonData(notificationPrimaryAction.label, ButtonData.ButtonType.Primary, onClick = {
                uiEvent(
                    NotificationAlertDetailUiEvent.PrimaryCtaClick(
                        alertDetail.bannerId, notificationPrimaryAction, alertDetail.category,
                        alertDetail.metadata, alertDetail.decisionId, alertDetail.notificationId
                    )
                )
            }),
            ButtonData(notificationSecondaryAction.label, ButtonData.ButtonType.Secondary, onClick = {
                uiEvent(
                    NotificationAlertDetailUiEvent.SecondaryCtaClick(
                        alertDetail.bannerId, notificationSecondaryAction, alertDetail.category,
                        alertDetail.metadata, alertDetail.decisionId, alertDetail.notificationId
                    )
                )
            }),
            ButtonData(
                stringResource(R.string.btn_dismiss),
                ButtonData.ButtonType.Tertiary,
                onClick = {
                    uiEvent(
                        NotificationAlertDetailUiEvent.DismissNotification(
                            alertDetail.bannerId, alertDetail.notificationId, alertDetail.category,
                            alertDetail.metadata, alertDetail.decisionId, true
                        )
                    )
                }
            )
        )
    )
}
