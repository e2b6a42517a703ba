/*
 * Shows a four-page cardless-cash onboarding pager whose page logic sits in the presenter.
 * onCreate reads the daily limit before handing control to the presenter, and
 * showOnboardingPageData wires the adapter, page indicator, swipe listener and buttons. Swipes and
 * the Next button both go to the presenter, and the view answers through
 * showOnboardingPageAtPosition and showNextOnboardingPage. Next shows on every page but the last,
 * where Continue replaces it; Continue asks the presenter to complete, and finishOnboarding
 * returns RESULT_OK. dailyLimit must be set before pages are built, since each step fragment
 * receives it.
 */
package com.fenletra.netbank.feature.cardlesscash.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.databinding.ActivityCardlessCashOnboardingBinding
import com.fenletra.netbank.feature.cardlesscash.fragments.CardlessCashOnboardingStepFragment
import com.fenletra.netbank.feature.cardlesscash.inject.DaggerCardlessCashOnboardingComponent
import com.fenletra.netbank.feature.cardlesscash.presenter.CardlessCashOnboardingPresenter
import com.fenletra.netbank.feature.cardlesscash.presenter.CardlessCashOnboardingView

class CardlessCashOnboardingActivity : AppBaseMvpActivity<CardlessCashOnboardingView, CardlessCashOnboardingPresenter>(), CardlessCashOnboardingView {
    /**
     * Inflated on first access in onCreate; NONE skips synchronization on the lazy value.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCardlessCashOnboardingBinding.inflate(layoutInflater) }
    private lateinit var contentAdapter: ContentAdapter
    /**
     * Passed to every step fragment; stays 200 unless the Intent carries the dailyLimit extra.
     */
    var dailyLimit: Int = DEFAULT_DAILY_LIMIT

    override fun activityRequiresAuthentication() = false

    override fun createPresenter(): CardlessCashOnboardingPresenter =
        DaggerCardlessCashOnboardingComponent.builder()
            .appComponent(appComponent)
            .build()
            .getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setupToolbar()
        AccessibilityUtils.setTitle(this, R.string.cardless_cash_title)
        supportActionBar?.setTitle("")
        dailyLimit = intent.getIntExtra(EXTRA_DAILY_LIMIT, DEFAULT_DAILY_LIMIT)
        presenter.onCreateView()
    }

    override fun showOnboardingPageData() {
        contentAdapter = ContentAdapter(this@CardlessCashOnboardingActivity.supportFragmentManager)
        viewBinding.run {
            contentViewPager.adapter = contentAdapter
            pageIndicator.setViewPager(contentViewPager)
            // Swipes report the selected page to the presenter, the same path page 0 takes below.
            contentViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Nothing to do
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Nothing to do
                }

                override fun onPageSelected(position: Int) {
                    presenter.showOnboardingPageAtPosition(position)
                }
            })
            btnNext.setOnClickListener {
                presenter.showNextOnboardingPage()
            }
            btnContinue.setOnClickListener {
                presenter.completeOnboardingFlow()
            }
            // The pager is already on item 0, so this assignment fires no onPageSelected; page 0
            // is therefore pushed to the presenter explicitly.
            contentViewPager.currentItem = 0
            presenter.showOnboardingPageAtPosition(0)
        }
    }

    override fun showOnboardingPageAtPosition(position: Int) {
        setNextButtonStateForPage(position)
        viewBinding.pageIndicator.setCurrentItem(position)
    }

    override fun showNextOnboardingPage() {
        viewBinding.run {
            // Stops at the last page: with 4 pages, a press on item 3 leaves it in place.
            if (contentViewPager.currentItem < contentAdapter.count - 1) {
                contentViewPager.setCurrentItem(contentViewPager.currentItem + 1, true)
            }
        }
    }

    override fun finishOnboarding() {
        // Reports success to the caller with an empty data Intent before closing.
        setResult(RESULT_OK, Intent())
        finish()
    }

    private fun setNextButtonStateForPage(pagePosition: Int) {
        viewBinding.run {
            // PAGE_COUNT - 1 = 3 is the last page, where Next is GONE and Continue VISIBLE; pages
            // 0 to 2 get the reverse.
            btnNext.visibility = if (pagePosition == PAGE_COUNT - 1) View.GONE else View.VISIBLE
            btnContinue.visibility = if (pagePosition == PAGE_COUNT - 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT. Being inner, the
     * adapter reads the activity's current dailyLimit each time a page is created.
     */
    inner class ContentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 0) {

        override fun getCount(): Int = PAGE_COUNT

        override fun getItem(position: Int): Fragment =
            CardlessCashOnboardingStepFragment.newInstance(position, dailyLimit)
    }

    companion object {
        private const val EXTRA_DAILY_LIMIT = "dailyLimit"
        const val PAGE_COUNT = 4
        const val DEFAULT_DAILY_LIMIT = 200

        @JvmStatic
        fun createIntent(context: Context, dailyLimit: Int? = null): Intent {
            val intent = Intent(context, CardlessCashOnboardingActivity::class.java)
            dailyLimit?.let {
                intent.putExtra(EXTRA_DAILY_LIMIT, dailyLimit)
            }
            return intent
        }
    }
}
