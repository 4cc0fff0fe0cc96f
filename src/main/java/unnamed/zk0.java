/*
 * A condition a scheduled job waits for.
 */
package unnamed;

public enum zk0 {
  NETWORK_UNMETERED,
  DEVICE_IDLE
}
