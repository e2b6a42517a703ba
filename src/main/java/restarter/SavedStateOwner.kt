package restarter

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A [LifecycleOwner] that also exposes a [SavedStateRegistry].
 */
interface SavedStateOwner : LifecycleOwner {
    /**
     * The registry that holds this owner's saved state across recreation.
     */
    val savedStateRegistry: SavedStateRegistry
}
