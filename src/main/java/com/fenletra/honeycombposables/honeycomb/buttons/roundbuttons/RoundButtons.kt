package com.fenletra.honeycombposables.honeycomb.buttons.roundbuttons

import androidx.compose.foundation.shape.CircleShape

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * This is a round icon button
 * @param icon Int for drawable of icon to include in the round button
 * @param contentDescription String For the content description of the icon
 * @param onClick Lambda for what actions you want to do on click of the button
 */
@Composable
fun ButtonRoundDefault(
    icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied before size, so the outer spacing sits outside the fixed sizing40 box,
    // and the button's own bounds stay at that size. Content padding is spacing0x so the icon can
    // use the whole circle. Elevation is null, so the button draws no shadow.
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(HoneycombTheme.dimensions.spacing1x)
            .size(HoneycombTheme.dimensions.sizing40),
        elevation = null,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.background),
        ),
        contentPadding = PaddingValues(HoneycombTheme.dimensions.spacing0x)
    ) {
        // The icon is drawn at the painter's intrinsic size and centred. Nothing here scales it to
        // fit the button.
        Image(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            alignment = Alignment.Center
        )
    }
}
