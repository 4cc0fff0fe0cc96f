/*
 * The scheduler's configuration: a its clock, b the k6 of each tf0.
 */
package unnamed;

import java.util.Map;

public final class j6 {
  public final ev0 a;
  public final Map b;

  public j6(ev0 clock, Map configs) {
    a = clock;
    b = configs;
  }
}
