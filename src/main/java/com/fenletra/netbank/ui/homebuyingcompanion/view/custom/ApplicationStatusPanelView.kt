/*
 * Hosts the application tracker panel: a header and optional more-info text above either a
 * RecyclerView of status rows or a hard-stop message. setApplicationStatusContent shows the list
 * and builds ApplicationStatusAdapter once, from the content's status lists, the loan details and
 * a derived purchaser flag. setApplicationStatusHardStopContent hides the list and shows the
 * transitional stage's title, description and icon. Both first set the header and its
 * accessibility text from the loan type. Taps inside rows reach the caller through
 * ItemClickListener.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusList
import com.fenletra.netbank.business.homebuyingcompanion.mapper.LoanType
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.ApplicationStatusPanelViewBinding

/**
 * Builds and render application tracker panel.
 */
class ApplicationStatusPanelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var binding: ApplicationStatusPanelViewBinding

    /**
     * Stays null until a non-null status list arrives. Once set, it is never replaced, so later
     * content or details do not rebuild the rows.
     */
    private var applicationStatusAdapter: ApplicationStatusAdapter? = null

    init {
        binding = ApplicationStatusPanelViewBinding.inflate(LayoutInflater.from(context), this)
        elevation = resources.getDimensionPixelOffset(R.dimen.spacing0x).toFloat()
    }

    /**
     * Refinance loans get refiTitle, and every other loan type, including a null one, gets title.
     * A missing title becomes an empty string.
     */
    private fun headerForStatusTracker(
        applicationDetails: ApplicationDetails,
        appStatusTrackerContent: AppStatusTrackerContent
    ): String = if (applicationDetails.loanType?.equals(LoanType.REFINANCE.value) == true) {
        appStatusTrackerContent.refiTitle.orEmpty()
    } else {
        appStatusTrackerContent.title.orEmpty()
    }

    private fun initializeAdapter(
        binding: ApplicationStatusPanelViewBinding,
        itemClickListener: ItemClickListener,
        applicationStatusList: List<ApplicationStatusList>?,
        applicationDetails: ApplicationDetails,
        isPurchaser: Boolean,
        isBrokerApplication: Boolean
    ) {
        // A null list leaves the adapter null, and the RecyclerView still gets a vertical
        // LinearLayoutManager.
        applicationStatusAdapter = applicationStatusList?.let {
            ApplicationStatusAdapter(
                itemClickListener, it, applicationDetails, isPurchaser, isBrokerApplication
            )
        }
        with(binding.applicationStatusRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = applicationStatusAdapter
        }
    }

    /**
     * False only for refinance and top-up loans; a null or any other loan type counts as a
     * purchaser. The adapter uses this flag to choose between the generic and standard
     * descriptions.
     */
    private fun isPurchaser(applicationDetails: ApplicationDetails): Boolean =
        !(applicationDetails.loanType == LoanType.REFINANCE.value ||
            applicationDetails.loanType == LoanType.TOP_UP.value)

    private fun setApplicationTitleAndDescription(
        binding: ApplicationStatusPanelViewBinding,
        appStatusTrackerContent: AppStatusTrackerContent,
        applicationDetails: ApplicationDetails
    ) {
        binding.applicationStatusHeader.text =
            headerForStatusTracker(applicationDetails, appStatusTrackerContent)
        // The accessibility description uses the same title as the header.
        binding.applicationStatusLayout.contentDescription =
            with(appStatusTrackerContent) {
                "${headerForStatusTracker(applicationDetails, this)}. ${this@ApplicationStatusPanelView.context.resources.getString(AppResources.string.application_tracker_heading)}"
            }
        // The more-info view is shown when moreCTA is present and hidden otherwise.
        appStatusTrackerContent.moreCTA?.let {
            binding.applicationStatusMoreInfo.apply {
                visibility = VISIBLE
                text = it.text
            }
        } ?: run { binding.applicationStatusMoreInfo.visibility = GONE }
    }

    fun setApplicationStatusContent(
        appStatusTrackerContent: AppStatusTrackerContent,
        itemClickListener: ItemClickListener,
        applicationDetails: ApplicationDetails,
        isBrokerApplication: Boolean
    ) {
        with(binding) {
            setApplicationTitleAndDescription(this, appStatusTrackerContent, applicationDetails)
            applicationStatusParentLayout.visibility = VISIBLE
            applicationStatusHardStopLayout.visibility = GONE
            // Only the first call that carries a status list builds the adapter. The header and
            // the layout visibility still update on every call.
            if (applicationStatusAdapter == null) {
                appStatusTrackerContent.statusLists?.let {
                    initializeAdapter(
                        this, itemClickListener,
                        it, applicationDetails, isPurchaser(applicationDetails), isBrokerApplication
                    )
                }
            }
        }
    }

    /**
     * Leaves any existing adapter in place, so switching back with setApplicationStatusContent
     * shows the earlier rows again.
     */
    fun setApplicationStatusHardStopContent(
        appStatusTrackerContent: AppStatusTrackerContent,
        applicationDetails: ApplicationDetails
    ) {
        with(binding) {
            setApplicationTitleAndDescription(this, appStatusTrackerContent, applicationDetails)
            applicationStatusParentLayout.visibility = GONE
            applicationStatusHardStopLayout.visibility = VISIBLE
            hardStopTitle.text = appStatusTrackerContent.transitionalStage?.title
            hardStopDescription.text = appStatusTrackerContent.transitionalStage?.description
            hardStopIcon.setImageResource(R.drawable.pictogram_home40)
        }
    }

    /**
     * The adapter calls onViewLetterClicked from the secondary button with the row's document. It
     * calls onContactUsClicked from the primary or funded button with that CTA's url and
     * interactionKey.
     */
    interface ItemClickListener {
        fun onViewLetterClicked(document: ApplicationDocument)

        fun onContactUsClicked(contactInfo: String, interactionKey: String)
    }
}
