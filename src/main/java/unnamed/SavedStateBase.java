/*
 * A view's saved state that keeps its superclass's state, written first and read back first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
   public final Parcelable superState;

   protected SavedStateBase(Parcelable superState) {
      this.superState = superState;
   }

   protected SavedStateBase(Parcel parcel, ClassLoader loader) {
      this.superState = parcel.readParcelable(loader);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(superState, flags);
   }
}
