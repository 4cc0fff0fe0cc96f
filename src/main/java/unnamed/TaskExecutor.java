/*
 * An executor that task listeners run on.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
