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
 * @param VS The immutable State of the view.
 * @param E The one time event of the view.
 * @param I The intention for enacting state mutations.
 * @param VM The MVVM ViewModel reference.
 */
abstract class BaseMvvmFragment<VS : ViewState, E : Event, I: Intention, VM : BaseViewModel<VS, E, I>> : Fragment() {
    protected abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no layout from the superclass, an empty View is returned so the non-null return
        // type holds.
        return super.onCreateView(inflater, container, savedInstanceState) ?: View(requireContext())
    }

    override fun onPause() {
        // The c_2 hooks run before the superclass lifecycle call in each of these overrides.
        c.k(this)

        super.onPause()
    }

    override fun onResume() {
        c.n(this)

        super.onResume()
    }

    override fun onStart() {
        c.q(this)

        super.onStart()
    }

    override fun onStop() {
        c.t(this)

        super.onStop()
    }

    abstract fun handleViewState(viewState: VS): Any?

    abstract fun handleEvent(event: E): Any?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Kept across lifecycle restarts so an unchanged state instance is not handled again
            var oldViewState: VS? = null
            // Collection stops below STARTED and restarts on return, so both flows are
            // resubscribed each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.viewState.collect { vs ->
                        if (vs !== oldViewState) {
                            oldViewState = vs
                            handleViewState(vs)
                        }
                    }
                }
                launch {
                    // Events arriving while stopped are only delivered if the events flow keeps
                    // them for the next subscriber.
                    viewModel.events.collect {
                        handleEvent(it)
                    }
                }
            }
        }
    }
}
