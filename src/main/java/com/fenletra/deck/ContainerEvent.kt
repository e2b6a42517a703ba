package com.fenletra.deck

/**
 * Flag interface used on actor classes to identify events.
 *
 * These are consumed by containers of the same scope.
 *
 * It is sensible to implement [ContainerEvent] with either sealed classes or interfaces and aggregate them into larger sealed structures that help with logic flow in receiving containers.
 *
 * @see DeckContainer
 */
interface ContainerEvent
