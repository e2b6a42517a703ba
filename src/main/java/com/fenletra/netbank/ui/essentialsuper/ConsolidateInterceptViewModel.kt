package com.fenletra.netbank.ui.essentialsuper

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.ui.essentialsuper.ConsolidateInterceptContract.UiState
import com.fenletra.netbank.ui.essentialsuper.ConsolidateInterceptContract.UserIntention
import com.fenletra.netbank.ui.essentialsuper.ConsolidateInterceptContract.ViewModelEvent
import com.fenletra.netbank.ui.essentialsuper.mapper.EssentialSuperMapper
import javax.inject.Inject

/**
 * View model for the jump screen that navigates to the consolidate page -
 * [ConsolidateInterceptFragment] screen.
 *
 * @param args navigation arguments of the screen
 * @param essentialSuperMapper maps the arguments to the page data
 */
public class ConsolidateInterceptViewModel @Inject constructor(
    args: ConsolidateInterceptFragmentArgs,
    essentialSuperMapper: EssentialSuperMapper,
) : BaseViewModel<UiState, ViewModelEvent, UserIntention>(UiState.Empty) {

    /**
     * Page data is built once when the view model is created, so the first state observed is
     * already Loaded rather than Empty.
     */
    init {
        val data = essentialSuperMapper.mapToInterceptPageData(
            args.logoUrl,
            args.consolidateUrl,
            args.jumpPageText
        )
        updateViewState {
            UiState.Loaded(data)
        }
    }

    /**
     * Each completed load fires one navigation event carrying the URI it was given; the fragment
     * opens that URI and finishes.
     */
    override fun onIntention(intention: UserIntention) = when (intention) {
        is UserIntention.JumpPageLoadingComplete -> {
            // Navigate to external browser
            fireEvent(ViewModelEvent.NavigationToColonialFirstState(intention.uri))
        }
    }
}
