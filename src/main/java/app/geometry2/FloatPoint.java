package app.geometry2;

import app.strings.StringDecoder;

public final class FloatPoint {

    public final float xCoord;

    public final float yCoord;

    public FloatPoint(float x, float y) {
        this.xCoord = x;
        this.yCoord = y;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        if (other instanceof FloatPoint) {
            FloatPoint otherPoint = (FloatPoint) other;
            return this.xCoord == otherPoint.xCoord && this.yCoord == otherPoint.yCoord;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(xCoord) ^ Float.floatToIntBits(yCoord);
    }

    @Override
    public String toString() {
        return xCoord + StringDecoder.decode("", "") + yCoord;
    }
}
