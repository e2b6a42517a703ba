/*
 * Builds a screen that pairs a pager of styled captions with a window-wide video area and a
 * primary button, where caption i and video i share one page index. One ExoPlayer holds every
 * item's url as a playlist. It is built once and released when the screen leaves composition. The
 * currentPage state is shared by the captions, the pager indicators, the still image, the tap
 * zones, the swipe state and the player listener. Taps and swipes change the page and move the
 * player one item, automatic playlist advances write the page from the player, and each page
 * change is pushed back into the swipe state.
 */
package com.fenletra.lumen.templates

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SwipeableState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.fenletra.designsystem.common.typography.SourceSerifPro
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.textstyle.TextCustomFont
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

/**
 * Each tap zone takes half of the row's width: the left half goes back and the right half goes
 * forward.
 */
private const val HALF_SCREEN_WEIGHTING = 0.5f
/**
 * Fraction of the distance between two neighbouring anchors that a drag must pass to settle on the
 * next page; with a 1080 px wide window that is 324 px.
 */
private const val SWIPE_THRESHOLD = 0.3f


/**
 * Cross-fades and slides the caption of the current page; both slide offsets are the full measured
 * width of the text. videoList[index] is read directly, so the list must be non-empty and the
 * index in range.
 */
@Composable
private fun AnimatedStyledText(
    videoList: List<VideoContentData>,
    currentIndex: Int,
) {
    AnimatedContent(
        targetState = currentIndex,
        transitionSpec = {
            // Define the animation based on the direction of navigation
            if (targetState > initialState) {
                // Moving forward: slide in from the right, slide out to the left
                (
                    slideInHorizontally(initialOffsetX = { it }) +
                        fadeIn()
                    ) togetherWith (
                    slideOutHorizontally(targetOffsetX = { -it }) +
                        fadeOut()
                    )
            } else {
                // Moving backward: slide in from the left, slide out to the right
                (
                    slideInHorizontally(initialOffsetX = { -it }) +
                        fadeIn()
                    ) togetherWith (
                    slideOutHorizontally(targetOffsetX = { it }) +
                        fadeOut()
                    )
            }
        },
        label = "VideoTemplateScreen.AnimatedStyledText",
    ) { index ->
        TextCustomFont(
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacing2_5x,
                    top = LumenTheme.dimensions.spacing2x,
                    end = LumenTheme.dimensions.spacing7x,
                )
                .testTag("video_text"),
            preStyledText = videoList[index].text,
            customSpanStyle = SpanStyle(
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontFamily = SourceSerifPro,
            ),
        )
    }
}

/**
 * Covers the video with a still image for the current page. With showPlaceHolder true, which
 * VideoImageBox passes only when videos are disabled, it shows fallbackImage; otherwise the
 * thumbnail stands in while the video loads or after an error. The caption text doubles as the
 * content description.
 */
@Composable
private fun ImagePlaceHolder(
    list: List<VideoContentData>,
    currentPage: MutableState<Int>,
    showPlaceHolder: Boolean,
) {
    ImageLoader(
        model = if (showPlaceHolder) {
            list[currentPage.value].fallbackImage
        } else {
            list[currentPage.value].thumbnail
        },
        contentDescription = list[currentPage.value].text,
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Wraps the content in a Scaffold whose top bar holds only a close button; the Scaffold's inner
 * padding is handed to content so it starts below the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBarSurface(
    content: @Composable (PaddingValues) -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onCloseButtonClicked) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = LumenTheme.colors.surfaceDefault,
                    actionIconContentColor = LumenTheme.colors.onSurfaceDefault,
                ),
            )
        },
        backgroundColor = LumenTheme.colors.surfaceDefault,
        content = content,
    )
}

/**
 * Stacks three layers in one box: the PlayerView at the bottom, the still image over it, and the
 * full-size tap and swipe overlay on top. Because the overlay is drawn last, it receives the
 * touches. With a 1080 px wide window at density 2.625, the box is about 411 dp tall.
 */
