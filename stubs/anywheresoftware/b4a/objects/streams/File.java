// Stands in for the B4A runtime's File keyword (anywheresoftware.b4a.objects.streams.File): files, and the APK assets through DirAssets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String ASSETS = "AssetsDir";
    /** Folder of unpacked assets; null as the assets are read from the APK. */
    public static String virtualAssetsFolder = null;

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static String getUnpackedVirtualAssetFile(String fileName) {
        return fileName;
    }

    public static boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try {
                open(dir, fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static List ListFiles(String dir) throws IOException {
        String[] names = new java.io.File(dir).list();
        // B4A returns an uninitialized List for a folder it cannot access. This stub throws
        // FileNotFoundException instead, so callers that test the result with IsInitialized never
        // reach that check here.
        if (names == null)
            throw new FileNotFoundException(dir);
        List l = new List();
        l.Initialize();
        for (String n : names)
            l.Add(n);
        return l;
    }

    public static void Copy(String dir1, String fileName1, String dir2, String fileName2) throws IOException {
        try (InputStream in = open(dir1, fileName1);
             OutputStream out = new FileOutputStream(new java.io.File(dir2, fileName2))) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; )
                out.write(b, 0, n);
        }
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = open(dir, fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; )
                out.write(b, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The lines of a UTF-8 text file. */
    public static List ReadList(String dir, String fileName) throws IOException {
        List l = new List();
        l.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; )
                l.Add(line);
        }
        return l;
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }
}
