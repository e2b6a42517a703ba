package com.fenletra.netbank.feature.mywealth.models;

import java.io.Serializable;

/**
 * A marker interface to unify all types of wealth assets
 */
@SuppressWarnings("InterfaceNeverImplemented")
public interface WealthAsset extends CbaDataTransferObject, Cloneable, Serializable
{
}
