/*
 * Shows the pause information page through a view binding. onCreateView inflates it, onViewCreated
 * sets the host's action bar title, gives the list a vertical LinearLayoutManager and fills the
 * link text from string resources, and onDestroyView clears it. The presenter comes from Hilt
 * field injection.
 */
package com.fenletra.paymentmandates.ui.pauseinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.databinding.FragmentPauseInfoBinding
import com.fenletra.paymentmandates.ui.pauseinfo.presenter.PauseInfoPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Mandate pause information screen, reached from the mandate details screen. Its presenter gives
 * the screen no content, so it shows the page title and the more information link's text.
 */
@AndroidEntryPoint
class PauseInfoFragment : Hilt_PauseInfoFragment<BaseMvpView, PauseInfoPresenter>(), BaseMvpView {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var viewBinding: FragmentPauseInfoBinding? = null

    /**
     * createPresenter hands this field to the base class, so Hilt must inject it first; reading a
     * lateinit property before that throws.
     */
    @Inject
    lateinit var pauseInfoPresenter: PauseInfoPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPauseInfoBinding.inflate(inflater, container, false)
        // The binding was assigned just above, so this assertion cannot fail.
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is cleared to stop holding the old
        // view tree.
        viewBinding = null
        super.onDestroyView()
    }

    override fun createPresenter(): PauseInfoPresenter {
        return pauseInfoPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.pause_info_page_title)
        viewBinding?.pauseInfoRecyclerView?.layoutManager = LinearLayoutManager(context)
        viewBinding?.moreInfoButtonText?.text = getString(R.string.pause_info_link_text)
    }
}
