package com.fenletra.businessoverdraft.ui.di;

/**
 * Hilt wrapper for {@link com.fenletra.businessoverdraft.ui.di.BusinessOverdraftModule}.
 */
public final class HiltWrapper_BusinessOverdraftModule {
}
