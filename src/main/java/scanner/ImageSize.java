package scanner;

import androidx.annotation.NonNull;

import app.strings.StringDecoder;

public class ImageSize implements Comparable<ImageSize> {
    public final int height;
    public final int width;

    public ImageSize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public int compareTo(@NonNull ImageSize other) {
        int i = this.height * this.width;
        int other_i = other.height * other.width;
        if (other_i < i) {
            return 1;
        }
        return other_i > i ? -1 : 0;
    }

    public ImageSize fitInside(ImageSize other) {
        int i = this.width;
        int other_h = other.height;
        int other_w = other.width;
        int this_h = this.height;
        if (i * other_h >= other_w * this_h) {
            return new ImageSize(other_w, (this_h * other_w) / i);
        }
        return new ImageSize((i * other_h) / this_h, other_h);
    }

    public ImageSize fitOutside(ImageSize other) {
        int i = this.width;
        int other_h = other.height;
        int other_w = other.width;
        int this_h = this.height;
        if (i * other_h <= other_w * this_h) {
            return new ImageSize(other_w, (this_h * other_w) / i);
        }
        return new ImageSize((i * other_h) / this_h, other_h);
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ImageSize imageSize = (ImageSize) other;
        if (this.width != imageSize.width || this.height != imageSize.height) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        return (this.width * 31) + this.height;
    }

    public ImageSize transpose() {
        return new ImageSize(this.height, this.width);
    }

    public String toString() {
        return this.width + StringDecoder.decode("", "") + this.height;
    }
}
