package com.fenletra.buynowpaylater.shared.ui.api.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * [Slider] allows users to make selections from a range of values.
 *
 * @param value A value of the slider.
 * @param valueRangeStart A value of starting position in slider.
 * @param valueRangeEnd A value of ending position in slider.
 * @param steps The number of divisions of slider.
 * @param onValueChange Will run while user drag the slider. You can use it to map the
 * value into some other value.
 * @param modifier The modifier to be applied to the slider.
 * @param thumbScaleX The default scale to apply on the thumb on x-axis.
 * @param thumbScaleY The default scale to apply on the thumb on y-axis.
 * @param trackScaleX The default scale to apply on the track on x-axis.
 * @param trackScaleY The default scale to apply on the track on y-axis.
 * @param enabled Controls the enabled state of this slider. When `false`, this component will not respond to user input.
 * @param horizontalPadding The default horizontal padding to apply. Default is LumenTheme.dimensions.spacing050.
 * @param colors A [SliderColors] that will be used to resolve the colors used for this slider in different states.
 * @param contentDescription The description of content.
 * @param stateDescription The description of state.
 * @param interactionSource The [MutableInteractionSource] representing the stream of interactions
 * for this slider. You can create and pass in [MutableInteractionSource] if you want to observe interactions
 * and customize the appearance / behavior of this slider for different states.
 */
@Composable
public fun Slider(
    value: Float,
    valueRangeStart: Float,
    valueRangeEnd: Float,
    steps: Int,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    thumbScaleX: Float = 1f,
    thumbScaleY: Float = 0.6f,
    trackScaleX: Float = 1f,
    trackScaleY: Float = 0.6f,
    enabled: Boolean = true,
    horizontalPadding: Dp = LumenTheme.dimensions.spacing050,
    colors: SliderColors = SliderDefaults.colors(
        thumbColor = LumenTheme.colors.primaryDefault,
        activeTrackColor = LumenTheme.colors.primaryDefault,
    ),
    contentDescription: String? = null,
    stateDescription: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The slider keeps its own saved position, seeded from value only on first composition, so
    // later changes to the value parameter do not move the thumb; the state also survives
    // recreation such as rotation.
    val valueState = rememberSaveable { mutableFloatStateOf(value) }
    // The caller's modifier carries the full width, horizontal padding and semantics, while the
    // thumb and the track scale a fresh Modifier, so anything passed in applies only to the slider
    // as a whole.
    val thumbModifier = modifier
        .fillMaxWidth()
        .padding(
            start = horizontalPadding,
            end = horizontalPadding,
        ).semantics {
            // Each description is set only when given; a null leaves the slider's own semantics in
            // place instead of clearing them.
            contentDescription?.let { this.contentDescription = it }
            // A state description replaces the value the slider would otherwise announce, so it
            // should change together with the value.
            stateDescription?.let { this.stateDescription = it }
        }

    // The inner slider reads valueState rather than value, and each drag updates that state before
    // onValueChange is called, so callers receive the stepped value the slider produced, within
    // valueRangeStart..valueRangeEnd.
    Slider(
        value = valueState.floatValue,
        onValueChangeFinished = null,
        onValueChange = { newValue ->
            valueState.floatValue = newValue
            onValueChange(valueState.floatValue)
        },
        valueRange = valueRangeStart..valueRangeEnd,
        steps = steps,
        enabled = enabled,
        modifier = thumbModifier,
        interactionSource = interactionSource,
        colors = colors,
        thumb = {
            SliderDefaults.Thumb(
                interactionSource = interactionSource,
                modifier = Modifier.scale(
                    scaleX = thumbScaleX,
                    scaleY = thumbScaleY,
                ),
                colors = colors,
                enabled = enabled,
            )
        },
        track = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                modifier = Modifier.scale(
                    scaleX = trackScaleX,
                    scaleY = trackScaleY,
                ),
                enabled = enabled,
                colors = colors,
            )
        },
    )
}
