/*
 * Immutable holder that ties a FieldSpec to an int number and to the Codec used with that pair.
 */
package unnamed;

public final class Binding {
    public final FieldSpec field;

    public final int number;

    public final Codec<?> codec;

    public Binding(FieldSpec field, int number, Codec<?> codec) {
        this.field = field;
        this.number = number;
        this.codec = codec;
    }
}
