/*
 * Lays out a bottom sheet holding the manage-account list over a background column whose measured
 * sizes set the sheet's geometry. Two Dp states supplied by the caller are written from
 * onSizeChanged callbacks. The whole column's height caps the sheet content, and the space left
 * under a fixed spacer, plus an overlap dimension, sets the peek height. These writes happen after
 * layout, so each size change triggers another composition that reads the new values.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.fenletra.essentialsuper.ui.R
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult

class ManageAccountScaffoldContent(
    private val scaffoldState: BottomSheetScaffoldState,
    private val heightToLottieCompositionDelegate: MutableState<Dp>,
    private val mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
    private val linkHandler: (String) -> Unit,
    private val viewModel: EssentialSuperViewModel,
    private val analyticsPage: String?,
    private val heightToAppBarDelegate: MutableState<Dp>,
    private val density: Density,
) {
    /**
     * Delegating to caller-owned MutableState makes values written here visible to the caller.
     * Reading them inside invoke subscribes this composition to their changes.
     */
    private var heightToLottieComposition by heightToLottieCompositionDelegate
    private var heightToAppBar by heightToAppBarDelegate

    /**
     * Shows the manage account sheet in a bottom sheet scaffold.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // On first composition both heights hold whatever the caller initialised them to. Real
        // values arrive only after the first layout pass.
        BottomSheetScaffold(
            sheetContent = {
                LoadManageAccountScreen(
                    mappedContent,
                    Modifier.heightIn(max = heightToAppBar),
                    linkHandler,
                    viewModel,
                    analyticsPage.orEmpty(),
                )
            },
            modifier = Modifier.padding(it).testTag("essentialSuperBottomSheet"),
            scaffoldState = scaffoldState,
            sheetPeekHeight =
                heightToLottieComposition +
                    dimensionResource(R.dimen.essentail_super_overlapping_height),
            sheetShape = RectangleShape,
            sheetContainerColor = HoneycombTheme.colors.background,
            sheetShadowElevation = HoneycombTheme.dimensions.spacing0x,
            sheetDragHandle = null,
            containerColor = HoneycombTheme.colors.background,
            content = { _: PaddingValues ->
                Column(
                    Modifier.onSizeChanged {
                        with(density) {
                            // Height arrives in pixels, and the screen density converts it to Dp:
                            // 1600 px at density 2.0 becomes 800.dp. That value then caps the
                            // sheet content through heightIn.
                            heightToAppBar = it.height.toDp()
                        }
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This fixed gap sits above the weighted spacer, so the measured free space
                    // starts spacing3x below the top.
                    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
                    // Take up whatever space is left
                    Spacer(
                        Modifier
                            .weight(1f)
                            .onSizeChanged {
                                with(density) {
                                    // Peek height is this spacer's height plus the overlap
                                    // dimension, so the sheet reaches into the spacer by that
                                    // overlap. For example, 400.dp left over with a 24.dp overlap
                                    // gives a 424.dp peek.
                                    heightToLottieComposition = it.height.toDp()
                                }
                            },
                    )
                }
            },
        )
    }
}
