/* Stand-in for CameraX's ImageProxy (not served by any registry here): a plain holder of a frame's format, size and planes. */
package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * CameraX's ImageProxy is an AutoCloseable interface, but here it is a class built from given
 * values and has no close().
 */
public class ImageProxy {
    private final int format;
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;

    public ImageProxy(int format, int width, int height, PlaneProxy... planes) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.planes = planes;
    }

    public int getFormat() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public PlaneProxy[] getPlanes() {
        return planes;
    }

    /**
     * 一个平面的像素数据
     */
    public static class PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;

        public PlaneProxy(ByteBuffer buffer, int rowStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }

        /**
         * 相邻两行起点之间的字节数，可大于图像宽度
         */
        public int getRowStride() {
            return rowStride;
        }
    }
}
