package scanner;

import androidx.annotation.NonNull;

import app.strings.StringDecoder;

public class ImageSize implements Comparable<ImageSize> {
    public final int height;
    public final int width;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(@NonNull ImageSize other) {
        int area = this.height * this.width;
        int otherArea = other.height * other.width;
        if (otherArea < area) {
            return 1;
        }
        return otherArea > area ? -1 : 0;
    }

    public ImageSize fitInside(ImageSize other) {
        int this_w = this.width;
        int other_h = other.height;
        int other_w = other.width;
        int this_h = this.height;
        if (this_w * other_h >= other_w * this_h) {
            return new ImageSize(other_w, (this_h * other_w) / this_w);
        }
        return new ImageSize((this_w * other_h) / this_h, other_h);
    }

    public ImageSize fitOutside(ImageSize other) {
        int this_w = this.width;
        int other_h = other.height;
        int other_w = other.width;
        int this_h = this.height;
        if (this_w * other_h <= other_w * this_h) {
            return new ImageSize(other_w, (this_h * other_w) / this_w);
        }
        return new ImageSize((this_w * other_h) / this_h, other_h);
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ImageSize imageSize = (ImageSize) other;
        if (this.width != imageSize.width || this.height != imageSize.height) {
            equal = false;
        }
        return equal;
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
