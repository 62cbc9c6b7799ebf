// Stand-in for Play services' ConnectionResult: a status code, 0 being success.
package unnamed;

public class oz {
    public final int statusCode;

    public oz(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean i() {
        return statusCode == 0;
    }
}
