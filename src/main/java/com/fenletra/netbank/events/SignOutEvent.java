package com.fenletra.netbank.events;

/**
 * Requests a sign out.
 */

public class SignOutEvent {
}
