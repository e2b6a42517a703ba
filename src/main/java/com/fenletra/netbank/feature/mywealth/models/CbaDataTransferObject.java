package com.fenletra.netbank.feature.mywealth.models;

/**
 * This interface allows us to differentiate between different DTO objects, and restrict their
 * functionality to particular classes.
 *
 */
public interface CbaDataTransferObject
{
}
