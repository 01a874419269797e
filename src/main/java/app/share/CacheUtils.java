/*
 * Measures and clears the app's cache storage. getTotalCacheSize adds up the internal cache
 * directory and, when external storage is mounted, the external cache directory through the
 * recursive getFolderSize, then turns the byte count into two-decimal text with formatFileSize.
 * clearAppCache walks the same two directories with the recursive delete, so the size it reports
 * and the files it removes come from the same places.
 */
package app.share;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {


    /**
     * 清除指定文件下缓存
     */
    public static void clearAppCache(Context context) {
        deleteRecursive(context.getCacheDir());
        // The external cache is only touched when the storage state is MEDIA_MOUNTED; otherwise
        // only the internal cache is cleared.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
        }
    }

    /**
     * 递归删除文件夹
     */
    private static boolean deleteRecursive(File fileOrDirectory) {
        // Children are deleted depth first because File.delete only removes an empty directory.
        // The first child that fails to delete stops the walk and returns false, which leaves
        // later siblings and the directory itself in place. On success the directory passed in is
        // removed as well.
        if (fileOrDirectory != null) {
            if (fileOrDirectory.isDirectory()) {
                String[] children = fileOrDirectory.list();
                for (int i = 0; i < children.length; i++) {
                    boolean result = deleteRecursive(new File(fileOrDirectory, children[i]));
                    if (!result) {
                        return false;
                    }
                }
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * 取得文件夹大小
     */
    public static long getFolderSize(File f) throws Exception {
        // Subdirectories recurse and files add their length. Any exception while listing is
        // printed and the total gathered so far is returned, so a partly unreadable tree gives a
        // smaller size rather than a failure.
        long size = 0;
        try {
            File[] fileList = f.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 保留两位小数
     * 转换为 kb，m，g，t
     */
    public static String formatFileSize(double mFileSize) {
        // Units step by 1024, and the first unit whose value stays below 1024 is chosen, rounded
        // half-up to two places. For example, 1536 bytes gives "1.50 KB" and 5,242,880 bytes gives
        // "5.00M". Only the KB suffix has a leading space.
        double kiloByte = mFileSize / 1024;
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Passing Double.toString to BigDecimal makes the rounding work on the shortest
            // decimal form of the double rather than its exact binary value.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }

    /**
     * 获取应用程序缓存文件夹的大小
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return formatFileSize(cacheSize);
    }
}
