/*
 * Runs a multi-step feedback survey whose flow is driven by SurveyPresenter. loadView stores the
 * steps, and each showStep call becomes a Bundle that ScenesManager shows under the question's id.
 * onSceneCreate maps that id back to a rating, choice or text page, or to the thanks page for
 * SCENE_THANKS. The action button, back press and close button read the active scene's "selection"
 * and "free_text" arguments and hand them to the presenter. initialise must run before any step is
 * shown, because manager is null until then.
 */
package com.fenletra.netbank.ui.inappfeedback.view

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.featureflagging.FeedbackSwitch
import com.fenletra.honeycomb.R as DesignR
import com.fenletra.netbank.business.inappfeedback.model.Feedback
import com.fenletra.netbank.business.inappfeedback.model.StepInfo
import com.fenletra.netbank.business.inappfeedback.model.StepType
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.R
import com.fenletra.netbank.ui.inappfeedback.databinding.LayerFeedbackBinding
import com.fenletra.netbank.ui.inappfeedback.presenter.SurveyPresenter
import com.fenletra.netbank.ui.inappfeedback.presenter.SurveyView
import com.fenletra.widgets.ScenesManager
import com.fenletra.widgets.UiScene
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * onSceneCreate checks this id before looking up steps, so a question with the same id would get
 * the thanks page.
 */
private const val SCENE_THANKS = 0x2000

