package com.fenletra.netbank.feature.mywealth.models;

import java.util.List;

/**
 * Any DTO object can implement this interface in order to provide the functionality of including
 * error messages within it's serializer object.
 *
 */
public interface IncludesErrorMessages
{
    /**
     * Error messages carried inside the DTO, with hasErrorMessages as a quick check.
     */
    List<String> getErrorMessages();

    boolean hasErrorMessages();
}