@Composable
private fun VideoImageBox(
    exoPlayer: ExoPlayer,
    context: Context,
    list: List<VideoContentData>,
    currentPage: MutableState<Int>,
    showPlaceHolder: MutableState<Boolean>,
    disableVideos: Boolean,
) {
    // The box is as tall as the window is wide
    val boxHeight = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.width.toDp()
    }

    Box(
        modifier = Modifier
            .height(boxHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        VideoViewBox(exoPlayer, context)

        // The image is present while the player is in a state other than ready or ended, after an
        // error, and at all times when videos are disabled.
        if (showPlaceHolder.value || disableVideos) {
            ImagePlaceHolder(
                list = list,
                currentPage = currentPage,
                showPlaceHolder = disableVideos,
            )
        }
        VideoTapControlButtons(currentPage, list.size, exoPlayer)
    }
}

/**
 * Entry point of the screen. The player is created during composition, before anything is drawn,
 * and videoList must hold at least one item because the captions and the image index into it with
 * currentPage.
 */
@Composable
fun VideoTemplateScreen(
    modifier: Modifier,
    videoList: List<VideoContentData>,
    primaryAnchorButtonText: String,
    onPrimaryButtonCLicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    disableVideos: Boolean = false,
) {
    val context: Context = LocalContext.current
    // Page number for the welcome text and video file (one to one mapping)
    val currentPage: MutableState<Int> = remember { mutableStateOf(0) }
    // Starts true so the still image covers the empty PlayerView until the player first reports
    // STATE_READY.
    val showImagePlaceholder: MutableState<Boolean> = remember { mutableStateOf(true) }
    val exoPlayer = setUpExoPlayer(
        context = context,
        list = videoList,
        currentPage = currentPage,
        showImagePlaceholder = showImagePlaceholder,
        disableVideos = disableVideos,
    )
    val scrollState = rememberScrollState()

    // Keyed on Unit, so the effect runs once; when the screen leaves composition the player is
    // released and its resources freed, and the player must not be used afterwards.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer.release()
        }
    }

    TopBarSurface(
        content = {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(it),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // Upper group: indicators and caption, both read currentPage.value, so they
                // recompose on every page change.
                Column {
                    PagerIndicatorsTwo(
                        currentPage = currentPage.value,
                        pageCount = videoList.count(),
                    )
                    AnimatedStyledText(
                        videoList = videoList,
                        currentIndex = currentPage.value,
                    )
                }

                // Lower group: the video area and then the button.
                Column {
                    VideoImageBox(
                        exoPlayer = exoPlayer,
                        context = context,
                        list = videoList,
                        currentPage = currentPage,
                        showPlaceHolder = showImagePlaceholder,
                        disableVideos = disableVideos,
                    )
                    WelcomeButton(
                        primaryAnchorButtonText = primaryAnchorButtonText,
                        onPrimaryButtonCLicked = onPrimaryButtonCLicked,
                    )
                }
            }
        },
        onCloseButtonClicked = onCloseButtonClicked,
    )
}

/**
 * Hosts a PlayerView bound to the shared player. The factory runs once per view, so these settings
 * and the player binding are applied only at creation. The built-in controller is hidden and
 * turned off, so no controls appear over the video. RESIZE_MODE_FIXED_HEIGHT keeps the view's
 * height and derives the width from the video's aspect ratio, and clipToBounds cuts off anything
 * that spills past the box.
 */
@Composable
fun VideoViewBox(
    exoPlayer: ExoPlayer,
    context: Context,
) {
    AndroidView(
        factory = {
            PlayerView(context).apply {
                hideController()
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                player = exoPlayer
            }
        },
        modifier = Modifier
            .clipToBounds()
            .testTag("video_view"),
    )
}

/**
 * Full-width primary button below the video; its bottom padding is larger than its other sides.
 */
