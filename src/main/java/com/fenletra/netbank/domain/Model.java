/*
 * Empty base type that Biller, Card and Contact extend.
 */
package com.fenletra.netbank.domain;

public class Model {
    protected Model() {
        super();
    }
}
