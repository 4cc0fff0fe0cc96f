/*
 * The frames kept for zero-shutter-lag capture, newest first.
 */
package unnamed;

import java.util.ArrayDeque;

public final class FrameRingBuffer {
   public final Object lock = new Object();
   public final ArrayDeque<FrameProxy> frames = new ArrayDeque<>();

   /** Removes and returns the oldest frame. */
   public FrameProxy dequeue() {
      synchronized (lock) {
         return frames.pollLast();
      }
   }
}
