/*
 * Provides sample content for MerchantTextField: a column padded by three spacing units on every
 * side, holding a first-name field and a last-name field separated by a one-unit spacer. Each
 * field is controlled: it shows the text held in its own saveable state and writes edits back
 * through its change callback. The second lambda frames that column in a Surface that fills the
 * available width and height.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

object ComposableSingletonsMerchantTextFieldKt {
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(HoneycombTheme.colors.background)
                .padding(
                    vertical = HoneycombTheme.dimensions.spacing3x,
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                )
        ) {
            // First Name TextField
            var firstName by rememberSaveable { mutableStateOf("Content") }
            // rememberSaveable keeps each value across recreation such as rotation; the first name
            // starts as "Content" and the last name starts empty.
            var lastName by rememberSaveable { mutableStateOf("") }
            // Without the write-back in onChangeInput, the field would keep showing the old text;
            // blur does nothing here.
            MerchantTextField(
                modifier = Modifier.fillMaxWidth(),
                input = firstName,
                onChangeInput = { firstName = it },
                onBlur = {},
                labelText = "First Name",
                supportingText = "Supporting Text"
            )

            // Spacing
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))

            // Last Name TextField
            MerchantTextField(
                modifier = Modifier.fillMaxWidth(),
                input = lastName,
                onChangeInput = { lastName = it },
                onBlur = {},
                labelText = "Last Name",
                supportingText = "Supporting Text"
            )

        }
    }
    /**
     * Reuses lambda1 as the Surface content rather than duplicating the column.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            color = HoneycombTheme.colors.background,
            content = lambda1,
        )
    }
}
