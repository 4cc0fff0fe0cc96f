/*
 * Saves and restores a search view's iconified flag across state saving by writing it after the
 * superclass state and reading it back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends SavedStateBase {
   /**
    * Creator built with selector 1.
    */
   public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(1);
   public boolean isIconified;

   public SearchViewSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      // Must read in the same order writeToParcel writes: superclass state first, then the boxed
      // Boolean.
      this.isIconified = (Boolean) parcel.readValue(null);
   }

   @Override
   public final String toString() {
      return "SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " isIconified=" + this.isIconified + "}";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeValue(Boolean.valueOf(this.isIconified));
   }

   /**
    * Used when saving; isIconified starts false until it is set.
    */
   public SearchViewSavedState(Parcelable superState) {
      super(superState);
   }
}
