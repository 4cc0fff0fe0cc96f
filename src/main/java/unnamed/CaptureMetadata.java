/*
 * The focus, exposure and white balance states of one capture.
 */
package unnamed;

/**
 * The three states are set once in the constructor and only read back through the getters. The
 * constructor does no null check, so a getter returns null if null was passed in.
 */
public final class CaptureMetadata {
   private final FocusState focusState;
   private final ExposureState exposureState;
   private final WhiteBalanceState whiteBalanceState;

   public CaptureMetadata(FocusState focusState, ExposureState exposureState, WhiteBalanceState whiteBalanceState) {
      this.focusState = focusState;
      this.exposureState = exposureState;
      this.whiteBalanceState = whiteBalanceState;
   }

   public FocusState getFocusState() {
      return focusState;
   }

   public ExposureState getExposureState() {
      return exposureState;
   }

   public WhiteBalanceState getWhiteBalanceState() {
      return whiteBalanceState;
   }
}
