/*
 * Adds nothing to androidx FileProvider; all behavior is inherited.
 */
package com.jalrirex.kxx.app.utils;

import androidx.core.content.FileProvider;

public class TUIKitFileProvider extends FileProvider {
}
