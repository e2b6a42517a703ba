/*
 * Builds the review screen by passing SuccessStateComposable a subtitle read from string resources
 * and a SuccessState holding fixed account, industry and occupation strings. Its primary button
 * handler is empty. The second lambda runs the first inside a Material 3 Surface.
 */
package com.fenletra.netbank.idv.ui.aml.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.ui.ResourceIds
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusReviewContract
import androidx.compose.ui.res.stringResource

/**
 * Lambda-1: Feature Composable for Successful Employment Status Review Screen
 */
public val reviewScreenLambda1: @Composable () -> Unit = {
    SuccessStateComposable(
        modifier = Modifier,
        subtitle = stringResource(ResourceIds.string.aml_review_subtitle),
        state = EmploymentStatusReviewContract.EmploymentStatusReviewViewState.SuccessState(
            account = "1",
            industry = "Mangers",
            occupation = "Finance"
        ),
        onPrimaryButtonClicked = {}
    )
}

/**
 * Lambda-2: Preview implementation of Employment Status Review screen
 */
public val reviewScreenLambda2: @Composable () -> Unit = {
    Surface {
        // The subtitle comes from stringResource, so this call needs a composition that has access
        // to the app's resources.
        reviewScreenLambda1()
    }
}
