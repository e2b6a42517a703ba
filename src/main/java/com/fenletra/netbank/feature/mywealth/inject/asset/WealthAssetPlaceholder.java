/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.fenletra.netbank.feature.mywealth.inject.asset;

@SuppressWarnings({"checkstyle:HideUtilityClassConstructor"})
public final class WealthAssetPlaceholder {

}
