package ui.style;

import android.graphics.Color;

public class TextStyle {
    public String text;
    public float offsetX;
    public float offsetY;
    public float radius;
    public float size = Float.NaN;
    public int color = Color.BLACK;
}
