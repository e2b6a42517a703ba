package com.fenletra.netbank.model;

import Na.c_2;

import java.io.Serializable;

/**
 * Immutable holder; the constructor takes name before id, which differs from the field order, so
 * positional callers must follow the constructor.
 */
public class AliasIdentifierDetails implements Serializable
{

    @c_2("id")
    public final String id;
    @c_2("name")
    public final String name;
    @c_2("scheme")
    public final String scheme;
    @c_2("type")
    public final String type;
    @c_2("typeDescription")
    public final String typeDescription;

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
