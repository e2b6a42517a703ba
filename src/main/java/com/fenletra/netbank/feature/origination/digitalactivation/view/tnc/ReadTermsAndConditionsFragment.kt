/*
 * Lists the terms documents from two string-array resources and passes each tapped row's position
 * to ReadTncPresenter. The presenter answers through TncMvpView, either opening a web page or
 * starting the in-app terms screen. An OK result from that screen updates the stored terms id and
 * error flag. Next reports whatever those two hold at the moment of the tap.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.tnc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.databinding.FragmentReadTncViewBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationOmnitureTag
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ReadTncActivity
import com.fenletra.netbank.feature.origination.digitalactivation.adapter.TncAdapter
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ReadTncPresenter
import com.fenletra.netbank.feature.termsandconditions.view.TnCSectionViewActivity
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The origination flow's page of terms documents (the page form of [ReadTncActivity]): each row
 * opens a document, and next hands the accepted terms id and error flag to the host.
 */
@AndroidEntryPoint
class ReadTermsAndConditionsFragment : Hilt_ReadTermsAndConditionsFragment(),
    TncAdapter.IRecyclerViewClickListener, TncMvpView {

    @Inject
    lateinit var readTncPresenter: ReadTncPresenter

    private var viewBinding: FragmentReadTncViewBinding by viewBinding()

    private var listener: OnNavigationListener? = null

    /**
     * Starts from the arguments and is replaced by each OK result from the terms screen.
     */
    private var isTncHasError = false

    /**
     * Stays null until the terms screen returns OK, so tapping next before that reports a null id.
     */
    private var tncId: String? = null

    // The in-app terms screen answers with the accepted terms id and its error flag.
    private val tncSectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A non-OK result leaves both values as they were. An OK result without data sets
                // the id to null and the flag to false.
                tncId = result.data?.getStringExtra("tncID")
                isTncHasError = result.data?.getBooleanExtra(ReadTncActivity.IS_TNC_HAS_ERROR, false) ?: false
            }
        }

    interface OnNavigationListener {
        fun onTermsConditionsRead(tncId: String?, isTncHasError: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnNavigationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An absent argument reads as false.
        isTncHasError = arguments?.getBoolean(ReadTncActivity.IS_TNC_HAS_ERROR) ?: false
        OmnitureAnalyticsUtils.queueTrackPageByName(OriginationOmnitureTag.READ_TERMS, "origination")
        // Registers this fragment as the presenter's view before any row can be tapped.
        readTncPresenter.setTncMvpView(this)
        viewBinding = FragmentReadTncViewBinding.inflate(inflater, container, false)

        // Lets the RecyclerView skip re-measuring itself when the adapter contents change.
        viewBinding.tncList.setHasFixedSize(true)
        viewBinding.tncList.layoutManager = LinearLayoutManager(requireContext())
        // The two arrays supply each row's text and its accessibility text; passing this fragment
        // lets the adapter report row clicks.
        viewBinding.tncList.adapter = TncAdapter(
            resources.getStringArray(NetbankResourceIds.array.tnc_array),
            resources.getStringArray(NetbankResourceIds.array.tnc_accessibility_array),
            this
        )
        viewBinding.btnNext.setOnClickListener { listener?.onTermsConditionsRead(tncId, isTncHasError) }
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onItemClick(view: View) {
        // The clicked child's layout position is what the presenter maps to a document.
        readTncPresenter.onItemClick(viewBinding.tncList.getChildLayoutPosition(view), requireContext())
    }

    override fun launchBrowser(url: String, title: String) {
        // The document title is sent as the interaction on the read-terms page before the browser
        // opens.
        OmnitureAnalyticsUtils.queueTrackPageInteraction("origination", OriginationOmnitureTag.READ_TERMS, title)
        BrowserUtils.launchBrowser(requireActivity(), url)
    }

    override fun launchNewTncActivity() {
        val intent = Intent(requireContext(), TnCSectionViewActivity::class.java)
        // Tells the terms screen that no authentication is needed.
        intent.putExtra(EXTRA_REQUIRES_AUTH, false)
        // Going through the registered launcher delivers the result to the callback on
        // tncSectionLauncher.
        tncSectionLauncher.launch(intent)
    }

    companion object {
        private const val EXTRA_REQUIRES_AUTH = "EXTRA_REQUIRES_AUTH"

        @JvmStatic
        fun newInstance(isTncHasError: Boolean): ReadTermsAndConditionsFragment =
            ReadTermsAndConditionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ReadTncActivity.IS_TNC_HAS_ERROR, isTncHasError)
                }
            }
    }
}
