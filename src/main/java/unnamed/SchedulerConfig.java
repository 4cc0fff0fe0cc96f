/*
 * The scheduler's configuration: its clock and the ConfigValue of each Priority.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

public final class SchedulerConfig {
  public final Clock clock;
  public final Map configs;

  public SchedulerConfig(Clock clock, Map configs) {
    this.clock = clock;
    this.configs = configs;
  }
}
