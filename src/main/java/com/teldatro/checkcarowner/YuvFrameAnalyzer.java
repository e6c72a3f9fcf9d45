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
            ByteBuffer yStrip = imageProxy.getPlanes()[0].getBuffer();
            // The loop below reads this as rows of exactly imageWidth bytes.
            byte[] buffer = new byte[yStrip.remaining()];
            yStrip.get(buffer);
            int imageWidth = imageProxy.getWidth();
            int imageHeight = imageProxy.getHeight();

            switch (rotationDegrees) {
                // Only the value 1 rotates; any other value decodes the frame unrotated.
                case 1: {
                    byte[] result = new byte[buffer.length];
                    int w = imageWidth;
                    int h = imageHeight;
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < w; x++) {
                            // Rotates 90 degrees clockwise: pixel (x, y) goes to row x, column h -
                            // y - 1. With w=4, h=2, pixel (0,0) lands at index 1.
                            result[x * h + h - y - 1] = buffer[y * w + x];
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
