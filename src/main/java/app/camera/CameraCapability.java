package app.camera;

public class CameraCapability {
   	public static boolean isEnabled() {
        return true;
    }
}
