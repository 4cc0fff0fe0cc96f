/*
 * A camera control that can zoom.
 */
package unnamed;

public interface ZoomableControl {
   void setZoomRatio(float ratio);
}
