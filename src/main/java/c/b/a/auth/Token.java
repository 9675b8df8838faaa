/*
 * Wraps a single string, supplied through the injectable constructor, in a final field.
 */
package c.b.a.auth;

import javax.inject.Inject;

public class Token {
  private final String token;

  @Inject public Token(String token) {
    this.token = token;
  }
}
