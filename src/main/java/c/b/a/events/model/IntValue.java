/*
 * Holds one int fixed at construction and exposes it read-only.
 */
package c.b.a.events.model;

public class IntValue {
  private int value;

  public IntValue(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
