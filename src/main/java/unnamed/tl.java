/*
 * Answers a method call.
 */
package unnamed;

public interface tl {
  void replySuccess(gk call, ga0 callback);
}
