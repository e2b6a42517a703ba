package restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * A class responsible for configuring its owner to correctly handle save and restore state.
 *
 * @param owner The owner to add save and restore handling to.
 * @property savedStateRegistry The [SavedStateRegistry] that handles save and restore.
 * @property registered Whether [attach] has already run.
 */
class SavedStateRestarter private constructor(private val owner: SavedStateOwner) {

    val savedStateRegistry = SavedStateRegistry()

    private var registered = false

    fun attach() {
        val lifecycle = owner.lifecycle
        // Attaching is only allowed while the lifecycle is still INITIALIZED; any later state
        // throws IllegalStateException.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) { "Restarter must be created only during owner's initialization stage" }
        // Recreator is added before the registry attaches so it observes the same lifecycle from
        // the start and can recreate the owner on restore.
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.performAttach(lifecycle)
        registered = true
    }

    fun performRestore(savedState: Bundle?) {
        // A restore without an earlier attach attaches first, so callers may skip attach.
        if (!registered) {
            attach()
        }
        val lifecycle = owner.lifecycle
        // Restoring at STARTED or later throws, because consumers may already have read their
        // state.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) { "performRestore cannot be called when owner is ${lifecycle.currentState}" }
        savedStateRegistry.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        // Writes every registered provider's state into outBundle; nothing here checks
        // registration first.
        savedStateRegistry.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateRestarter {
            return SavedStateRestarter(owner)
        }
    }
}
