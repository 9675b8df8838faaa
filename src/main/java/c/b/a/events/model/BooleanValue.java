/*
 * Holds one boolean fixed at construction; no method changes it after that.
 */
package c.b.a.events.model;

public class BooleanValue {
  private boolean value;

  public BooleanValue(boolean value) {
    this.value = value;
  }

  public boolean getValue() {
    return value;
  }
}
