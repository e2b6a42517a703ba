/*
 * Describes a source of authenticators, identified by id and kind. It holds OperationHolder
 * entries that can be looked up by AAID, and it also acts as registration, paged registration and
 * authentication operation.
 */
package com.qualevik.fido.client.sdk.authMan;

public interface AuthenticatorSource<T extends AuthenticatorHolder> extends PagedRegistrationOperation, AuthenticationProvider, RegistrationOperation {

    void addAuthenticator(OperationHolder<T> entry);
    String getId();
    Type2 getType();
    OperationHolder<T>[] getAuthenticators();
    OperationHolder<T> findAuthenticator(String aaid);

    enum Type2 {
        /**
         * The kinds carry the ints 1 to 4 in declaration order, returned by getValue.
         */
        ClientWithIntentInterface(1),
        AsmWithIntentInterface(2),
        ADoS(3),
        Embedded(4);

        private int value;

        Type2(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
