/*
 * Stand-in for a Flutter accessibility node handle (Flutter's embedding is not served here).
 */
package io.flutter.view;

public class d {
}
