package com.teldatro.checkcarowner;

import android.graphics.ImageFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * An image analyzer that takes the Y plane of YUV_420_888 frames, rotates it when requested,
 * and passes it to {@link #decodeFrame(byte[], int, int)}.
 */
public abstract class YuvFrameAnalyzer implements FrameAnalyzer {

    @Override
    public ScanResult analyze(@NonNull ImageProxy imageProxy, int rotationDegrees) {
        if (imageProxy.getFormat() == ImageFormat.YUV_420_888) {
            // The Y plane in a YUV image is located in the first plane
            ImageProxy.PlaneProxy yPlane = imageProxy.getPlanes()[0];
            ByteBuffer yStrip = yPlane.getBuffer();
            int imageWidth = imageProxy.getWidth();
            int imageHeight = imageProxy.getHeight();
            // Rows are rowStride bytes apart in the plane; only the first imageWidth bytes of each
            // row are pixels, so they are copied into rows of exactly imageWidth bytes.
            byte[] buffer = new byte[imageWidth * imageHeight];
            for (int row = 0, start = yStrip.position(); row < imageHeight; row++) {
                yStrip.position(start + row * yPlane.getRowStride());
                yStrip.get(buffer, row * imageWidth, imageWidth);
            }

            switch (rotationDegrees) {
                // 90 and 270 rotate the frame upright; any other value decodes it unrotated.
                case 90:
                case 270: {
                    byte[] result = new byte[buffer.length];
                    int w = imageWidth;
                    int h = imageHeight;
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < w; x++) {
                            // 90 rotates clockwise: pixel (x, y) goes to row x, column h - y - 1.
                            // With w=4, h=2, pixel (0,0) lands at index 1. 270 rotates the other
                            // way: pixel (x, y) goes to row w - x - 1, column y.
                            result[rotationDegrees == 90 ? x * h + h - y - 1 : (w - x - 1) * h + y] = buffer[y * w + x];
                        }
                    }

                    // Width and height swap because the rotated frame is h wide and w tall.
                    return decodeFrame(result, imageHeight, imageWidth);
                }
                default:
                    return decodeFrame(buffer, imageWidth, imageHeight);
            }
        }
        // Frames that are not YUV are logged and give a null result.
        Logger.warn("imageFormat: " + imageProxy.getFormat());

        return null;
    }

    /**
     *
     * @param data Byte array containing the Y plane data
     * @param width Width of the frame
     * @param height Height of the frame
     */
    @Nullable
    public abstract ScanResult decodeFrame(byte[] data, int width, int height);

}
