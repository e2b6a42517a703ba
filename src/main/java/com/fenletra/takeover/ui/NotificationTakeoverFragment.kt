/*
 * Shows a full-screen takeover that either loads its content straight away for a signed-in user or
 * first launches login and reacts to the result. Loading is requested by sending a FetchContent
 * intention, carrying the night-mode flag, to the view model. Its view states drive a progress
 * bar, an error dialog or the rendered content. Rendering picks a Lottie-style animation or a
 * static image, can start a confetti burst, and fills the title, text and up to three buttons.
 * Button and toolbar clicks go back to the view model as intentions, and the resulting events are
 * handled here by opening a link or finishing the host activity.
 */
package com.fenletra.takeover.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.animationsEnabled
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.ui.imageloader.loadUrl
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.takeover.ui.Takeover.TakeoverEvent
import com.fenletra.takeover.ui.Takeover.TakeoverIntention
import com.fenletra.takeover.ui.Takeover.TakeoverIntention.FetchContent
import com.fenletra.takeover.ui.Takeover.TakeoverViewState
import com.fenletra.takeover.ui.Takeover.TakeoverViewState.Loaded
import com.fenletra.takeover.ui.Takeover.TakeoverViewState.Loading
import com.fenletra.takeover.ui.TakeoverType.ANIMATION
import com.fenletra.takeover.ui.databinding.FragmentTakeoverBinding
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.dionsegijn.konfetti.xml.image.ImageUtil
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

/**
 * The base class is generic over view state, event, intention and view model; handleViewState and
 * handleEvent below are how it hands those states and events to this screen.
 */
