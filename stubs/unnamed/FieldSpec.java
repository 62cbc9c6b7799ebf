// Stand-in for a serializer's field description (named as a type only).
package unnamed;

public interface FieldSpec {
}
