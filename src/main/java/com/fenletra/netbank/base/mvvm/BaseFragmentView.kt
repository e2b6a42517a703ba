package com.fenletra.netbank.base.mvvm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.ViewState
import kotlinx.coroutines.launch

/**
 * A fragment that renders its view model's states and handles its one-time events while the view
 * is at least started.
 *
 * @param E The one time event of the view.
 * @param VS The immutable State of the view.
 */
abstract class BaseFragmentView<E : Event, VS : ViewState> : Fragment() {

    protected abstract val viewModel: BaseViewModel<VS, E, *>

    abstract fun handleEvent(event: E)

    abstract fun handleViewState(viewState: VS)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.viewState.collect { handleViewState(it) } }
                launch { viewModel.events.collect { handleEvent(it) } }
            }
        }
    }
}