@Composable
private fun WelcomeButton(
    primaryAnchorButtonText: String,
    onPrimaryButtonCLicked: () -> Unit,
) {
    ButtonPrimary(
        text = primaryAnchorButtonText,
        modifier = Modifier
            .testTag("welcome_button")
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.spacing2_5x,
                end = LumenTheme.dimensions.spacing2_5x,
                top = LumenTheme.dimensions.spacing2_5x,
                bottom = LumenTheme.dimensions.spacing5x,
            ),
        onClick = onPrimaryButtonCLicked,
    )
}

/**
 * Makes the modifier track horizontal drags between the given anchors. Only the state's settled
 * value is read elsewhere; the drag offset moves no content on this screen.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun Modifier.videoSwipeable(
    state: SwipeableState<Int>,
    anchors: Map<Float, Int>,
): Modifier {
    return this.swipeable(
        state = state,
        anchors = anchors,
        orientation = Orientation.Horizontal,
        thresholds = { _, _ ->
            FractionalThreshold(SWIPE_THRESHOLD)
        },
    )
}

/**
 * Steps forward one page unless already on the last, so with 3 videos a tap on page 2 does
 * nothing; taps never reach the repeat mode's wrap-around. The page is set before the seek, and
 * the listener does not write the page for seek transitions.
 */
private fun playNextVideo(currentPage: MutableState<Int>, listSize: Int, exoPlayer: ExoPlayer) {
    if (currentPage.value < listSize - 1) {
        currentPage.value++
        exoPlayer.next()
    }
}

/**
 * Steps back one page unless on page 0, so a tap there never wraps to the last video.
 */
private fun playPreviousVideo(currentPage: MutableState<Int>, exoPlayer: ExoPlayer) {
    if (currentPage.value > 0) {
        currentPage.value--
        exoPlayer.seekToPreviousMediaItem()
    }
}

/**
 * Sets the page to index but moves the player by only one item in the direction of the change, so
 * the two stay in step only when index differs from the page by at most one, as adjacent swipe
 * anchors give. When index equals the current page, the player is left alone. That is the case
 * when the swipe state settles on a page already set by a tap or an automatic transition, and it
 * keeps the player from skipping twice.
 */
private fun playVideoAt(index: Int, currentPage: MutableState<Int>, exoPlayer: ExoPlayer) {
    val previousIndex = currentPage.value
    currentPage.value = index

    if (previousIndex > index) {
        exoPlayer.seekToPreviousMediaItem()
    } else if (previousIndex < index) {
        exoPlayer.next()
    }
}

