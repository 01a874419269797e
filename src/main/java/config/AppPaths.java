/*
 * Builds each folder path once, when the class is first used, by appending a subfolder name to the
 * app's external files folder; the app object from AppStartup must already exist at that moment.
 */
package config;

import java.io.File;

import boot.AppStartup;

/**
 * Folders of the files the app writes, under its own external files folder (no storage
 * permission needed). ImageFileUtils.createAppDirectories makes them.
 */
public final class AppPaths {

    /**
     * Declared first, so it is set before the fields below concatenate it; placed later, they
     * would read null.
     */
    private static final String ROOT = AppStartup.getApp().getExternalFilesDir(null).getAbsolutePath();

    /** Saved pictures: posters, share cards. */
    public static final String pictureDir = ROOT + File.separator + "picture";
    public static final String avatarDir = ROOT + File.separator + "avatar";
    public static final String voiceDir = ROOT + File.separator + "voice";
    public static final String videoDir = ROOT + File.separator + "video";
    /** Downloaded app updates. */
    public static final String apkDir = ROOT + File.separator + "apk";
    /** Image caches. */
    public static final String imageCacheDirOne = ROOT + File.separator + "cache" + File.separator + "image1";
    /**
     * A second image cache folder, image2, beside image1 under the same cache folder.
     */
    public static final String imageCacheDirTwo = ROOT + File.separator + "cache" + File.separator + "image2";

    private AppPaths() {
    }
}
