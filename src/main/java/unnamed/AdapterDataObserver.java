/*
 * Keeps an adapter's dataValid flag in step with its data source, and passes change and
 * invalidation notices on to the adapter's own observers.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
   public final ObservableListAdapter adapter;

   public AdapterDataObserver(ObservableListAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   @Override
   public final void onChanged() {
      ObservableListAdapter adapter = this.adapter;
      // The flag is updated before observers are notified, so they see the new state.
      adapter.dataValid = true;
      adapter.notifyDataSetChanged();
   }

   @Override
   public final void onInvalidated() {
      ObservableListAdapter adapter = this.adapter;
      adapter.dataValid = false;
      adapter.notifyDataSetInvalidated();
   }
}
