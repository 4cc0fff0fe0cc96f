/*
 * Keeps recent settled frames so that a still capture can take one without shutter lag.
 */
package unnamed;

public final class ZeroShutterLagControl {
   public final FrameRingBuffer frameBuffer = new FrameRingBuffer();
}
