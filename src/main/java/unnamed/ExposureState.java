/*
 * Auto-exposure state of a capture.
 */
package unnamed;

public enum ExposureState {
   CONVERGED, SEARCHING
}
