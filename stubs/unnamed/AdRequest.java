// Stand-in for the mobile-ads SDK's AdRequest: carries nothing, as no ad server is asked.
package unnamed;

public class AdRequest {

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
