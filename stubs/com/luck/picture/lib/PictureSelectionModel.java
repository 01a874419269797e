// Replaces PictureSelector v2's PictureSelectionModel (com.luck.picture.lib, not served by any
// registry here): the options of one gallery request. forResult opens the system picker; the
// picked files are copied into the external cache and, with compress on, images above
// minimumCompressSize KB are re-encoded as JPEG there.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLConnection;

public class PictureSelectionModel {

    private final Activity activity;
    private final Context appContext;
    private final int mimeType;
    int maxSelectNum = 9;
    private boolean compress;
    private int minimumCompressSize = 100;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Images up to this many KB are kept as they are. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    // The options below set up the library's own gallery, crop and preview screens (grid, camera
    // tile, crop frame, sounds). The system picker used here has none of them, so they are taken
    // and not used.

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean isZoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean sound) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType == 1 ? "image/*" : mimeType == 2 ? "video/*" : mimeType == 3 ? "audio/*" : "*/*");
        // Only turns multiple choice on or off; PictureSelector's own gallery stops at
        // maxSelectNum, while the system picker sets no such cap.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        PictureSelector.lastRequest = this;
        activity.startActivityForResult(intent, requestCode);
    }

    LocalMedia toLocalMedia(Uri uri) {
        String type = appContext.getContentResolver().getType(uri);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
        LocalMedia media = new LocalMedia(path, type == null ? "image/jpeg" : type);
        if (compress) {
            media.setCompressed(true);
            media.setCompressPath(compressImage(path, media.getPictureType()));
        }
        return media;
    }

    private File cacheDir() {
        File dir = appContext.getExternalCacheDir();
        return dir != null ? dir : appContext.getCacheDir();
    }

    private String copyToCache(Uri uri) {
        File out = new File(cacheDir(), "picture_" + System.nanoTime());
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.getPath();
    }

    private String compressImage(String path, String type) {
        if (!type.startsWith("image") || new File(path).length() <= minimumCompressSize * 1024L) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        File out = new File(cacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // The image is re-encoded at full size as JPEG at quality 80; PictureSelector's
            // compression goes through Luban, which also scales it down.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.getPath();
    }
}
