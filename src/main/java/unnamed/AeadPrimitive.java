/*
 * Declares AeadPrimitive as a BasePrimitive subtype that adds no methods of its own.
 */
package unnamed;

public interface AeadPrimitive extends BasePrimitive {}
