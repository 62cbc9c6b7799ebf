// Stand-in for the mobile-ads SDK's MediationAdRequest, the mediation ad-request interface.
package unnamed;

public interface MediationAdRequest {
}