/**
 * Full-size overlay split into a left back zone and a right forward zone, which also detects
 * swipes across its whole area. A tap changes currentPage and seeks the player directly; a swipe
 * that settles on a new anchor reaches the player through playVideoAt.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VideoTapControlButtons(currentPage: MutableState<Int>, listSize: Int, exoPlayer: ExoPlayer) {
    val (state, anchors) = rememberVideoSwipeable(
        listSize = listSize,
        currentPage = currentPage,
    ) { nextIndex ->
        playVideoAt(nextIndex, currentPage, exoPlayer)
    }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .videoSwipeable(
                state = state,
                anchors = anchors,
            ),
    ) {
        // Labels read by screen readers, paired with the Button role below.
        val previousButtonAccessibility = stringResource(
            id = R.string.previous_button_accessibility,
        )
        val nextButtonAccessibility = stringResource(id = R.string.next_button_accessibility)

        // Left zone: weight with fill false caps it at half the row's width, and fillMaxSize fills
        // that share. The background is transparent, so only the ripple shows on press.
        Box(
            modifier = Modifier
                .background(color = Color.Transparent)
                .fillMaxSize()
                .weight(HALF_SCREEN_WEIGHTING, fill = false)
                .semantics {
                    contentDescription = previousButtonAccessibility
                    role = Role.Button
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        color = LumenTheme.colors.primaryPressed,
                    ),
                    onClick = {
                        playPreviousVideo(currentPage, exoPlayer)
                    },
                ),
        )
        // Right zone: same size, steps forward.
        Box(
            modifier = Modifier
                .background(color = Color.Transparent)
                .fillMaxSize()
                .weight(HALF_SCREEN_WEIGHTING, fill = false)
                .semantics {
                    contentDescription = nextButtonAccessibility
                    role = Role.Button
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = LumenTheme.colors.primaryPressed),
                    onClick = {
                        playNextVideo(currentPage, listSize, exoPlayer)
                    },
                ),
        )
    }
}

/**
 * Returns the swipe state and its anchors, and keeps the settled value and currentPage in step in
 * both directions. snap() makes animateTo jump to the anchor at once instead of animating.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun rememberVideoSwipeable(
    listSize: Int,
    currentPage: MutableState<Int>,
    playVideoAt: (Int) -> Unit,
): Pair<SwipeableState<Int>, Map<Float, Int>> {
    val state = rememberSwipeableState(
        initialValue = 0,
        animationSpec = snap(),
    )
    // Window width in pixels, the distance between anchors. With a width of 1080 and three videos,
    // the anchors are 0 to page 0, -1080 to page 1 and -2160 to page 2, so dragging left moves
    // forward. The anchors are remembered without keys, so they keep the first listSize and width.
    val screenWidth = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.width.toFloat()
    }
    // One anchor per video, a window width apart
    val anchors = remember {
        (0 until listSize).associateBy { -screenWidth * it }
    }

    // Forwards every change of the settled page to playVideoAt, including the initial 0, which
    // leaves the player untouched because currentPage is also 0 then; repeated values are dropped.
    LaunchedEffect(state) {
        snapshotFlow { state.currentValue }.distinctUntilChanged().collect {
            playVideoAt(it)
        }
    }

    // Restarts whenever currentPage changes, whether from a tap or from the player, and moves the
    // swipe state to that page so a later drag starts from the right anchor. The resulting value
    // change reaches playVideoAt with an unchanged index, so the player does not seek again.
    LaunchedEffect(currentPage.value) {
        state.animateTo(currentPage.value)
    }

    return state to anchors
}

/**
 * Builds the player once: remember has no keys, so the list, disableVideos and the state objects
 * captured by the listener are those of the first composition. Media items are added in list
 * order, so an item's index equals its page index.
 */
@Composable
private fun setUpExoPlayer(
    context: Context,
    list: List<VideoContentData>,
    currentPage: MutableState<Int>,
    showImagePlaceholder: MutableState<Boolean>,
    disableVideos: Boolean,
) = remember {
    ExoPlayer.Builder(context).build().apply {
        // REPEAT_MODE_ALL makes the playlist wrap, so after the last item an automatic transition
        // returns to the first and currentPage follows it back to the first page.
        repeatMode = Player.REPEAT_MODE_ALL
        // When videos are disabled, no play() or prepare() call is made, so the player stays idle
        // and loads nothing.
        playWhenReady = false
        list.forEach { item ->
            addMediaItem(
                MediaItem.fromUri(item.url),
            )
        }
        addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // Only automatic advances write the page; seeks come after a page change already
                // made by playNextVideo, playPreviousVideo or playVideoAt.
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                    currentPage.value = currentMediaItemIndex
                }

                // Restarts playback after every transition, whatever its reason, unless videos are
                // disabled.
                if (!disableVideos) {
                    play()
                    prepare()
                }
            }

            // IDLE and BUFFERING therefore bring the image back, for example while a newly
            // selected item buffers.
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Show the placeholder until the video is ready or has ended
                showImagePlaceholder.value = !(playbackState == Player.STATE_READY ||
                    playbackState == Player.STATE_ENDED)
            }

            // Logs the error as a warning and shows the image again; nothing here retries
            // playback.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Timber.w(error, "ExoPlayer ran into an error")
                showImagePlaceholder.value = true
            }
        })

        // Starts loading and playing the first item. The listener is registered before this call,
        // so it sees the first state changes.
        if (!disableVideos) {
            play()
            prepare()
        }
    }
}
