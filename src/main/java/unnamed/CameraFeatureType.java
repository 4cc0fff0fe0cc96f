/*
 * Camera features that a session configuration can ask for.
 */
package unnamed;

public enum CameraFeatureType {
   DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT, RECORDING_QUALITY
}
