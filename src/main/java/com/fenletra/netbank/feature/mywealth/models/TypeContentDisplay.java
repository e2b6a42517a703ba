/*
 * Enum with a single constant, VIEW, and no fields or behaviour.
 */
package com.fenletra.netbank.feature.mywealth.models;

public enum TypeContentDisplay
{
    VIEW;
}
