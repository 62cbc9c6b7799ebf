// Stand-in for the mobile-ads SDK's mediation ad-request interface.
package unnamed;

public interface uy {
}
