package unnamed;

/**
 * Writes a {@link Drb} object to a {@link Hrb} under the type name "dom".
 */

public class DomSerializer extends hob {

  public static final Imb serializer = new Imb();

  static {
    // Set once on the shared instance, which every call to b uses.
    serializer.a(false);
  }

  @Override
  public String a() {
    return "dom";
  }

  @Override
  public void b(Hrb pAttrs, Object pObject) throws Nrb {
      serializer.f((Drb) pObject, pAttrs);
  }
}
