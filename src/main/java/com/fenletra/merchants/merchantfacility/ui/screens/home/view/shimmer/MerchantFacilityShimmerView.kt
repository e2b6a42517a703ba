/*
 * Draws a static loading skeleton from fixed-size boxes: a tab row of two boxes with a divider,
 * one header box, then six two-line list rows. The public composable passes true to
 * PlaceholderProvider and applies shimmer once on the outer column. The private item composables
 * only size boxes and apply a rounded placeholder. Every size comes from LumenTheme.dimensions.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view.shimmer

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

// Loading skeleton shown while the merchant facility home screen content is not available yet.
@Composable
fun MerchantFacilityShimmerView(modifier: Modifier = Modifier){
    // Every placeholder box below sits inside this provider, so they all receive the same enabled
    // flag.
    PlaceholderProvider(true){
    // Shimmer is applied to the whole column rather than to each box. Children are separated by
    // spacing150.
    Column(
        modifier = modifier.fillMaxSize().shimmer(),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing150)
    ){
        // Children are emitted top to bottom in this order: tabs, header, list rows.
        MerchantFacilityTabShimmerViewItem()
        MerchantFacilityHeaderShimmerViewItem()
        // The row count is fixed at six and does not depend on any loaded data.
        repeat(6){ MerchantFacilityShimmerViewItem() }

    }
    }

}


@Composable
private fun MerchantFacilityTabShimmerViewItem(modifier: Modifier = Modifier){
    // SpaceEvenly splits the leftover width into three equal gaps around the two equal-width
    // boxes.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        Box(modifier = Modifier
            .width(LumenTheme.dimensions.spacing900)
            .height(LumenTheme.dimensions.sizing250)
            .placeholder(RoundedCornerShape(LumenTheme.dimensions.borderRadius025)))
        Box(modifier = Modifier
            .width(LumenTheme.dimensions.spacing900)
            .height(LumenTheme.dimensions.sizing250)
            .placeholder(RoundedCornerShape(LumenTheme.dimensions.borderRadius025)))
    }
    // The divider is emitted after the Row with no wrapper, so it becomes another child of the
    // caller's Column. The column's spacing150 therefore also separates it from the tab row.
    Divider()

}
@Composable
private fun MerchantFacilityShimmerViewItem(modifier: Modifier = Modifier){
    // Top padding reuses the horizontal page padding. There is no bottom padding here; the only
    // bottom gap is spacing050 on the inner column.
    Row(modifier = modifier.fillMaxWidth()
        .padding(start = LumenTheme.dimensions.paddingPageHorizontal,
                            top = LumenTheme.dimensions.paddingPageHorizontal,
                            end = LumenTheme.dimensions.paddingPageHorizontal),
        verticalAlignment = Alignment.CenterVertically){

            // Two lines of equal height sizing200 are stacked with spacing100. The second line is
            // wider, sizing1600 against sizing1000.
            Column(modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing050), verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100)) {
                Box(modifier = Modifier
                    .width(LumenTheme.dimensions.sizing1000)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder(RoundedCornerShape(LumenTheme.dimensions.borderRadius025)))
                Box(modifier = Modifier
                    .width(LumenTheme.dimensions.sizing1600)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder(RoundedCornerShape(LumenTheme.dimensions.borderRadius025)))
            }
        }
}

@Composable
private fun MerchantFacilityHeaderShimmerViewItem(modifier: Modifier = Modifier){
    // The top gap is spacing150 from this padding plus spacing150 from the outer column's
    // arrangement.
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            top = LumenTheme.dimensions.spacing150,
            end = LumenTheme.dimensions.paddingPageHorizontal),
        verticalAlignment = Alignment.CenterVertically){
        // The header box uses height sizing300, taller than the sizing200 lines in the list rows.
        Box(modifier = Modifier
            .width(LumenTheme.dimensions.sizing1600)
            .height(LumenTheme.dimensions.sizing300)
            .placeholder(RoundedCornerShape(LumenTheme.dimensions.borderRadius025)))

    }
}
@Previews
@Composable
private fun MerchantFacilityShimmerViewPreview(){
    // The preview wraps the view in FenletraTheme so the LumenTheme dimensions it reads resolve.
    FenletraTheme {
        // Called with the default Modifier, so the view fills the preview area.
        MerchantFacilityShimmerView()
    }
}
