/*
 * Composable lambdas that render the cant-find-account screen from fixed literal data. The first
 * builds CantFindAccountMappedData with literal strings and a three-item bullet list, and ignores
 * card clicks. The second hosts it in a full-size Scaffold.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Cant find account composables

val cantFindAccountLambda1: @Composable (paddingValues: PaddingValues) -> Unit = { paddingValues ->
    com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.CantFindAccountScreen(
        props = CantFindAccountMappedData(
            bannerImage = "mockImage",
            headerTitle = "Title",
            headerSubtitle = "Subtitle",
            headerExtraTitle = "Extra Title",
            bodyText = "Body text",
            bulletPoints = listOf("Bullet point 1", "Bullet point 2", "Bullet point 3")
        ),
        paddingValues = paddingValues,
        onCardClick = {})
}

/**
 * Scaffold passes its computed insets to content, which matches cantFindAccountLambda1's single
 * PaddingValues parameter.
 */
val cantFindAccountLambda2: @Composable () -> Unit = {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        content = cantFindAccountLambda1
    )
}

/**
 * Calls the existing preview composable with no arguments.
 */
val cantFindAccountLambda3: @Composable () -> Unit = {
    com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.CantFindAccountPreview()
}
