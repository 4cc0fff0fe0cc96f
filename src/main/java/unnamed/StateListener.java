/*
 * Takes a state and its data.
 */
package unnamed;

public interface StateListener {
  void setState(int state, Object data);
}
