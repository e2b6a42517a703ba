/*
 * Shows an information pop-up as Compose content built from a navigation argument. Closing it
 * navigates back and tapping a link opens the URL through the activity. Once the view exists, the
 * pop-up's title becomes the activity's accessibility title.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.ui.commsec.view.fragment.compose.InfoPopUpContent

/**
 * Fragment that shows the asset overview information pop-up.
 */
class CommsecDomesticAssetOverviewInfoFragment : BaseComposeFragment(), Deeplinking {

    private val args: CommsecDomesticAssetOverviewInfoFragmentArgs by navArgs()

    override val sessionName: String = "CommsecDomesticAssetOverviewInfo"

    @Composable
    override fun ComposableContent() {
        InfoPopUpContent(
            onCloseClick = { navigateBack() },
            onLinkClick = { url -> openLink(requireActivity(), url) },
            infoPopUpData = args.infoPopUpData
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the announced title comes from the same argument
        // the composable renders.
        AccessibilityUtils.setTitle(requireActivity(), args.infoPopUpData.title)
    }
}
