package com.fenletra.netbank.feature.cardlesscash.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieDrawable
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.FragmentCardlessCashOnboardingCarousalPageBinding

/**
 * Fragment representing one frame of the view pager showing current step in
 * the onboarding process.
 */
class CardlessCashOnboardingStepFragment : Fragment() {

    companion object {

        /** The position of the step */
        const val PAGE_POSITION: String = "pagePosition"

        /** The daily limit */
        const val DAILY_LIMIT: String = "dailyLimit"

        /** The prefix for the Lottie JSON file path */
        const val CATEGORY_LOTTIE_FILE_PREFIX = "lottie/cardless_cash/cardless_cash_page_"

        /** The primary text list for all pages of the onboarding page */
        val PRIMARY_TEXT_LIST = arrayOf(
            R.string.cardless_cash_onboarding_page1_title,
            R.string.cardless_cash_onboarding_page2_title,
            R.string.cardless_cash_onboarding_page3_title,
            R.string.cardless_cash_onboarding_page4_title
        )

        /**
         * Creates a new instance of the fragment
         */
        fun newInstance(pagePosition: Int, dailyLimit: Int): CardlessCashOnboardingStepFragment {
            // Values go in the arguments bundle so they survive when the system recreates the
            // fragment, which it does through the no-argument constructor.
            val cardlessCashOnboardingStepFragment = CardlessCashOnboardingStepFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_POSITION, pagePosition)
            bundle.putInt(DAILY_LIMIT, dailyLimit)
            cardlessCashOnboardingStepFragment.arguments = bundle
            return cardlessCashOnboardingStepFragment
        }

        /**
         * Get the animation path for the specified position
         */
        fun getAnimationPathForPosition(position: Int): String {
            // Positions are zero-based but the asset files are numbered from one, so position 0
            // gives "lottie/cardless_cash/cardless_cash_page_1.json".
            return StringBuffer()
                .append(CATEGORY_LOTTIE_FILE_PREFIX)
                .append(position + 1)
                .append(".json")
                .toString()
        }
    }

    /**
     * Returns the CardlessCashOnboardingStepFragment views
     */
    private var viewBinding: FragmentCardlessCashOnboardingCarousalPageBinding by viewBinding()

    /**
     * To check if the animation in the lottie view is loaded or not
     */
    private var animationLoaded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentCardlessCashOnboardingCarousalPageBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, so position is null only when there is no arguments
        // bundle, and then no title or animation is set.
        val position: Int? = arguments?.getInt(PAGE_POSITION)
        val dailyLimit = arguments?.getInt(DAILY_LIMIT) ?: 0

        position?.let {
            val titleText: String = getTitleText(it, dailyLimit)
            viewBinding.txtTitle.text = titleText

            val animationPath = getAnimationPathForPosition(it)
            setupAnimation(animationPath)

            // To start running the animation in the lottie view
            viewBinding.animationView.playAnimation()
        }
    }

    /**
     * Setup the animation with the given animation path
     */
    private fun setupAnimation(animationPath: String) {
        viewBinding.animationView.apply {
            setAnimation(animationPath)
            // RESTART begins each repeat from the first frame instead of playing in reverse.
            repeatMode = LottieDrawable.RESTART
        }
        animationLoaded = true
    }

    /**
     * Get the title text with the given positon and daily limit
     */
    private fun getTitleText(position: Int, dailyLimit: Int): String {
        // Only the first title takes the daily limit as a format argument. Position must be 0 to
        // 3, or indexing PRIMARY_TEXT_LIST throws.
        return if (position == 0) {
            getString(PRIMARY_TEXT_LIST[position], dailyLimit)
        } else {
            getString(PRIMARY_TEXT_LIST[position])
        }
    }

    /**
     * Whenever the animation is in the visible hint, method to check
     * if animation is loaded then run the animation
     */
    override fun setUserVisibleHint(isFragmentVisible: Boolean) {
        super.setUserVisibleHint(isFragmentVisible)
        // The visibility hint can arrive before onViewCreated, so animationLoaded keeps the
        // binding from being touched before setupAnimation has run.
        if (isFragmentVisible && animationLoaded) {
            viewBinding.animationView.playAnimation()
        }
    }
}