@AndroidEntryPoint
class SurveyActivity: Hilt_SurveyActivity<SurveyView, SurveyPresenter>(),
    SurveyView, ScenesManager.Creator,
    SurveyPage.OnValidationCallback, TextPage.OnSubmitCallback {
  @Inject
  lateinit var surveyPresenter: SurveyPresenter

  @Inject
  lateinit var feedbackSwitch: FeedbackSwitch

  /**
   * Built on first access in initialise; NONE skips synchronisation, so it must only be touched
   * from one thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    LayerFeedbackBinding.inflate(layoutInflater)
  }

  /**
   * loadView appends to this list rather than replacing it. onSceneCreate reads it to choose page
   * types, and showSurveyComplete reads it for the thanks texts.
   */
  private val steps = ArrayList<StepInfo>()

  private var manager: ScenesManager? = null

  override fun createPresenter(): SurveyPresenter {
    return surveyPresenter
  }

  private fun fadeInActionButton() {
    val alpha = ObjectAnimator.ofFloat(binding.actionButton, View.ALPHA, 0f, 1f)
    alpha.duration = resources.getInteger(BaseResources.integer.config_longAnimTime).toLong()
    alpha.start()
  }

  private fun initialise() {
    supportActionBar?.run {
      setTitle(R.string.survey_title)
      setHomeAsUpIndicator(DesignR.drawable.icon_control_close24)
    }

    setTitle(R.string.survey_title)

    // The survey layout is added as a child of the stub's parent. If the base binding or that
    // parent is missing, it is not attached at all.
    baseActivityViewBinding?.run {
      (mainLayoutStub.parent as? ViewGroup)?.addView(binding.root)
    }

    binding.root.applyEdgeToEdgePadding(top = false, bottom = true)

    binding.actionButton.setOnClickListener {
      onActionClick()
    }

    // manager stays null until here, so showQuestion and the click handlers check for null.
    manager = ScenesManager.Builder()
        .setCreator(this)
        .setPlaceholder(binding.placeholder)
        .setActivity(this)
        .setAutoFit(true)
        .build()
  }

  @Suppress("DEPRECATION")
  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)

    setContentViewWithToolbar()
    initialise()

    // Apply padding to the toolbar
    toolbar?.applyEdgeToEdgePadding()

    toolbar?.navigationContentDescription = resources.getString(BaseResources.string.btn_close)
    toolbar?.setNavigationOnClickListener {
      val scene = manager?.active
      // A missing manager, no active scene or a scene without arguments completes immediately; any
      // other case asks for confirmation first.
      val bundle = scene?.arguments.takeIf { manager != null && scene != null }

      if(bundle == null) presenter.onComplete()
      else showExitConfirm()
    }

    // intent.data may be null and is passed on unchanged.
    presenter.onInitialise(intent.data)
  }

  override fun activityRequiresAuthentication(): Boolean {
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Respond to the action bar's Up/Home button
    return when (item.itemId) {
      android.R.id.home -> {
        // Drops off directly, without the confirmation dialog the toolbar close button shows.
        presenter.onDropOff()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onDialogActionClicked(dialogId: Int,
                                     dialogBundle: Bundle?,
                                     actionId: Int,
                                     actionBundle: Bundle?) {
    // Only this dialog and action id pair completes the survey; every other dialog action is
    // ignored.
    if(dialogId == 1000 &&
        actionId == 2000) {
      presenter.onComplete()
    }
  }

  override fun checkSwitchbladeEnabled(folder: String): Boolean {
    // Only the "fixedrate-retention" folder is gated by a switch; any other folder counts as
    // enabled.
    return when (folder) {
      "fixedrate-retention" -> feedbackSwitch.isFixedRateRetentionFeedbackEnabled
      else -> true
    }
  }

  override fun loadView(steps: List<StepInfo>) {
    this.steps.addAll(steps)
    // With zero or one step, the button reads Submit from the start.
    setActionText(steps.size <= 1)
  }

  override fun onSceneCreate(sceneId: Int): UiScene {
    return if(SCENE_THANKS == sceneId) {
      ThanksPage {
        fadeInActionButton()
      }
    }
    else {
      // A RATING page is the fallback when no loaded step has this id, for example if a scene is
      // created before loadView.
      var type = StepType.RATING

      for(step in steps) {
        if(step.question.id == sceneId) {
          type = step.type
          break
        }
      }

      when(type) {
        StepType.RATING -> RatingPage(this)
        StepType.SINGLE_CHOICE -> ChoicePage(this)
        StepType.TEXT -> TextPage(this, this)
      }
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    val scene = manager?.active
    val bundle = scene?.arguments

    val selection: Int
    val text: String

    // Back never leaves the screen directly. The presenter gets the current answer, or -1 and
    // empty text when the scene has no arguments.
    if(bundle == null) {
      selection = -1
      text = ""
    }
    else {
      selection = bundle.getInt("selection", -1)
      text = bundle.getString("free_text", "")
    }

    presenter.onBackPressed(selection, text)
  }

  override fun showExitConfirm() {
    // Only the positive button drops off; any other choice leaves the survey open.
    DialogUtils.showTwoButtonDialog(this, "",
        getString(R.string.feedback_dropoff_msg),
        BaseResources.string.btn_yes, BaseResources.string.btn_cancel, { _, which ->
      if(DialogInterface.BUTTON_POSITIVE == which) presenter.onDropOff()
    }, null)
  }

  override fun showStep(progress: Int, count: Int, step: StepInfo, feedback: Feedback?) {
    // progress is zero-based: with count 3, step 2 shows Submit, and steps 0 and 1 show Next.
    setActionText(progress >= (count - 1))
    showQuestion(step, feedback)
  }

  override fun showSurveyComplete() {
    val bundle = Bundle()
    // Both thanks texts come from the first step's question; with no steps, both are null.
    bundle.putString("thanks_heading", steps.firstOrNull()?.question?.thanksHeading)
    bundle.putString("thanks_message", steps.firstOrNull()?.question?.thanksMessage)
    manager?.showScene(SCENE_THANKS, bundle)

    // Set custom button layout params
    binding.actionButton.run {
      val params = layoutParams as? LinearLayout.LayoutParams
      params?.gravity = Gravity.CENTER_HORIZONTAL
      layoutParams = params
      setText(BaseResources.string.btn_done)
      // The button starts transparent, and the ThanksPage callback fades it in through
      // fadeInActionButton.
      alpha = 0f
    }
  }

  override fun onValidation(isValid: Boolean) {
    // INVISIBLE rather than GONE keeps the button's space, so the layout does not jump as validity
    // toggles.
    binding.actionButton.visibility = if(isValid) View.VISIBLE else View.INVISIBLE
  }

  override fun onSubmit() {
    onActionClick()
  }

  override fun dismiss() {
    finish()
  }

  private fun onActionClick() {
    val scene = manager?.active

    // Does nothing when there is no active scene. Otherwise the stored selection (default -1) and
    // text (default empty) go to the presenter, and a scene without arguments completes the
    // survey.
    if(scene != null) {
      val bundle = scene.arguments

      if(bundle != null) {
        val selection = bundle.getInt("selection", -1)
        val text = bundle.getString("free_text", "")

        presenter.onActionClick(selection, text)
      }
      else {
        presenter.onComplete()
      }
    }
  }

  private fun setActionText(isFinalStep: Boolean) {
    binding.actionButton.setText(
        if(isFinalStep) BaseResources.string.btn_submit else BaseResources.string.btn_next)
  }

  private fun showQuestion(step: StepInfo?, feedback: Feedback?) {
    val manager = this.manager

    if(step != null && manager != null) {
      val q = step.question

      val bundle = Bundle().apply {
        putString("description", q.description)

        if(step.type == StepType.RATING) {
          // Only rating question page has custom bundle key additions
          putInt("max_score", q.maxScore?.toIntOrNull() ?: -1)
          putString("feedback_text_low", q.feedbackTextLow)
          putString("feedback_text_high", q.feedbackTextHigh)
        }

        if(feedback != null) {
          // Prefills a previous answer under the same keys that onActionClick and onBackPressed
          // read back.
          putInt("selection", feedback.mappingId)
          putString("free_text", feedback.text)
        }

        // An empty prompt is left out entirely rather than stored as blank.
        if(!q.prompt.isNullOrEmpty()) putString("prompt", q.prompt)
        putStringArrayList("options", step.options)
      }

      // The question id doubles as the scene id, which is how onSceneCreate finds the step type.
      manager.showScene(q.id, bundle)
    }
  }
}
