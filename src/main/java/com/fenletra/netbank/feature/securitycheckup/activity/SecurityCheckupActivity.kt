/*
 * Shows the results of a security checkup, driven by a presenter through the view interface.
 * onCreate reads the items, last review date and copy from the launching Intent and hands them to
 * the presenter, which then calls back into showRequesting, showCheckupItems,
 * showRefreshedCheckupItems or showErrorState. The animated path reveals rows one at a time:
 * checkupItemAnimation adds a row and posts a delayed step, that step fades the row in and fills
 * it, and the fade's end starts the next row until the shared remaining-items list is empty.
 * Clicking a row sends its item to the presenter, and returning after an action opens the feedback
 * bar.
 */
package com.fenletra.netbank.feature.securitycheckup.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.ui.R
import com.fenletra.helix.services.content.SecurityCheckupCopy
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.R.id as ViewIdResources
import com.fenletra.netbank.databinding.SecurityCheckupActivityBinding
import com.fenletra.netbank.databinding.SecurityCheckupListBinding
import com.fenletra.netbank.feature.securitycheckup.model.CheckupItem
import com.fenletra.netbank.feature.securitycheckup.presenter.SecurityCheckupPresenter
import com.fenletra.netbank.feature.securitycheckup.view.SecurityCheckupView
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.fenletra.netbank.utils.LooperProvider
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AndroidEntryPoint
class SecurityCheckupActivity :
    Hilt_SecurityCheckupActivity<SecurityCheckupView, SecurityCheckupPresenter>(),
    SecurityCheckupView {

    @Inject
    lateinit var securityCheckupPresenter: SecurityCheckupPresenter

    override fun createPresenter(): SecurityCheckupPresenter = securityCheckupPresenter

    /**
     * Lazy without thread-safety locking, so it must only be touched on the main thread; the first
     * access in onCreate inflates the layout that setContentView installs.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { SecurityCheckupActivityBinding.inflate(layoutInflater) }

    /**
     * Runs the delayed reveal steps on the current thread's looper, or the main looper if there is
     * none.
     */
    private val timerHandler = Handler(LooperProvider.getCurrentOrMainLooper())

    /**
     * Holds only the most recently posted reveal step, so onDestroy can cancel whichever step is
     * still pending.
     */
    private var runnableAnimation: Runnable? = null

    /**
     * Set once an item's action has been launched; nothing in this class sets it back to false, so
     * every later onResume shows feedback again.
     */
    private var firstItemPressed = false

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setupToolbar()

        // Retrieve data
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val checkupItems = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the typed overload is used; either way the result is cast to
                // ArrayList<CheckupItem> without checking each element.
                intent.getSerializableExtra(EXTRA_CHECKUP_ITEMS, ArrayList::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_CHECKUP_ITEMS) as ArrayList<*>?
            }
            ) as ArrayList<CheckupItem>?
        val lastReviewDate = intent.getStringExtra(EXTRA_LAST_REVIEW_DATE) ?: ""
        @Suppress("DEPRECATION")
        val checkupCopy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_CHECKUP_COPY, SecurityCheckupCopy::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_CHECKUP_COPY) as SecurityCheckupCopy?
        }
        // The items and the copy are null when createIntent skipped the extras, and the date falls
        // back to an empty string.
        presenter.onViewCreated(checkupItems, lastReviewDate, checkupCopy)
    }

    override fun onResume() {
        super.onResume()
        // True only after launchAction ran, so this is the return from a deep-linked action
        // screen; the left-to-right transition is applied here.
        if (firstItemPressed) {
            presenter.showFeedback()
            overridePendingTransition(
                BaseResources.anim.scene_in_leftright,
                BaseResources.anim.scene_out_leftright,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a reveal step that is still queued, so it cannot touch views after the Activity is
        // destroyed.
        runnableAnimation?.let { timerHandler.removeCallbacks(it) }
    }

    /**
     * Same layout as showCheckupItems but with every row filled at once; the heading is set before
     * the rows are added, and it hides the progress bar that was just made visible.
     */
    override fun showRefreshedCheckupItems(
        checkupItems: List<CheckupItem>,
        securityCheckupCopy: SecurityCheckupCopy?,
    ) {
        cleanUpContainer()

        // Inflating layout
        val baseCheckupLayout = SecurityCheckupListBinding.inflate(LayoutInflater.from(this))
        viewBinding.securityCheckupActivityContainer.addView(baseCheckupLayout.root)

        // displayHeadingSection hides this again right away in the non-animated path.
        baseCheckupLayout.loadingCheckupItemsProgressBar.visibility = VISIBLE

        // Display the header checkup title and image
        displayHeadingSection(baseCheckupLayout.root, checkupItems, securityCheckupCopy)

        // Displaying all the checkup items without animation
        checkupItems.forEach { checkupItem ->
            val checkupItemLayout = LayoutInflater.from(this).inflate(
                NetbankResourceIds.layout.security_checkup_list_item,
                viewBinding.securityCheckupActivityContainer,
                false,
            )
            viewBinding.securityCheckupActivityContainer.addView(checkupItemLayout)

            checkupItemLayout.findViewById<RelativeLayout>(ViewIdResources.securityCheckupListItem)
                ?.visibility = VISIBLE
            addCheckupItemInfo(checkupItemLayout, checkupItem)
        }
    }

    /**
     * A null or blank message keeps whatever text checkingTitle already shows.
     */
    override fun showRequesting(message: String?) {
        viewBinding.progressContainer.visibility = VISIBLE
        message?.run {
            if (!this.isBlank()) {
                viewBinding.checkingTitle.text = message
            }
        }
    }

    override fun hideRequesting() {
        viewBinding.progressContainer.visibility = INVISIBLE
    }

    /**
     * cleanUpContainer first removes earlier rows, so repeated calls replace rather than append.
     */
    override fun showCheckupItems(
        checkupItems: List<CheckupItem>,
        securityCheckupCopy: SecurityCheckupCopy?,
    ) {
        cleanUpContainer()
        checkupItems.toMutableList()
        // Inflating layout
        val baseCheckupLayout = SecurityCheckupListBinding.inflate(LayoutInflater.from(this))
        val fadeIn: Animation =
            AnimationUtils.loadAnimation(this, R.anim.nav_default_pop_enter_anim)
        viewBinding.securityCheckupActivityContainer.addView(baseCheckupLayout.root)

        baseCheckupLayout.loadingCheckupItemsProgressBar.visibility = VISIBLE

        // Display loading checkup items results
        checkupItemAnimation(
            checkupItems,
            checkupItems,
            fadeIn,
            baseCheckupLayout.root,
            securityCheckupCopy,
        )
        // @formatter:off
        baseCheckupLayout.checkupTitle.text =
            securityCheckupCopy?.securityCheckList?.textLoading
                ?: getString(NetbankResourceIds.string.security_check_up_checking)
        // @formatter:on
    }

    override fun showErrorState() {
        viewBinding.apply {
            progressContainer.visibility = INVISIBLE
            securityCheckupActivityContainer.visibility = INVISIBLE
            errorContainer.visibility = VISIBLE
            checkupErrorTitle.text = getString(NetbankResourceIds.string.security_checkup_error_state_title)
            checkupErrorSubTitle.text = getString(NetbankResourceIds.string.security_checkup_error_state_sub_title)
        }
    }

    /**
     * RESULT_OK is set before the deep link opens, and the flag makes onResume show feedback when
     * the user comes back.
     */
    override fun launchAction(actionLink: String) {
        setResult(RESULT_OK)
        DeepLinkHelper.build(this).openDeepLink(actionLink)
        overridePendingTransition(BaseResources.anim.scene_in_rightleft, BaseResources.anim.scene_out_rightleft)
        firstItemPressed = true
    }

    override fun showFeedback() {
        val feedbackType = FeedbackType.SECURITY_CHECKUP
        // create may return null, in which case no bar is shown; otherwise it appears after one
        // second.
        val feedbackBar = FeedbackBar.create(this, feedbackType, viewBinding.securityCheckupFrame)
        feedbackBar?.showAfter(1.toDuration(DurationUnit.SECONDS))
    }

    /**
     * Hides the progress overlay, shows the list container and empties it.
     */
    private fun cleanUpContainer() {
        viewBinding.run {
            progressContainer.visibility = INVISIBLE
            securityCheckupActivityContainer.visibility = VISIBLE
            securityCheckupActivityContainer.removeAllViews()
        }
    }

    /**
     * Adds one blank row and, if items remain, posts a step after ANIMATION_DELAY_MS; with an
     * empty list the row is added but nothing is posted.
     */
    private fun checkupItemAnimation(
        fullCheckupItems: List<CheckupItem>,
        checkupItems: List<CheckupItem>,
        fadeIn: Animation,
        baseCheckupLayout: View,
        securityCheckupCopy: SecurityCheckupCopy?,
    ) {
        val checkupItemLayout = LayoutInflater.from(this).inflate(
            NetbankResourceIds.layout.security_checkup_list_item,
            viewBinding.securityCheckupActivityContainer,
            false,
        )
        viewBinding.securityCheckupActivityContainer.addView(checkupItemLayout)

        // A new mutable copy per call; the posted step and the fade listener both work on this
        // same instance.
        val checkupItemsMutable = checkupItems.toMutableList()
        if (checkupItemsMutable.isNotEmpty()) {
            val checkupItem = checkupItemsMutable.first()
            // Order matters: the fade listener is attached with a reference to this list before
            // the item is removed, so by the time the fade ends the list already lacks the shown
            // item.
            runnableAnimation = Runnable {
                securityCheckUpAnimation(
                    fullCheckupItems,
                    checkupItemsMutable,
                    fadeIn,
                    baseCheckupLayout,
                    checkupItemLayout,
                    securityCheckupCopy,
                )

                addCheckupItemInfo(checkupItemLayout, checkupItem)
                checkupItemsMutable.remove(checkupItem)

                // Heading is set only after the last item is shown; with three items it appears in
                // the third step, and that step's fade end finds the list empty and stops.
                if (checkupItemsMutable.isEmpty()) {
                    displayHeadingSection(baseCheckupLayout, fullCheckupItems, securityCheckupCopy)
                }
            }
            // Replaces the reference to the earlier step, which has already run by now.
            timerHandler.postDelayed(runnableAnimation!!, ANIMATION_DELAY_MS)
        }
    }

    /**
     * Hides the loading bar and picks icon and title from how many items the presenter counts as
     * needing action.
     */
    private fun displayHeadingSection(
        baseCheckupLayout: View,
        checkupItems: List<CheckupItem>,
        securityCheckupCopy: SecurityCheckupCopy?,
    ) {
        baseCheckupLayout.findViewById<ProgressBar>(ViewIdResources.loadingCheckupItemsProgressBar)?.visibility =
            INVISIBLE
        val numberNeedsAction = presenter.countNeedsAction(checkupItems)
        // If the chosen branch yields null, because the copy or its title is missing, the run
        // block below supplies the plural resource; the zero case always has a fallback, so it
        // never reaches that block.
        val heading = when (numberNeedsAction) {
            0 -> {
                baseCheckupLayout.findViewById<ImageView>(ViewIdResources.securityTickPicto)?.visibility = VISIBLE
                securityCheckupCopy?.securityCheckList?.titleComplete
                    ?: resources.getString(NetbankResourceIds.string.security_check_up_all_reviewed)
            }

            1 -> {
                baseCheckupLayout.findViewById<ImageView>(ViewIdResources.securitySheildPicto)?.visibility = VISIBLE
                securityCheckupCopy?.securityCheckList?.titleSingle
            }

            else -> {
                baseCheckupLayout.findViewById<ImageView>(ViewIdResources.securitySheildPicto)?.visibility = VISIBLE
                // The "<number>" mask is replaced case-sensitively with the count, e.g. with 3
                // items needing action it becomes "3".
                securityCheckupCopy?.securityCheckList?.let { securityCheckList ->
                    securityCheckList.titleMultiple?.replace(NUMBER_MASK, numberNeedsAction.toString(), false)
                }
            }
        } ?: run {
            // Reached for counts of one or more, so the shield icon is the matching picture.
            baseCheckupLayout.findViewById<ImageView>(ViewIdResources.securitySheildPicto)?.visibility = VISIBLE
            resources.getQuantityString(
                NetbankResourceIds.plurals.security_check_up_review_title,
                numberNeedsAction,
                numberNeedsAction,
            )
        }
        baseCheckupLayout.findViewById<TextView>(ViewIdResources.checkupTitle)?.text = heading
    }

    /**
     * Makes the row visible and starts the fade, then installs a listener on the shared Animation;
     * setting a listener replaces the one from the previous row.
     */
    private fun securityCheckUpAnimation(
        fullCheckupItems: List<CheckupItem>,
        checkupItems: List<CheckupItem>,
        fadeInAnimation: Animation,
        baseCheckupLayout: View,
        checkupItemLayout: View,
        securityCheckupCopy: SecurityCheckupCopy?,
    ) {
        checkupItemLayout.findViewById<RelativeLayout>(ViewIdResources.securityCheckupListItem)?.visibility = VISIBLE
        checkupItemLayout.findViewById<RelativeLayout>(ViewIdResources.securityCheckupListItem)
            ?.startAnimation(fadeInAnimation)

        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Continues with the next row while the queue still holds items, chaining the
                // reveal one row per fade.
                if (checkupItems.isNotEmpty()) {
                    checkupItemAnimation(
                        fullCheckupItems,
                        checkupItems,
                        fadeInAnimation,
                        baseCheckupLayout,
                        securityCheckupCopy,
                    )
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * The needs-action icon is only ever switched on, which works because every row is freshly
     * inflated.
     */
    private fun addCheckupItemInfo(checkupItemLayout: View, checkupItem: CheckupItem) {
        checkupItemLayout.findViewById<TextView>(ViewIdResources.checkupHeading)?.text = checkupItem.title
        checkupItemLayout.findViewById<TextView>(ViewIdResources.checkupDescription)?.text = checkupItem.description

        if (checkupItem.needAction) {
            checkupItemLayout.findViewById<ImageView>(ViewIdResources.needsActionIcon)?.visibility = VISIBLE
        }

        // The click handler reads the item back from the tag, so whatever item the row is tagged
        // with at click time is the one sent to the presenter; a tag that is not a CheckupItem is
        // ignored.
        checkupItemLayout.tag = checkupItem
        checkupItemLayout.setOnClickListener { view ->
            val item = view.tag as? CheckupItem ?: return@setOnClickListener
            presenter.onSecurityCheckupItemClicked(item)
        }
    }

    companion object {
        /**
         * Delay before each row's reveal step is posted.
         */
        const val ANIMATION_DELAY_MS = 200L // 200 ms
        /**
         * Placeholder in titleMultiple that receives the needs-action count.
         */
        private const val NUMBER_MASK = "<number>"
        const val EXTRA_CHECKUP_ITEMS = "checkupItemsExtra"
        const val EXTRA_LAST_REVIEW_DATE = "lastReviewDateExtra"
        const val EXTRA_CHECKUP_COPY = "checkupCopyExtra"

        /**
         * Creates an intent to start [SecurityCheckupActivity]
         * @param context context
         * @param lastReviewDate last review date
         * @param checkupItems list of [CheckupItem] to be displayed
         * @param securityCheckupCopy [SecurityCheckupCopy] to be displayed
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            lastReviewDate: String = "",
            checkupItems: List<CheckupItem>? = null,
            securityCheckupCopy: SecurityCheckupCopy? = null,
        ): Intent {
            // Without items, or with an empty list, or without copy, the Intent carries no extras
            // at all, including the date.
            val intent = Intent(context, SecurityCheckupActivity::class.java)
            checkupItems?.let {
                if (checkupItems.isNotEmpty() && securityCheckupCopy != null) {
                    // Copied into an ArrayList because onCreate reads this extra back as an
                    // ArrayList.
                    val arrayList = arrayListOf<CheckupItem>()
                    arrayList.addAll(checkupItems)
                    intent.putExtra(EXTRA_CHECKUP_ITEMS, arrayList)
                    intent.putExtra(EXTRA_LAST_REVIEW_DATE, lastReviewDate)
                    intent.putExtra(EXTRA_CHECKUP_COPY, securityCheckupCopy)
                }
            }
            return intent
        }
    }
}
