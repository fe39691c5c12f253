package app.draw;

public interface DrawTarget {
    void setRange(float range, float startPosition, float endPosition);

    void setBounds(float contentLeft, float contentTop, float contentRight, float contentBottom);

    void setOffset(float startPosition, float endPosition);
}
