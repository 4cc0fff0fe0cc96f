/*
 * The adapter observer, the camera feature switch table, device quirks and SearchView's saved state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SmallFilesTest {
   @Test
   public void adapterFollowsItsCursor() {
      MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "name"});
      cursor.addRow(new Object[] {7, "a"});
      // The adapter follows the cursor's notifications: a requery marks it valid and reports
      // onChanged, and a close marks it invalid and reports onInvalidated.
      ObservableListAdapter adapter = new ObservableListAdapter(cursor);
      List<String> told = new ArrayList<>();
      adapter.registerDataSetObserver(new DataSetObserver() {
         @Override
         public void onChanged() {
            told.add("changed");
         }

         @Override
         public void onInvalidated() {
            told.add("invalidated");
         }
      });
      // Clearing the flag by hand shows that the requery itself sets it back to true.
      adapter.dataValid = false;
      cursor.requery();
      assertTrue(adapter.dataValid);
      assertEquals(1, adapter.getCount());
      // The item id is read from the _id column of the row.
      assertEquals(7, adapter.getItemId(0));
      cursor.close();
      assertFalse(adapter.dataValid);
      // Once the cursor is closed, the count drops to 0 rather than reading from it.
      assertEquals(0, adapter.getCount());
      assertEquals(Arrays.asList("changed", "invalidated"), told);
   }

   @Test
   public void featureTypesMapToCaseNumbers() {
      // The array is sized for exactly five types; a sixth value would throw
      // ArrayIndexOutOfBoundsException.
      int[] cases = new int[5];
      for (CameraFeatureType type : CameraFeatureType.values()) {
         cases[type.ordinal()] = CameraFeatureTypeSwitchMap.CASE_NUMBERS[type.ordinal()];
      }
      // Case numbers run 1 to 5 in ordinal order.
      assertArrayEquals(new int[] {1, 2, 3, 4, 5}, cases);
   }

   static List<Boolean> quirks(String manufacturer, String brand, String model) {
      // Robolectric's shadow sets the Build fields that both checks read.
      ShadowBuild.setManufacturer(manufacturer);
      ShadowBuild.setBrand(brand);
      ShadowBuild.setModel(model);
      return Arrays.asList(DeviceQuirks.isGoogleDevice(), DeviceQuirks.isSamsungDevice());
   }

   @Test
   public void deviceQuirksMatchMakerThenModel() {
      // Google is matched by manufacturer or brand in any case, and the model must equal a listed
      // name ignoring case, so "Pixel 7a" fails. A listed model under another maker fails too.
      assertEquals(Arrays.asList(true, false), quirks("GOOGLE", "x", "Pixel 7"));
      assertEquals(Arrays.asList(true, false), quirks("x", "google", "pixel 6 pro"));
      assertEquals(Arrays.asList(false, false), quirks("Google", "google", "Pixel 7a"));
      // Samsung models match by prefix ignoring case; SM-A515F starts with no listed prefix.
      assertEquals(Arrays.asList(false, true), quirks("samsung", "x", "sm-s901b"));
      assertEquals(Arrays.asList(false, true), quirks("x", "Samsung", "SM-S908U"));
      assertEquals(Arrays.asList(false, false), quirks("samsung", "samsung", "SM-A515F"));
      assertEquals(Arrays.asList(false, false), quirks("Other", "other", "PIXEL 7"));
   }

   @Test
   public void searchViewStateSurvivesAParcel() {
      Bundle superState = new Bundle();
      superState.putString("k", "v");
      SearchViewSavedState state = new SearchViewSavedState(superState);
      state.isIconified = true;
      // The state is read back both with and without a class loader, so both creator paths are
      // checked.
      for (boolean withLoader : new boolean[] {true, false}) {
         Parcel parcel = Parcel.obtain();
         state.writeToParcel(parcel, 0);
         // The parcel is rewound before reading; without this, reading would start at the end of
         // the written data.
         parcel.setDataPosition(0);
         SearchViewSavedState back = withLoader
                 ? ((SavedStateCreator) SearchViewSavedState.CREATOR).createFromParcel(parcel, getClass().getClassLoader())
                 : SearchViewSavedState.CREATOR.createFromParcel(parcel);
         assertTrue(back.isIconified);
         assertEquals("v", ((Bundle) back.superState).getString("k"));
         // toString embeds the object's identity hash in hex, so the expected text is built from
         // the object that was read back.
         assertEquals("SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(back)) + " isIconified=true}", back.toString());
         parcel.recycle();
      }
   }
}
