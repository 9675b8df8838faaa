/*
 * Stateless class whose only information is its type, as matched by exact class.
 */
package c.b.a.events.model;

public class EmptyEvent {
}
