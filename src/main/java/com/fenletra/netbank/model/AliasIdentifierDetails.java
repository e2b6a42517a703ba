/*
 * Immutable, serializable holder for an alias identifier's id, name, scheme, type and type
 * description, with Gson mapping each field to the JSON key of the same name.
 */
package com.fenletra.netbank.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliasIdentifierDetails implements Serializable
{

    @SerializedName("id")
    public final String id;
    @SerializedName("name")
    public final String name;
    @SerializedName("scheme")
    public final String scheme;
    @SerializedName("type")
    public final String type;
    @SerializedName("typeDescription")
    public final String typeDescription;

    /**
     * Parameters come in the order name, id, type, typeDescription, scheme, which differs from the
     * field order, so callers passing strings by position must follow this order.
     */
    public AliasIdentifierDetails(
            String name,
            String id,
            String type,
            String typeDescription,
            String scheme)
    {
        super();
        this.name = name;
        this.id = id;
        this.type = type;
        this.typeDescription = typeDescription;
        this.scheme = scheme;
    }

}
