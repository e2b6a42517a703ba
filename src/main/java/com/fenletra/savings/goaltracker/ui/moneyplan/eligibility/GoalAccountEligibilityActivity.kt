/*
 * Hosts the goal account eligibility screen and requires the user to be authenticated. In onCreate
 * it sets the bound layout as content, pads it for edge-to-edge display, shows a flat action bar
 * with an up button, and places GoalAccountEligibilityFragment into the placeholder container. The
 * activity's own presenter is an empty anonymous one, so the screen logic lives in the fragment.
 * Callers start the screen through createIntent.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.savings.goaltracker.ui.R as GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.databinding.ActivityGoalAccountEligibilityBinding

internal class GoalAccountEligibilityActivity :
  Hilt_GoalAccountEligibilityActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

  /**
   * Inflation happens on first access, which is the setContentView call in onCreate. No
   * thread-safety lock is used because the binding is only read from activity callbacks.
   */
  private val viewBinding: ActivityGoalAccountEligibilityBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityGoalAccountEligibilityBinding.inflate(layoutInflater)
  }

  internal class Presenter : BaseMvpPresenter<BaseMvpView>()

  override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
    return object : BaseMvpPresenter<BaseMvpView>() {}
  }

  override fun activityRequiresAuthentication(): Boolean {
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Set content view.
    setContentView(viewBinding.root)

    // Padding to handle edge-to-edge display.
    applyEdgeToEdgePadding(viewBinding.root)

    // Show close button.
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      elevation = 0f
    }

    // Show the account eligibility fragment.
    showGoalAccountEligibilityFragment()
  }

  /**
   * Runs on every onCreate, including after recreation, so whatever fragment sits in the
   * placeholder is replaced by a new instance. The fragment is tagged with its canonical class
   * name.
   */
  private fun showGoalAccountEligibilityFragment() = supportFragmentManager
    .beginTransaction()
    .replace(
      GoalTrackerResources.id.master_fragment_placeholder,
      GoalAccountEligibilityFragment.newInstance(),
      GoalAccountEligibilityFragment::class.java.canonicalName
    )
    .commit()

  internal companion object {

    fun createIntent(context: Context): Intent =
      Intent(context, GoalAccountEligibilityActivity::class.java)
  }
}
