/*
 * A count and the executor that goes with it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class a20 {
  public final int count;
  public final Executor executor;

  public a20(int count, Executor executor) {
    this.count = count;
    this.executor = executor;
  }
}
