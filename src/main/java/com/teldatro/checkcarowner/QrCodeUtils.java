/*
 * Converts between text and QR images with zxing. encode renders the writer's bit matrix into an
 * ARGB bitmap of black and white pixels. decode turns a bitmap's pixels into luminance, binarizes
 * them and reads one QR code. Each method returns null instead of throwing when zxing fails.
 */
package com.teldatro.checkcarowner;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * 二维码的生成与识别（zxing）。
 */
public final class QrCodeUtils {

    /**
     * 生成 size x size 的二维码图片（logo 参数不使用）。
     *
     * @return 生成失败时返回 null
     */
    public static Bitmap encode(String text, int size, Bitmap logo) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Row-major order: with size 200, pixel x=3, y=1 sits at index 1*200+3 = 203.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The stride equals size because each row of the array holds exactly size pixels.
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /**
     * 识别图片中的二维码。
     *
     * @return 二维码的文字，识别不到时返回 null
     */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // HybridBinarizer picks black and white per local block, which copes with uneven lighting
        // better than one global threshold.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            // Reached on zxing's not-found, checksum and format failures alike, since
            // ReaderException covers all three.
            return null;
        }
    }
}
