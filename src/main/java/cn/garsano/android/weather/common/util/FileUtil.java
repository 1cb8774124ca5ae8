/*
 * Static helpers for files on disk and in the app's assets: deleting and checking files, decoding
 * an image with a fallback drawable, checking and reading assets, copying a stream into a file and
 * hashing a URI. The methods are independent of one another and share no state. Most failures
 * become false, null, empty or default results instead of exceptions; copyStreamToFile is the one
 * method that rethrows its IOException.
 */
package cn.garsano.android.weather.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtil {

    /**
     * Log tag used only by deleteFile; the other methods log under their own literal tags or not
     * at all.
     */
    private static final String TAG = "FileHelpUtil";

    /**
     * Private so the class is used only through its static methods.
     */
    private FileUtil() {
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String filePath) {
        Log.d(TAG, "xzb->FileHelpUtil->deleteDbFile()");
        try {
            Log.d(TAG, "xzb->FileHelpUtil->copyDbFile()->准备删除" + filePath + "文件");
            // Returns true only when the file existed and File.delete succeeded; a missing file
            // gives false, and a null path or security failure is caught, logged and also gives
            // false.
            File file = new File(filePath);
            if (file.exists()) {
                return file.delete();
            }
        } catch (SecurityException e) {
            Log.d(TAG, "xzb->FileHelpUtil->删除失败:" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            Log.d(TAG, "xzb->FileHelpUtil->删除失败:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param path 文件的完整路径(包目录、文件名、扩展名)
     */
    public static boolean fileIsExists(String path) {
        try {
            // A null path makes the File constructor throw, which the catch turns into false, as
            // it does any other exception.
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static Drawable loadImage(String path, Drawable imgdefault) {

        Drawable drawable = null;

        try {
            // decodeFile returns null for a missing or undecodable file, so the default drawable
            // covers both that case and any thrown exception.
            Bitmap b = BitmapFactory.decodeFile(path);
            drawable = b != null ? new BitmapDrawable(b) : imgdefault;
        } catch (Exception e) {
            e.printStackTrace();
            drawable = imgdefault;
        }

        return drawable;

    }

    public static boolean assetsFileExistsForBg(Context context, String fileName) {
        // Looks the name up under the background/ asset folder.
        return assetsFileExists(context, "background/", fileName);
    }

    public static boolean assetsFileExists(Context context, String assetPath, String fileName) {
        try {
            // The parameter is reassigned so both log lines show the full path that was checked.
            assetPath = assetPath + fileName;
            String[] names = context.getAssets().list(assetPath);
            // Counts as present when AssetManager.list reports at least one entry; an IOException
            // is logged and ends at the same false result.
            if (names != null && names.length > 0) {
                return true;
            } else {
                Log.e("dkk", assetPath + " 文件不存在");
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("dkk", assetPath + " 文件不存在");
        return false;
    }

    public static String readJsonFromAssets(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);

            // The buffer is sized from available() and filled by a single read; an empty decoded
            // text is returned as null, as is any IOException.
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            String text = new String(buffer, "UTF-8");
            if (TextUtils.isEmpty(text)){
                return null;
            }
            return text;

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 拷贝文件
     * @param in 输入流
     * @param dstFile 目标文件
     */
    public static void copyStreamToFile(InputStream in, File dstFile) throws IOException {
        // An existing destination is replaced, not appended to. Errors are logged and passed to
        // the caller. The input stream is left open for the caller to close.
        try {
            if (dstFile.exists()) {
                dstFile.delete();
            }
            dstFile.createNewFile();
            FileOutputStream out = new FileOutputStream(dstFile);
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[4096];
            int len;
            while (true) {
                len = in.read(buffer);
                if (len < 0) {
                    break;
                }
                out.write(buffer, 0, len);
            }
            out.flush();
            out.close();
        } catch (IOException ex) {
            Log.e("copy", "copy file on exception" + ex);
            throw ex;
        }
    }

    public static String md5(Uri uri) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(uri.toString().getBytes());
            StringBuffer hash = new StringBuffer();
            for (byte aByte : bytes) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 so it prints as ff;
                // each byte gives two lowercase hex digits, so the 16-byte MD5 digest becomes 32
                // characters.
                String hex = String.format("%02x", (aByte & 0xFF));
                hash.append(hex);
            }
            return hash.toString();
        } catch (NoSuchAlgorithmException e) {
            // Returns an empty string if the platform has no MD5 provider.
            return "";
        }
    }
    
}
