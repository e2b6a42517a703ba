package com.fenletra.universalsearch.business.di

import com.fenletra.universalsearch.business.UniversalSearchHintImpl
import com.fenletra.universalsearch.business.api.UniversalSearchHint

abstract class Module {

    /**
     * Binds the implementation to the interface, so callers depend only on UniversalSearchHint.
     */
    abstract fun bindUniversalSearchHint(impl: UniversalSearchHintImpl): UniversalSearchHint
}
