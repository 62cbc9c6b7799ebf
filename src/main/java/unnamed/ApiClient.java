package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** GETs from the app server. */
public class ApiClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The body of a 2xx answer, or null when the request fails. */
    public String fetch(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
