/*
 * Maps types to Glide encoders in registration order. find returns the encoder of the first entry
 * whose type is the requested class or a supertype of it, and null when none matches. Both methods
 * are synchronized on the registry.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class TypeRegistry {
   public final List<Entry<?>>   entries = new ArrayList<>();

   private static final class Entry<T> {
      public final Class<T> type;
      public final Encoder<T>      handler;

      public Entry(Class<T> type, Encoder<T> handler) {
         this.type = type;
         this.handler = handler;
      }

      public boolean matches(Class<?> candidate) {
         // This matches when the registered type is the candidate or one of its supertypes.
         return this.type.isAssignableFrom(candidate);
      }
   }

   public synchronized <Z> void register(Class<Z> clazz, Encoder<Z> handler) {
      this.entries.add(new TypeRegistry.Entry(clazz, handler));
   }

   /**
    * The first match wins, so registering Object before String makes find(String.class) return the
    * Object encoder.
    */
   public synchronized <Z> Encoder<Z> find(Class<Z> clazz) {
      int i = 0;
      for (int n = this.entries.size(); i < n; ++i) {
         TypeRegistry.Entry entry = (TypeRegistry.Entry)this.entries.get(i);
         if (entry.matches(clazz)) {
            return entry.handler;
         }
      }

      return null;
   }
}
