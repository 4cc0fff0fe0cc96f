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
      // The flag is updated before observers are notified, so they see the new state.
      this.adapter.dataValid = true;
      this.adapter.notifyDataSetChanged();
   }

   @Override
   public final void onInvalidated() {
      this.adapter.dataValid = false;
      this.adapter.notifyDataSetInvalidated();
   }
}
