/*
 * Carries no data; instances differ from other classes only by their type.
 */
package c.b.a.events.model;

public class MarkerEvent {
}
