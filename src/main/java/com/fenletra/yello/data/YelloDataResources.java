/*
 * An empty holder class; the private constructor prevents instantiation.
 */
package com.fenletra.yello.data;

/**
 * Resources holder.
 */
public final class YelloDataResources
{
    private YelloDataResources(){}


}
