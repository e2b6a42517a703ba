/*
 * Holds the Authentication before and after one transition in two final public fields, and
 * compares by value on both of them. hasChanged tests the pair against itself, while equals and
 * hashCode compare one pair with another.
 */
package com.fenletra.helix;

/***********************************************************************************************************************
 *   Model class represent the authentication state of user.
 **********************************************************************************************************************/
public class AuthenticationChange {

    /**************************************** VARIABLE DEFINITION *********************************************************/
    public final Authentication previous;
    public final Authentication current;

    /**************************************** MODEL DEFINITION ************************************************************/
    public AuthenticationChange(Authentication previous, Authentication current) {
        this.previous = previous;
        this.current = current;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AuthenticationChange change = (AuthenticationChange) o;

        // Fields are compared in order; the first unequal field decides, so current is only
        // checked once previous matches.
        if (!previous.equals(change.previous)) {
            return false;
        }
        return current.equals(change.current);
    }

    /**
     * The result comes from current.equals(previous); e.g. a pair holding the same UNKNOWN
     * authentication twice returns false.
     */
    public boolean hasChanged() {
        return !current.equals(previous);
    }

    /**
     * Combines both fields as 31 × previous + current, consistent with equals, which compares the
     * same two fields.
     */
    public int hashCode() {
        int result = previous.hashCode();
        result = 31 * result + current.hashCode();
        return result;
    }

    @Override public String toString() {
        return "AuthenticationEvent{" + "previous=" + previous + ", current=" + current + '}';
    }
}
