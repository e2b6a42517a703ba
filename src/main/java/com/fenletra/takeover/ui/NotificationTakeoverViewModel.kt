/*
 * Drives the takeover screen. The navigation arguments are read from the SavedStateHandle once, at
 * construction. A FetchContent intention sets Loading, then fetches content for the aem path in
 * viewModelScope and maps it to a Loaded TakeoverUiModel or to Error. Text fields have their
 * "${key}" placeholders filled from the var data map, and the image URLs depend on the takeover
 * type and on dark mode. CTA and close intentions fire one-shot events and report analytics. An
 * exception thrown during the fetch is logged and turned into Error by the shared exception
 * handler.
 */
package com.fenletra.takeover.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.takeover.business.manager.TakeoverContentManager
import com.fenletra.takeover.business.model.TakeoverContentModel
import com.fenletra.takeover.ui.Takeover.TakeoverEvent
import com.fenletra.takeover.ui.Takeover.TakeoverEvent.PrimaryAction
import com.fenletra.takeover.ui.Takeover.TakeoverEvent.SecondaryAction
import com.fenletra.takeover.ui.Takeover.TakeoverIntention
import com.fenletra.takeover.ui.Takeover.TakeoverIntention.Close
import com.fenletra.takeover.ui.Takeover.TakeoverIntention.FetchContent
import com.fenletra.takeover.ui.Takeover.TakeoverIntention.PrimaryCtaClicked
import com.fenletra.takeover.ui.Takeover.TakeoverIntention.SecondaryCtaClicked
import com.fenletra.takeover.ui.Takeover.TakeoverViewState
import com.fenletra.takeover.ui.Takeover.TakeoverViewState.Error
import com.fenletra.takeover.ui.Takeover.TakeoverViewState.Loaded
import com.fenletra.takeover.ui.Takeover.TakeoverViewState.Loading
import com.fenletra.takeover.ui.TakeoverType.ANIMATION
import com.fenletra.takeover.ui.analytics.TakeoverAnalytics
import com.fenletra.takeover.ui.navigation.VarData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("TooManyFunctions")
@HiltViewModel
class NotificationTakeoverViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val takeoverContentManager: TakeoverContentManager,
  private val analytics: TakeoverAnalytics
) : BaseViewModel<TakeoverViewState, TakeoverEvent, TakeoverIntention>(TakeoverViewState.Initial) {

  /**
   * Assigned only in init, from the navigation arguments; all later reads use it.
   */
  private var takeoverArgs: TakeoverArgs? = null

  /**
   * Attached to the fetch coroutine so that a failure inside the content manager is logged and
   * ends in Error, instead of reaching the default coroutine handler.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.e(throwable)
    handleError()
  }

  init {
    // The keys match those written by NotificationTakeoverFragmentArgs. The map stays null when
    // var_data is absent, and replaceVarData then returns text unchanged.
    takeoverArgs = TakeoverArgs(
      aemPath = savedStateHandle.get<String>("aempath"),
      type = TakeoverType.getTakeoverType(savedStateHandle.get<String>("type")),
      effect = TakeoverEffect.getTakeoverEffect(savedStateHandle.get<String>("effect")),
      varDataMap = savedStateHandle.get<VarData>("var_data")?.map
    )
  }

  override fun onIntention(intention: TakeoverIntention) {
    when (intention) {
      is FetchContent -> {
        // Loading is shown before the fetch starts; with no aem path the state becomes Error.
        updateViewState { Loading }
        fetchContent(intention.isDarkMode)
      }
      is SecondaryCtaClicked -> {
        // The event is fired whether or not analytics are sent; tracking needs a non-null page.
        fireEvent(SecondaryAction(intention.url))
        intention.analytics?.run {
          if (page != null) {
            analytics.trackInteractionTakeover(
              interaction = "int-secondarycta1",
              page = page,
              productId = intention.analytics.productId
            )
          }
        }
      }
      is PrimaryCtaClicked -> {
        fireEvent(PrimaryAction(intention.url))
        intention.analytics?.run {
          if (page != null) {
            analytics.trackInteractionTakeover(
              interaction = "int-primarycta",
              page = page,
              productId = intention.analytics.productId
            )
          }
        }
      }
      is Close -> {
        // Close fires its event first, then tracks the back interaction unconditionally.
        fireEvent(TakeoverEvent.Close)
        analytics.trackInteractionBack()
      }
    }
  }

  private suspend fun fetchAnimationContent(aemPath: String, darkMode: Boolean) {
    val takeoverResult = takeoverContentManager.fetchContent(aemPath)

    if (takeoverResult.isSuccessful) {
      takeoverResult.data?.let { takeoverContentModel ->

        val takeoverType = takeoverArgs?.type ?: TakeoverType.NONE
        val imageUrl = getImageUrlForType(
          type = takeoverType,
          content = takeoverContentModel,
          darkMode = darkMode
        )
        // The fallback is always the static image for the current mode. For a non-animation type
        // it equals imageUrl, e.g. NONE in dark mode gives altImageDarkUrl for both.
        val altImageUrl = when {
          darkMode -> takeoverContentModel.altImageDarkUrl
          else -> takeoverContentModel.altImageUrl
        }

        val shouldAnimate = shouldAnimate(takeoverContentModel)

        val takeoverModel = TakeoverUiModel(
          imageUrl = imageUrl,
          fallbackImageUrl = altImageUrl,
          shouldAnimate = shouldAnimate,
          title = takeoverContentModel.title?.replaceVarData(),
          paragraphs = listOf(
            takeoverContentModel.paragraph1,
            takeoverContentModel.paragraph2,
            takeoverContentModel.paragraph3
          ).mapNotNull {
            // Each present paragraph is substituted, in paragraph order; absent ones are left out.
            it?.replaceVarData()
          },
          primaryActionText = takeoverContentModel.primaryActionText?.replaceVarData(),
          primaryActionUrl = takeoverContentModel.primaryActionUrl,
          secondaryAction1Text = takeoverContentModel.secondaryAction1Text?.replaceVarData(),
          secondaryAction1Url = takeoverContentModel.secondaryAction1Url,
          secondaryAction2Text = takeoverContentModel.secondaryAction2Text?.replaceVarData(),
          secondaryAction2Url = takeoverContentModel.secondaryAction2Url,
          effect = takeoverArgs?.effect ?: TakeoverEffect.NONE,
          type = takeoverType,
          analytics = takeoverContentModel.analytics
        )
        // The view state is set before screen analytics, so a tracking call cannot delay showing
        // the content.
        updateViewState { Loaded(takeoverModel) }

        takeoverContentModel.analytics?.run {
          // The screen is tracked only when both page and offerName are present.
          if (page != null && offerName != null) {
            analytics.trackTakeoverInteractionScreen(
              page = page,
              productId = productId,
              offerName = offerName
            )
          }
        }
      }
    } else {
      // An unsuccessful result goes to Error; a successful result with null data changes no state
      // here.
      updateViewState { Error }
    }
  }

  private fun getImageUrlForType(
    type: TakeoverType,
    content: TakeoverContentModel,
    darkMode: Boolean
  ): String? = when (type) {
    ANIMATION -> when {
      // A dark animation is used only if it exists; otherwise dark mode falls back to the light
      // animationUrl. The non-animation branch has no such fallback and may return a null
      // altImageDarkUrl.
      darkMode && content.animationDarkUrl != null -> content.animationDarkUrl
      else -> content.animationUrl
    }
    else -> when {
      darkMode -> content.altImageDarkUrl
      else -> content.altImageUrl
    }
  }

  private fun fetchContent(darkMode: Boolean) {
    // handleError runs only when aemPath is null, because launch always returns a Job. That is the
    // Error that follows the Loading set in onIntention.
    takeoverArgs?.let { args ->
      args.aemPath?.let { aemPath ->
        viewModelScope.launch(exceptionHandler) {
          fetchAnimationContent(aemPath, darkMode)
        }
      } ?: handleError()
    }
  }

  @VisibleForTesting
  internal fun handleError() {
    updateViewState {
      Error
    }
  }

  /**
   * Replaces every occurrence of "${key}" with its value, e.g. "Your ${plan} plan" with
   * {plan=Gold} gives "Your Gold plan". Placeholders whose key is missing, or whose value is null,
   * stay in the text.
   */
  private fun String.replaceVarData(): String {
    val varDataMap = takeoverArgs?.varDataMap ?: return this
    var mutableText = this

    // Keys are applied in map iteration order, so a value that itself contains "${otherKey}" is
    // expanded only if otherKey comes later.
    varDataMap.keys.forEach { key ->
      val value = varDataMap[key]
      if (value != null) {
        mutableText = mutableText.replace(
          oldValue = "\${$key}",
          newValue = value
        )
      }
    }
    return mutableText
  }

  /**
   * True only when the type is ANIMATION and at least one animation URL, light or dark, is
   * present.
   */
  private fun shouldAnimate(content: TakeoverContentModel) =
    ((content.animationUrl != null || content.animationDarkUrl != null) &&
          takeoverArgs?.type == ANIMATION)
}