@AndroidEntryPoint
class NotificationTakeoverFragment :
    Hilt_NotificationTakeoverFragment<TakeoverViewState, TakeoverEvent, TakeoverIntention, NotificationTakeoverViewModel>(),
    Deeplinking,
    CommonDialogs {

    /**
     * Assigned in onCreateView before any other member reads it.
     */
    private var viewBinding: FragmentTakeoverBinding by viewBinding()

    override val viewModel: NotificationTakeoverViewModel by viewModels()

    @Inject
    lateinit var authTools: UiAuthTools

    @Inject
    lateinit var loginNav: LoginNav

    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * be registered before the fragment is created. A cancelled login leads to a content fetch;
     * any other result code finishes the host activity.
     */
    private val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            fetchContent()
        } else {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds it to the container.
        viewBinding = FragmentTakeoverBinding.inflate(inflater, container, false)
        // Must come after the binding is assigned, since it pads the toolbar and the scroll view.
        configureForEdgeToEdge()
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The choice is made on every view creation, so a recreated view without a signed-in user
        // prompts for login again.
        if (isUserAuthenticated()) {
            fetchContent()
        } else {
            showLogin()
        }
        viewBinding.toolbar.setNavigationOnClickListener {
            // Closing goes through the view model instead of finishing directly; the Close event
            // in handleEvent finishes the activity.
            viewModel.onIntention(TakeoverIntention.Close)
        }
    }

    private fun isUserAuthenticated(): Boolean {
        return authTools.userIsAuthenticated()
    }

    private fun showLogin() {
        loginResultLauncher.launch(loginNav.createLoginIntentNoFlags())
    }

    private fun animationsEnabled(): Boolean {
        // With no context, for example while detached, animations count as disabled.
        return context?.animationsEnabled() ?: false
    }

    private fun isDarkMode(): Boolean {
        return context?.resources?.isUsingNightModeResources() ?: false
    }

    private fun fetchContent() {
        viewModel.onIntention(FetchContent(isDarkMode()))
    }

    private fun showProgress() {
        viewBinding.takeoverProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        viewBinding.takeoverProgressBar.visibility = View.GONE
    }

    private fun showContent(content: TakeoverUiModel) {
        // The image view is made visible for every loaded content, whichever image path fills it
        // below.
        viewBinding.takeoverViewImage.visibility = View.VISIBLE

        // Confetti depends only on the effect, so it can play over animated or static content.
        if (content.effect == TakeoverEffect.CONFETTI) {
            showConfetti()
        }

        // Animated content goes through showAnimation; any other content loads the image, or the
        // fallback image, statically. Title, paragraphs, buttons and their click listeners are set
        // in both cases.
        if (content.type == ANIMATION && content.shouldAnimate) {
            showAnimation(content)
        } else {
            (content.imageUrl ?: content.fallbackImageUrl)?.let { viewBinding.takeoverViewImage.loadUrl(it) }
        }

        if (content.title != null) {
            viewBinding.takeoverViewTitle.text = content.title
            viewBinding.takeoverViewTitle.visibility = View.VISIBLE
        } else {
            viewBinding.takeoverViewTitle.visibility = View.GONE
        }
        // Paragraphs are separated by a blank line, so ["A", "B"] shows as "A", an empty line,
        // then "B".
        if (!content.paragraphs.isNullOrEmpty()) {
            viewBinding.takeoverViewContent.text = content.paragraphs.joinToString("\n\n")
        } else {
            viewBinding.takeoverViewContent.visibility = View.GONE
        }
        if (content.primaryActionText != null) {
            viewBinding.takeoverViewPrimaryButton.text = content.primaryActionText
            viewBinding.takeoverViewPrimaryButton.visibility = View.VISIBLE
        } else {
            viewBinding.takeoverViewPrimaryButton.visibility = View.GONE
        }
        if (content.secondaryAction1Text != null) {
            viewBinding.takeoverViewSecondaryButton1.text = content.secondaryAction1Text
            viewBinding.takeoverViewSecondaryButton1.visibility = View.VISIBLE
        } else {
            viewBinding.takeoverViewSecondaryButton1.visibility = View.GONE
        }
        if (content.secondaryAction2Text != null) {
            viewBinding.takeoverViewSecondaryButton2.text = content.secondaryAction2Text
            viewBinding.takeoverViewSecondaryButton2.visibility = View.VISIBLE
        } else {
            viewBinding.takeoverViewSecondaryButton2.visibility = View.GONE
        }
        // Listeners are set even on hidden buttons. They capture this content's URLs, which may be
        // null; buttonPressed handles the null case.
        viewBinding.takeoverViewPrimaryButton.setOnClickListener {
            viewModel.onIntention(
                TakeoverIntention.PrimaryCtaClicked(
                    content.primaryActionUrl,
                    content.analytics
                )
            )
        }
        viewBinding.takeoverViewSecondaryButton1.setOnClickListener {
            viewModel.onIntention(
                TakeoverIntention.SecondaryCtaClicked(
                    content.secondaryAction1Url,
                    content.analytics
                )
            )
        }
        viewBinding.takeoverViewSecondaryButton2.setOnClickListener {
            viewModel.onIntention(
                TakeoverIntention.SecondaryCtaClicked(
                    content.secondaryAction2Url,
                    content.analytics
                )
            )
        }
    }

    /**
     * When animations are off, the image URL is first loaded as a plain image.
     */
    private fun showAnimation(content: TakeoverUiModel) {
        if (!animationsEnabled()) {
            content.imageUrl?.let {
                viewBinding.takeoverViewImage.loadUrl(it)
            }
        }
        // The binding is held in a local so the failure listener uses the binding taken at this
        // point.
        val binding = viewBinding
        // If the animation fails to load, the fallback image URL, when present, is loaded as a
        // static image.
        viewBinding.takeoverViewImage.setFailureListener {
            content.fallbackImageUrl?.let { binding.takeoverViewImage.loadUrl(it) }
        }
        content.imageUrl?.let {
            viewBinding.takeoverViewImage.setAnimationFromUrl(it)
        } ?: run {
            content.fallbackImageUrl?.let { viewBinding.takeoverViewImage.loadUrl(it) }
        }
    }

    private fun showConfetti() {
        // Five colours in all. Gold, yellow and blue switch to their dark-mode variants at night,
        // while peach and teal stay the same.
        val colors = mutableListOf<Int>()
        colors.add(
            ContextCompat.getColor(
                requireContext(),
                if (isDarkMode()) UiResources.color.goldDarkMode else UiResources.color.gold
            )
        )
        colors.add(
            ContextCompat.getColor(
                requireContext(),
                if (isDarkMode()) UiResources.color.yellowDarkMode else UiResources.color.yellow
            )
        )
        colors.add(ContextCompat.getColor(requireContext(), UiResources.color.peach))
        colors.add(
            ContextCompat.getColor(
                requireContext(),
                if (isDarkMode()) UiResources.color.blueDarkMode else UiResources.color.blue
            )
        )
        colors.add(ContextCompat.getColor(requireContext(), UiResources.color.teal))
        // Emits for 5000 ms at 200 particles per second, about 1000 particles in total.
        val emitterConfig = Emitter(duration, TimeUnit.MILLISECONDS).perSecond(amount)
        val party = Party(
            speed = speed,
            maxSpeed = maxSpeed,
            rotation = Rotation(speed = rotationSpeed),
            colors = colors,
            emitter = emitterConfig,
            position = Position.Relative(firstPosX, firstPosY).between(Position.Relative(lastPosX, lastPosY)),
            shapes = getShapes(),
            size = listOf(Size(size, mass)),
            timeToLive = timeToLive,
            fadeOutEnabled = true
        )
        // The party is built either way, but it is only started when system animations are
        // enabled.
        if (animationsEnabled()) {
            viewBinding.konfettiView.start(party)
        }
    }

    // Uses the confetti drawable when available, otherwise a plain rectangle shape
    private fun getShapes(): List<Shape> {
        // Without a context, for example while detached, the drawable is null, so the rectangle
        // fallback is used.
        val bitmap = context?.let {
            ContextCompat.getDrawable(
                it,
                UiResources.drawable.ic_confetti
            )
        }
        return listOfNotNull(bitmap).map<Drawable, Shape> { ImageUtil.loadDrawable(it) }.ifEmpty {
            listOf(
                Shape.Rectangle(heightRatio)
            )
        }
    }

    /**
     * Every outcome other than Loading hides the progress bar. Initial leaves the screen
     * unchanged.
     */
    override fun handleViewState(viewState: TakeoverViewState) {
        when (viewState) {
            is Loading -> showProgress()
            is Loaded -> {
                hideProgress()
                showContent(viewState.contentTakeoverUiModel)
            }

            is TakeoverViewState.Error -> {
                hideProgress()
                showGenericErrorAlertDialog(this)
            }

            is TakeoverViewState.Initial -> {}
        }
    }

    /**
     * Both action kinds are handled the same way; only the URL carried by the event matters here.
     */
    override fun handleEvent(event: TakeoverEvent) {
        when (event) {
            is TakeoverEvent.PrimaryAction -> {
                buttonPressed(event.url)
            }

            is TakeoverEvent.SecondaryAction -> {
                buttonPressed(event.url)
            }

            is TakeoverEvent.Close -> activity?.finish()
        }
    }

    private fun configureForEdgeToEdge() {
        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.scrollView.applyEdgeToEdgePadding()
    }

    /**
     * A null URL skips openLink and finishes the host activity. With a URL, the activity finishes
     * only when openLink's result is null.
     */
    private fun buttonPressed(url: String?) {
        val isActionHandled = url?.let { openLink(this, it) }
        if (isActionHandled == null) {
            activity?.run { finish() }
        }
    }

    /**
     * Tuning values for the confetti. Size 20 with mass 4 gives each particle its size, speed 0 to
     * 5 sets its launch speed, particles live 2500 ms, and heightRatio 0.4 sets the height of the
     * fallback rectangle.
     */
    companion object {
        const val size = 20
        const val mass = 4f
        const val amount = 200
        const val duration = 5000L
        const val timeToLive = 2500L
        const val maxSpeed = 5f
        const val speed = 0f
        const val firstPosX = 0.0
        const val firstPosY = -0.2
        const val lastPosX = 1.0
        const val lastPosY = 0.0
        const val rotationSpeed = 0.3f
        const val heightRatio = 0.4f
    }
}
