/*
 * Queues the camera's frames and tells its listener of each; readers take the newest.
 */
package unnamed;

import java.util.ArrayDeque;

public final class FrameReader {
   private final FrameAvailableListener listener;
   private final ArrayDeque<FrameProxy> frames = new ArrayDeque<>();
   private boolean closed;

   public FrameReader(FrameAvailableListener listener) {
      this.listener = listener;
   }

   /** The camera's side: queues a frame and tells the listener. */
   public void add(FrameProxy frame) {
      synchronized (frames) {
         frames.addLast(frame);
      }
      listener.onFrameAvailable(this);
   }

   /** The newest frame, or null when none; older queued frames are closed. */
   public FrameProxy acquireLatestImage() {
      synchronized (frames) {
         if (closed) {
            throw new IllegalStateException("FrameReader is closed");
         }
         FrameProxy latest = frames.pollLast();
         while (!frames.isEmpty()) {
            frames.poll().close();
         }
         return latest;
      }
   }

   public void close() {
      synchronized (frames) {
         closed = true;
         while (!frames.isEmpty()) {
            frames.poll().close();
         }
      }
   }
}
