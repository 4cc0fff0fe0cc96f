/*
 * A list adapter over a cursor's rows that shows nothing once the cursor is invalidated.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows each cursor row as a TextView holding its first column. The constructor registers an
 * AdapterDataObserver on the cursor. While dataValid is true, the count, items and ids come from
 * the cursor. Once it is false, the adapter reports zero rows, null items and id 0.
 */
public final class ObservableListAdapter extends BaseAdapter {
   public final Cursor cursor;
   public boolean dataValid = true;

   public ObservableListAdapter(Cursor cursor) {
      this.cursor = cursor;
      cursor.registerDataSetObserver(new AdapterDataObserver(this));
   }

   @Override
   public int getCount() {
      return dataValid ? cursor.getCount() : 0;
   }

   @Override
   public Object getItem(int position) {
      // moveToPosition returns false for a position outside the rows, so that case gives null.
      // Otherwise the item is the shared cursor itself, moved to that row.
      return dataValid && cursor.moveToPosition(position) ? cursor : null;
   }

   @Override
   public long getItemId(int position) {
      // Throws IllegalArgumentException if the cursor has no _id column.
      return dataValid && cursor.moveToPosition(position) ? cursor.getLong(cursor.getColumnIndexOrThrow("_id")) : 0;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // Reuses convertView only when it is already a TextView.
      TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
      cursor.moveToPosition(position);
      view.setText(cursor.getString(0));
      return view;
   }
}
