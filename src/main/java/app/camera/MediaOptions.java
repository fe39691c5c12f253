package app.camera;

import android.view.SurfaceView;

public class MediaOptions {
    public SurfaceView surface;
    public int width;
    public int height;
    public MediaOptions(SurfaceView surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
