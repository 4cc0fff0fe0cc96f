/*
 * The scheduler's configuration: a its clock, b the k6 of each Priority.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

public final class j6 {
  public final Clock a;
  public final Map b;

  public j6(Clock clock, Map configs) {
    a = clock;
    b = configs;
  }
}
