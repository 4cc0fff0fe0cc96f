/*
 * Thrown when the camera is used before it is bound.
 */
package unnamed;

public final class CameraNotReadyException extends Exception {
}
