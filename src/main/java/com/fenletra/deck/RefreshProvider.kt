package com.fenletra.deck

/**
 * A global event that can be used to notify that the providers should be updated.
 * This can be used for example when there should be a "Pull to refresh" functionality.
 */
public object RefreshProvider : ContainerEvent
