/*
 * Names three choices of container color, each a background variant.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.appbar

enum class ContainerColor{
    BACKGROUND,
    BACKGROUND_SECONDARY,
    BACKGROUND_BRAND;
}
