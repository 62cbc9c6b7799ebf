/*
 * Talks to the subtitle service at API_URL over XML-RPC and saves downloaded subtitles to local
 * storage. logIn stores the session token the server returns, and searchSubtitles and logOut both
 * send that token, so logIn has to come first for them to carry a real session. downloadSubtitle
 * reads a subtitle URL as text and writes it to a file, which resolveInside keeps inside the
 * chosen directory. It then records the saved path in preferences.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.VideoApplication;

public class OpenSubtitlesClient {

    public static String API_URL = "https://api.opensubtitles.org/xml-rpc";
    public static String defaultLanguages = "";
    public String token = "";
    public String subLanguage = "";
    public XmlRpcClientConfigImpl transport = new XmlRpcClientConfigImpl();
    public XmlRpcClient xmlRpcClient = new XmlRpcClient();

    public ArrayList languages = new ArrayList();

    public OpenSubtitlesClient() {

        // The comma-separated defaultLanguages string is split into the languages list.
        Collections.addAll(languages, defaultLanguages.split(","));
        try {
            // A malformed URL is only printed, which leaves the client without a server
            // configuration.
            transport.setServerURL(new URL(API_URL));
            xmlRpcClient.setConfig(transport);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public List<SubtitleInfo> searchSubtitles(String searchCode, String limit, String subLanguage ) throws XmlRpcException {

        List<SubtitleInfo> subs = new ArrayList<>();
        ArrayList<String> sublan = new ArrayList<String>();
        sublan.add(token);


        Map<String, String> map = new HashMap<String, String>();
        map.put("query", searchCode);
        map.put("sublanguageid", subLanguage);

        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("limit", limit);

        // The parameters are the token, an array holding one query map with the search text and
        // language id, and a map holding the limit.
        HashMap result = (HashMap) xmlRpcClient.execute("SearchSubtitles", new Object[]{token, new Object[]{map}, map2});
        System.out.println("Status code is " + result.get("status"));

        // When data is not an array, the loop is skipped and an empty list is returned.
        if (result.get("data") instanceof Object[]) {
            Object[] data = (Object[]) result.get("data");
            for (int i = 0; i < data.length; i++) {
                // Each array element is treated as a map of one result's fields.
                SubtitleInfo subtitleinfo = new SubtitleInfo((HashMap) data[i]);

                System.out.println("" + subtitleinfo.getSubtitleId());
                System.out.println("title is " + subtitleinfo.getTitle());
                System.out.println("Link is " + subtitleinfo.getLink());
                System.out.println("Language is " + subtitleinfo.getLanguage());
                System.out.println("IMDB rating is " + subtitleinfo.getImdbRating());
                System.out.println("Year is " + subtitleinfo.getYear());
                System.out.println("Sub file name " + subtitleinfo.getSubFileName());
                System.out.println("Date is " + subtitleinfo.getDate());
                System.out.println("Rating is " + subtitleinfo.getRating());
                System.out.println("Downloads is " + subtitleinfo.getDownloads());
                System.out.println("Actual CD name " + subtitleinfo.getCdName());
                System.out.println("" + subtitleinfo.getImdbId());
                subs.add(subtitleinfo);


            }
        }

        Object data = result.get("data");
        // Prints the array length, or 0 when data is not an array.
        System.out.println("Total subs length is " + (data instanceof Object[] ? ((Object[]) data).length : 0));

    return subs;
    }

       public String logIn() throws XmlRpcException {
        List LoginParams = new ArrayList();
        LoginParams.add(VideoApplication.getAppContext().getString(R.string.subtitle_user));
        LoginParams.add(VideoApplication.getAppContext().getString(R.string.subtitle_password));
        LoginParams.add("");
        LoginParams.add("TemporaryUserAgent");

        // The credentials come from string resources and are sent first, ahead of two more
        // positional values.
        HashMap result = (HashMap) xmlRpcClient.execute("LogIn", LoginParams);
        // The token replaces any earlier one and is reused by later calls.
        token = (String) result.get("token");

        return token;
    }

    public void logOut(){
        List parameters =new ArrayList();
        parameters.add(token);
        try {
            // Failures are only printed, and the stored token is left unchanged.
            xmlRpcClient.execute("LogOut",parameters);
        } catch (XmlRpcException e) {
            e.printStackTrace();
        }
    }

    public void downloadSubtitle(final Context context, final URL subtitleUrl, final String name, final String saveDir) throws IOException {

        final String subtitleLoc = name + ".txt";

        File subsDir = null;
        // With no saveDir, the file goes under a fixed folder on external storage.
        if (saveDir != null){
            subsDir = new File(saveDir);
        } else {
            subsDir = new File (Environment.getExternalStorageDirectory() + File.separator + "Music_Folder", "Report Files");
        }

            // Any missing parent directories are created.
            if (!subsDir.exists()){
                subsDir.mkdirs();
            }

            // Throws IOException before any network access when name would escape the directory,
            // as "../x" does.
            final File file = resolveInside(subsDir, name);

            URLConnection uc = subtitleUrl.openConnection();

            BufferedReader input = new BufferedReader(new InputStreamReader(uc.getInputStream()));

            String content = "";
            String line;
            // Lines are joined with "\n" and each one ends with it, so "a\r\nb" is saved as
            // "a\nb\n".
            while ((line = input.readLine()) != null){
                content += line + "\n";
            }
            input.close();

            BufferedWriter output = null;
        try {

                // FileWriter replaces any existing file with that name.
                output = new BufferedWriter(new FileWriter(file));
                output.write(content);

        }catch (IOException e) {
           e.printStackTrace();
           // The exception is rethrown after printing, so the preference below is not written for
           // a failed save.
           throw e;
               }finally {
            if (output != null) {
                output.close();
            }
        }
        // remember where the subtitle was saved
        Preferences.putString(context, "subloc", file.getPath());

    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * It walks up from the target's canonical parent until it meets the canonical directory: for
     * dir /s and name "a/b.srt", the parents /s/a and then /s match, while "../x" climbs to the
     * root without a match and throws. The returned file keeps the path as it was built, not its
     * canonical form.
     */
    private static File resolveInside(File dir, String name) throws IOException {
        File base = dir.getCanonicalFile();
        File file = new File(dir, name);
        for (File p = file.getCanonicalFile().getParentFile(); p != null; p = p.getParentFile()) {
            if (p.equals(base)) {
                return file;
            }
        }
        throw new IOException("Subtitle file name outside of directory: " + name);
    }
}
