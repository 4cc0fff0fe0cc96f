/*
 * a, a count, and b, the executor that goes with it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class a20 {
  public final int a;
  public final Executor b;

  public a20(int count, Executor executor) {
    a = count;
    b = executor;
  }
}
