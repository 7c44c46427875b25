// Stand-in for the B4A "Retrofit" download library (sylavio.retrofit.Retrofit).
// Download(tag, url) makes a real HTTP GET with the JDK's HttpURLConnection on a background thread
// (the JVM proxy settings apply), writes the body to <cache dir>/<tag>, then raises on the main
// thread, through the BA given to Initialize2:
//   <tag>_onsucess(String url, String dir, String fileName, long length)  for a 2xx answer
//   <tag>_onerror(String url, int status)  otherwise (status -1 when no answer came)
//   retrofit_onprogressupdate(long downloaded, long total, boolean done)  when the module has that sub
package sylavio.retrofit;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Retrofit {
    private BA ba;
    private String baseUrl;

    public void Initialize2(BA ba, String baseUrl) {
        this.ba = ba;
        this.baseUrl = baseUrl;
    }

    public DownloadOptions SetDownloadOptions() {
        return new DownloadOptions();
    }

    public void Download(final String tag, final String url) {
        final String event = tag.toLowerCase(BA.cul);
        final File dir = BA.applicationContext.getCacheDir();
        new Thread(new Runnable() {
            public void run() {
                int status = -1;
                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(new URL(baseUrl), url).openConnection();
                    status = con.getResponseCode();
                    if (status / 100 != 2) throw new java.io.IOException("HTTP " + status);
                    File out = new File(dir, event);
                    long n = 0;
                    try (InputStream in = con.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                        byte[] buf = new byte[8192];
                        for (int r; (r = in.read(buf)) > 0; n += r) os.write(buf, 0, r);
                    }
                    if (ba.subExists("retrofit_onprogressupdate"))
                        ba.raiseEventFromDifferentThread(Retrofit.this, null, 0, "retrofit_onprogressupdate", false,
                                new Object[] {n, (long) con.getContentLengthLong(), true});
                    ba.raiseEventFromDifferentThread(Retrofit.this, null, 0, event + "_onsucess", false,
                            new Object[] {url, dir.getPath(), event, n});
                } catch (Exception e) {
                    ba.raiseEventFromDifferentThread(Retrofit.this, null, 0, event + "_onerror", false,
                            new Object[] {url, status});
                }
            }
        }).start();
    }

    public static class DownloadOptions {
        public DownloadOptions Streaming(boolean streaming) {
            return this;
        }

        public void Build() {
        }
    }
}
