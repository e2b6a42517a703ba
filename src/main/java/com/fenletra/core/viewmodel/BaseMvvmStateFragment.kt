package com.fenletra.core.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.appdynamics.eumagent.runtime.c
import kotlinx.coroutines.launch

/**
 * Represents basic MVVMI structure.
 *
 * @param VS [ViewState] implementing data class.
 * @param E  [BaseUiEvent] implementing data class.
 * @param VM Respective [BaseStateViewModel] class for the fragment.
 */
abstract class BaseMvvmStateFragment<VS : ViewState, E : BaseUiEvent, VM : BaseStateViewModel<VS, E>> : Fragment() {

    /**
     * The ViewModel associated with this fragment.
     * This ViewModel should be an instance of [BaseStateViewModel] or one of its subclasses
     * and will hold and manage the UI data for this fragment.
     * It is important that this ViewModel matches the generic type [VM] defined in your Fragment's class signature.
     *
     * Subclasses are required to provide this ViewModel instance.
     *
     * @see [BaseStateViewModel]
     */
    protected abstract val viewModel: VM

    /**
     * Falls back to an empty View when no layout is supplied, so onViewCreated still runs and the
     * state collection above is always started.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState) ?: View(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to the view lifecycle, not the fragment's, so it stops when the view
        // is destroyed and a recreated view gets a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            // Declared outside repeatOnLifecycle so the last handled state survives each
            // stop/start cycle; the reset only happens when a new view is created.
            var oldViewState: VS? = null
            // The block is cancelled on stop and relaunched on start, so handleViewState is never
            // called while the fragment is below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.viewState.collect { viewState ->
                        /**
                         * Skip a state instance that was already handled, e.g. the current value
                         * emitted again when collection restarts.
                         */
                        if (viewState !== oldViewState) {
                            // Recorded before handling, so a state whose handler throws is still
                            // treated as handled if it is emitted again.
                            oldViewState = viewState
                            handleViewState(viewState)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        // Each lifecycle callback reports this fragment to c_2 before the superclass call.
        c.q(this)
        super.onStart()
    }

    override fun onResume() {
        c.n(this)
        super.onResume()
    }

    override fun onPause() {
        c.k(this)
        super.onPause()
    }

    override fun onStop() {
        c.t(this)
        super.onStop()
    }

    /**
     * Use it to manage view-state change i.e. update views as per the updated data to be represented.
     *
     * Example:
     * ```
     * override fun handleViewState(viewState: CollatzUiState) {
     *     when (viewState) {
     *          is LoadUiState -> display progress as per [CollatzUiState.LoadUiState.isLoading]
     *          is SuccessUiState -> display Collatz sequence as per [CollatzUiState.SuccessUiState.sequence]
     *          is ErrorUiState -> show dialog or toast as per [CollatzUiState.ErrorUiState.errorMessage]
     *     }
     * }
     *
     * ```
     * Whenever there is a change in [ViewState] emitted by [viewState.collect],
     * handleViewState of the respective [BaseMvvmStateFragment] implementation will be called
     * (If the lifecycle is in STARTED state i.e. fragment is visible and active).
     *
     * @param viewState it's the data class implementing [ViewState].
     */
    abstract fun handleViewState(viewState: VS)
}
