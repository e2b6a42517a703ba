/*
 * Four reasons an entered value can be rejected, with no data or logic attached.
 */
package com.fenletra.savings.goaltracker.ui.creation.domain;

public enum InputErrorReason
{
    EMPTY, CHARS_NOT_IN_RANGE, TOO_MANY_WORDS, TOO_MANY_CHARS
}
