/*
 * Reads saved states back from a parcel; selector 1, the one used here, makes SearchViewSavedState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates SearchViewSavedState from a parcel, with the superclass state read first as
 * SavedStateBase does. The form without a loader passes null as the loader, and newArray gives an
 * array of the requested size for the parcel framework.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SearchViewSavedState> {
   public final int selector;

   public SavedStateCreator(int selector) {
      this.selector = selector;
   }

   @Override
   public SearchViewSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
      return new SearchViewSavedState(parcel, loader);
   }

   @Override
   public SearchViewSavedState createFromParcel(Parcel parcel) {
      return new SearchViewSavedState(parcel, null);
   }

   @Override
   public SearchViewSavedState[] newArray(int size) {
      return new SearchViewSavedState[size];
   }
}
