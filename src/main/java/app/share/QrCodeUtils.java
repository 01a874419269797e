/*
 * Turns text into a QR code bitmap. ZXing encodes the text into a matrix of dark and light modules
 * using the given charset, error correction level and margin, and each module is then painted in
 * one of the two given colours.
 */
package app.share;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes for share posters and invite cards.
 */
public final class QrCodeUtils {

    private QrCodeUtils() {
    }

    /**
     * A width x height picture of content's QR code.
     *
     * @param charset         text encoding of content, e.g. "UTF-8"
     * @param errorCorrection error correction level: "L", "M", "Q" or "H"
     * @param margin          quiet zone around the code, in modules, e.g. "1"
     * @return the picture, or null when content cannot be encoded
     */
    public static Bitmap encodeQrCode(String content, int width, int height, String charset,
                                      String errorCorrection, String margin, int colorBlack, int colorWhite) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        // The level is looked up by its name, so the text must be exactly L, M, Q or H.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        // ZXing reads the margin from its text, so "1" gives a quiet zone one module wide.
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // The matrix is at least width x height; it is larger only when the code needs more room.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // Row-major order: the pixel at column x of row y sits at index y * w + x.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        // The bitmap takes the size of the matrix, not the requested width and height.
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
