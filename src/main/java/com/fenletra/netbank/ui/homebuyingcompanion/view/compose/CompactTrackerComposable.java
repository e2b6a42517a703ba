/*
 * Stores the inputs of a compact tracker tile and passes them on through invoke. These are the
 * tile's compact info content, the application details, an enabled flag, seven Modifiers, two
 * action callbacks and two int flag words. invoke passes every field, in constructor order, to
 * CompactTrackerKt.RenderNonTransitionalStateContent along with the Composer and Integer it
 * receives, and returns that result. The fields are final, so each invoke draws the tile from the
 * same captured values.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose;

import callbacks.ActionCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails;
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent;

import kotlin.jvm.functions.Function2;

// Re-invokes the compact tracker composable with the captured arguments.
public final class CompactTrackerComposable implements Function2 {
    public final WindowStatusTileCompactInfoContent $tileInfo;
    public final ApplicationDetails $applicationDetails;
    /**
     * The enabled flag is fixed at construction; a different value needs a new instance.
     */
    public final boolean $enabled;
    /**
     * Seven fields of the same Modifier type follow; the target tells them apart only by position.
     */
    public final Modifier $titleModifier;
    public final Modifier $bodyModifier;
    public final Modifier $actionModifier;
    public final Modifier $iconModifier;
    public final Modifier $labelModifier;
    public final Modifier $valueModifier;
    public final Modifier $footerModifier;
    public final ActionCallback $onAction;
    public final ActionCallback $onSecondaryAction;
    /**
     * Passed through unchanged; this class does not read them.
     */
    public final int $$changedFlags;
    public final int $$changedFlags2;

    public CompactTrackerComposable(WindowStatusTileCompactInfoContent tileInfo, ApplicationDetails applicationDetails, boolean enabled, Modifier titleModifier, Modifier bodyModifier, Modifier actionModifier, Modifier iconModifier, Modifier labelModifier, Modifier valueModifier, Modifier footerModifier, ActionCallback onAction, ActionCallback onSecondaryAction, int changedFlags, int changedFlags2) {
        this.$tileInfo = tileInfo;
        this.$applicationDetails = applicationDetails;
        this.$enabled = enabled;
        this.$titleModifier = titleModifier;
        this.$bodyModifier = bodyModifier;
        this.$actionModifier = actionModifier;
        this.$iconModifier = iconModifier;
        this.$labelModifier = labelModifier;
        this.$valueModifier = valueModifier;
        this.$footerModifier = footerModifier;
        this.$onAction = onAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    /**
     * The Composer and Integer casts throw ClassCastException if the caller supplies other types.
     */
    @Override
    public final Object invoke(Object composer, Object runtimeFlagsMarker) {
        // Swapping any two Modifier arguments, or onAction with onSecondaryAction, still compiles
        // but styles or wires the wrong element. Keep the constructor, the fields and this call in
        // the same order.
        return CompactTrackerKt.RenderNonTransitionalStateContent(
            this.$tileInfo,
            this.$applicationDetails,
            this.$enabled,
            this.$titleModifier,
            this.$bodyModifier,
            this.$actionModifier,
            this.$iconModifier,
            this.$labelModifier,
            this.$valueModifier,
            this.$footerModifier,
            this.$onAction,
            this.$onSecondaryAction,
            this.$$changedFlags,
            this.$$changedFlags2,
            (Composer) composer,
            (Integer) runtimeFlagsMarker
        );
    }
}
