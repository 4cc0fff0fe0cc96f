/*
 * Learns that a reader holds a new frame.
 */
package unnamed;

public interface FrameAvailableListener {
   void onFrameAvailable(FrameReader reader);
}
