/*
 * Declares an empty interface with no members for two-way push navigation.
 */
package com.fenletra.netbank.twowaypush.ui.navigation

interface TwoWayPushInbound
