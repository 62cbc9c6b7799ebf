// Stand-in for the mobile-ads SDK's signal context.
package unnamed;

public class ReflectionContext {
}
