package scanner;

import android.graphics.Rect;

// The luminance (Y) plane of one camera preview frame: rotated to the display and cut to the scan box.
public class YuvFrame {
    public byte[] data;
    public int width;
    public int height;

    public YuvFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Keeps every scale-th pixel of every scale-th row, starting at the rect's top-left. A 400x300
     * rect at scale 2 gives a 200x150 frame. The rect must lie inside this frame.
     */
    public YuvFrame crop(Rect cropRect, int scale) {
        int cropWidth = cropRect.width() / scale;
        int cropHeight = cropRect.height() / scale;
        byte[] out = new byte[cropWidth * cropHeight];
        int inputOffset = cropRect.top * width + cropRect.left;
        for (int y = 0; y < cropHeight; y++) {
            int outputOffset = y * cropWidth;
            int xOffset = inputOffset;
            for (int x = 0; x < cropWidth; x++) {
                out[outputOffset++] = data[xOffset];
                xOffset += scale;
            }
            inputOffset += width * scale;
        }
        return new YuvFrame(out, cropWidth, cropHeight);
    }

    /**
     * 90 turns the frame clockwise and swaps its sides, so a 4x2 frame becomes 2x4. 270 writes the
     * same order back to front. Any other angle returns this same object.
     */
    public YuvFrame rotate(int rotation) {
        int n = width * height;
        byte[] out = new byte[n];
        switch (rotation) {
            case 90: {
                int i = 0;
                for (int x = 0; x < width; x++) {
                    for (int y = height - 1; y >= 0; y--) {
                        out[i++] = data[y * width + x];
                    }
                }
                return new YuvFrame(out, height, width);
            }
            case 180: {
                for (int j = 0; j < n; j++) {
                    out[n - 1 - j] = data[j];
                }
                return new YuvFrame(out, width, height);
            }
            case 270: {
                int i = n - 1;
                for (int x = 0; x < width; x++) {
                    for (int y = height - 1; y >= 0; y--) {
                        out[i--] = data[y * width + x];
                    }
                }
                return new YuvFrame(out, height, width);
            }
            default:
                return this;
        }
    }
}
