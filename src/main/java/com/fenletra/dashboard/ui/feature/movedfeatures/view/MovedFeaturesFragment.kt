/*
 * Shows the moved-features list. The fragment reads a dismissible flag passed from the launch
 * intent, sets up the toolbar and dismiss control, attaches a scroll listener, then asks the
 * presenter to load items. The presenter answers through the view callbacks, supplying the items,
 * closing the activity or opening a deep link. While the list scrolls, the listener pauses one
 * card's animation and plays the next, comparing against the last first-visible position to tell
 * direction.
 */
package com.fenletra.dashboard.ui.feature.movedfeatures.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.c
import com.fenletra.dashboard.ui.databinding.FragmentMovedFeaturesBinding
import com.fenletra.dashboard.ui.feature.dashboard.adapter.MovedFeaturesAdapter
import com.fenletra.dashboard.ui.feature.dashboard.model.MovedFeaturesItem
import com.fenletra.dashboard.ui.feature.dashboard.presenter.MovedFeaturesFragmentPresenter
import com.fenletra.dashboard.ui.feature.dashboard.view.MovedFeaturesFragmentView
import com.fenletra.honeycomb.extensions.viewBinding
import javax.inject.Inject

class MovedFeaturesFragment :
    Hilt_MovedFeaturesFragment<MovedFeaturesFragmentView, MovedFeaturesFragmentPresenter>(),
    MovedFeaturesFragmentView {

    private lateinit var adapter: MovedFeaturesAdapter
    @Inject
    lateinit var movedFeaturesFragmentPresenter: MovedFeaturesFragmentPresenter
    override fun createPresenter(): MovedFeaturesFragmentPresenter {
        return movedFeaturesFragmentPresenter
    }
    /**
     * Starts at 5, not 0, so a first scroll event reporting position 0 is not skipped as unchanged
     * and plays the top card's animation.
     */
    private var scrollPosition = STARTING_SCROLL_POSITION

    private var viewBinding by viewBinding<FragmentMovedFeaturesBinding>()
    private var isDismissible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentMovedFeaturesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Absent arguments are treated as not dismissible.
        isDismissible = arguments?.getBoolean(EXTRA_IS_DISMISSIBLE) ?: false
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(viewBinding.toolbar)

            // Only the non-dismissible screen shows the up arrow; the dismissible one uses its
            // close icon instead.
            if (!isDismissible) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            title = ""
        }

        setupMovedFeatures()
    }

    private fun setupMovedFeatures() {
        activity?.let {
            val layoutManager = LinearLayoutManager(it)
            layoutManager.orientation = RecyclerView.VERTICAL

            // A dismissible screen swaps the bottom dismiss button for the close icon; whichever
            // of the two is shown reports the dismiss.
            if (isDismissible) {
                viewBinding.onboardingClose.visibility = View.VISIBLE
                viewBinding.dismissButton.visibility = View.GONE

                c.C(viewBinding.onboardingClose) {
                    presenter.onDismissClicked()
                }
            } else {
                c.C(viewBinding.dismissButton) {
                    presenter.onDismissClicked()
                }
            }

            viewBinding.list.layoutManager = layoutManager
            viewBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val currentPosition = layoutManager.findFirstVisibleItemPosition()

                    // An unchanged first visible position, or no item laid out, means there is
                    // nothing to switch.
                    if (currentPosition == RecyclerView.NO_POSITION || currentPosition == scrollPosition) {
                        return
                    }

                    // Acts on forward scrolls and on reaching the top; scrolling back up, say from
                    // 3 to 2, only updates scrollPosition. Moving from 0 to 1 pauses the first
                    // attached child's animation and plays the second's.
                    if ((currentPosition > scrollPosition) || currentPosition == 0) {
                        // Children are indexed among the attached views, not by adapter position;
                        // with a single child it is only played.
                        if (viewBinding.list.childCount > 1) {
                            (viewBinding.list.getChildViewHolder(viewBinding.list[0]) as? CardViewHolder)?.pauseAnimation()
                            (viewBinding.list.getChildViewHolder(viewBinding.list[1]) as? CardViewHolder)?.playAnimation()
                        } else {
                            (viewBinding.list.getChildViewHolder(viewBinding.list[0]) as? CardViewHolder)?.playAnimation()
                        }
                    }
                    scrollPosition = currentPosition
                }
            })
            // Called after the layout manager and listener are set, so the items the presenter
            // supplies land in a configured list.
            presenter.onMovedFeaturesLoad()
        }
    }

    override fun finish() {
        activity?.finish()
    }

    override fun openDeeplink(url: String) {
        openLink(url)
    }

    /**
     * Each call builds a fresh adapter, replacing any previous list rather than merging with it.
     */
    override fun setMovedFeaturesItem(movedFeaturesItem: List<MovedFeaturesItem>) {
        adapter = MovedFeaturesAdapter()
        adapter.items = movedFeaturesItem
        viewBinding.list.setAdapter(adapter)
    }

    companion object {
        private const val EXTRA_IS_DISMISSIBLE = "isDismissible"

        fun createInstance(intent: Intent): Fragment = MovedFeaturesFragment().apply {
            arguments = Bundle().apply {
                // Missing intent data or a missing parameter gives false; otherwise the Uri parses
                // the value, where false or 0 read as false.
                val isDismissible = intent.data?.getBooleanQueryParameter(EXTRA_IS_DISMISSIBLE, false) ?: false
                putBoolean(EXTRA_IS_DISMISSIBLE, isDismissible)
            }
        }
    }
}

private const val STARTING_SCROLL_POSITION: Int = 5
