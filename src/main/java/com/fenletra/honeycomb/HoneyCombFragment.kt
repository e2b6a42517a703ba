package com.fenletra.honeycomb

import androidx.viewbinding.ViewBinding
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

/**
 * Base of the honeycomb screens that hold their own view binding [VB] and drive a
 * [BaseViewModel] through user intentions [I], one-off events [E] and view states [VS]. The
 * subclass gives its view model and handles states and events as a [BaseMvvmFragment] does; the
 * binding is the subclass's own.
 */
abstract class HoneyCombFragment<VB : ViewBinding, I : Intention, E : Event, VS : ViewState> :
    BaseMvvmFragment<VS, E, I, BaseViewModel<VS, E, I>>()
