/*
 * Takes a state and its data.
 */
package unnamed;

public interface q7 {
  void setState(int state, Object data);
}
