/*
 * Creates the app's media and cache folders and writes bitmaps as JPEG files into the picture
 * folder. Both save methods build a file name from the current time to the second under
 * AppPaths.pictureDir, and return that path on success or an empty string on failure.
 * saveCompressedBitmap first lowers JPEG quality in steps until the data fits a size limit, while
 * saveBitmapToFile writes at full quality. FileOutputStream fails when the folder is missing, so
 * createAppDirectories has to have run before saving.
 */
package app.share;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import config.AppPaths;

public class ImageFileUtils {
    /**
     * 创建全部文件夹
     */
    public static void createAppDirectories() {
        // Each folder is created together with its parents, and only when absent. mkdirs results
        // are not checked, so a failure shows up later, when a file is written there.
        File pictureDir = new File(AppPaths.pictureDir);
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }

        File avatarDirectory = new File(AppPaths.avatarDir);
        if (!avatarDirectory.exists()) {
            avatarDirectory.mkdirs();
        }

        File voiceDirectory = new File(AppPaths.voiceDir);
        if (!voiceDirectory.exists()) {
            voiceDirectory.mkdirs();
        }

        File videoDir = new File(AppPaths.videoDir);
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }


        File apkDirectory = new File(AppPaths.apkDir);
        if (!apkDirectory.exists()) {
            apkDirectory.mkdirs();
        }


        File imageCacheDirOne = new File(AppPaths.imageCacheDirOne);
        if (!imageCacheDirOne.exists()) {
            imageCacheDirOne.mkdirs();
        }

        File imageCacheDirTwo = new File(AppPaths.imageCacheDirTwo);
        if (!imageCacheDirTwo.exists()) {
            imageCacheDirTwo.mkdirs();
        }

    }

    /**
     * 保存图片到本地
     *
     * @param bitmap
     * @param kb
     * @return 保存路径
     */
    public static String saveCompressedBitmap(Bitmap bitmap, int kb) {
        int options = 100;
        // The timestamp has one-second resolution, so two saves within the same second produce the
        // same path, and the later file replaces the earlier one.
        String imageName = AppPaths.pictureDir + File.separator + "picture_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpeg";
        Log.e("====获取到的url====", imageName);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        // The size check uses whole kilobytes by integer division and lowers quality by 10 from
        // 100, so at most ten re-encodes run. For example, with kb = 200 a 500 KB image is retried
        // at 90, 80 and so on until it is 200 KB or less. At quality 0 the result is kept even if
        // it is still larger.
        Log.d("Bitmap", "before==" + baos.toByteArray().length);
        //循环判断如果压缩后图片是否大于kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > kb && options > 0) {
            //重置baos即清空baos
            baos.reset();
            //每次都减少10
            options -= 10;
            //这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Log.d("Bitmap", "after==" + baos.toByteArray().length);
        try {
            // Any exception while opening or writing is printed, and an empty string is returned
            // instead of the path.
            FileOutputStream fos = new FileOutputStream(imageName);
            //将压缩后的字节数据写入文件
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();

            return imageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 保存图片到本地
     *
     * @param folderName
     * @return 保存路径
     */
    public static String saveBitmapToFile(String folderName, Bitmap bitmap) {
        // Uses the same time-based name as saveCompressedBitmap, so calls to both within one
        // second target the same file.
        String imageName = AppPaths.pictureDir + File.separator + "picture_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpeg";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageName);
            // Closing bos also closes the FileOutputStream it wraps.
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            //把位图的压缩信息写入到一个指定的输出流中
            //参数1：压缩成什么样的格式 参数2：压缩的质量,请根据你的需求来写 参数3：输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();

            return imageName;
        } catch (IOException e) {
            // Only IOException is caught here; on it the method returns an empty string.
            e.printStackTrace();
        }
        return "";
    }

}
