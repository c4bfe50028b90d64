/*
 * Immutable holder for a single int that is set once in the constructor.
 */
package app.model;

public final class ValueBox {
    public final int value;

    public ValueBox(int i) {
        this.value = i;
    }
}
