/*
 * The schedule of one priority: a its delay, b its maximum delay, c its conditions.
 */
package unnamed;

import java.util.Set;

public final class k6 {
  public final long a;
  public final long b;
  public final Set c;

  public k6(long delta, long maxAllowedDelay, Set flags) {
    a = delta;
    b = maxAllowedDelay;
    c = flags;
  }
}
