/*
 * Shows a product's terms page from a view model's state: a scrollable heading and HTML body under
 * a top app bar with a back action. ZpoProductDetailsTncMainScreen collects the view state and
 * renders ProductDetailsTncScreen only once content is present. It triggers error navigation when
 * the error flag turns true and passes the loading flag to a spinner.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.zpoonboarding.model.FooterLink
import com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel.ProductDetailsTncViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner

@Previews
@Composable
fun PreviewProductDetailsTncScreen() {
    FenletraTheme {
    }
}

@Composable
internal fun ProductDetailsTncScreen(
    content: FooterLink,
    onBackClicked: () -> Unit,
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
    ) {
        // Scaffold padding is applied first so the text starts below the top bar, then page
        // margins; the scroll lets long terms exceed the screen height.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .verticalScroll(rememberScrollState())
        ) {
            // A null heading or body is shown as empty text rather than skipping the component.
            TextHeadingPrimary(text = content.htmlHeading ?: "")
            Spacer(modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300))
            HtmlContentView(htmlString = content.html ?: "")
            Spacer(modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing500))
        }
    }
}

@Composable
fun ZpoProductDetailsTncMainScreen(
    viewModel: ProductDetailsTncViewModel,
    onBackClicked: () -> Unit,
    navigateToErrorScreen: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background arrive on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // While content is null, no screen is emitted.
    viewState.content?.let {
        ProductDetailsTncScreen(
            content = it,
            onBackClicked = onBackClicked
        )
    }

    // Keyed on isError, so navigation runs when the flag becomes true, not on every recomposition.
    LaunchedEffect(viewState.isError) {
        if (viewState.isError) {
            navigateToErrorScreen()
        }
    }


    ZpoLoadingSpinner(viewState.isLoading)
}
