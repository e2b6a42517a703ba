/*
 * A final class with no members; it holds nothing.
 */
package com.fenletra.netbank.feature.mywealth.view.model;

public final class AssetItemConstants {
}
