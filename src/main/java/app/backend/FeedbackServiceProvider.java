/*
 * Supplies FeedbackService objects through the Provider interface, sharing one provider while
 * building a fresh service on every request.
 */
package app.backend;

import javax.inject.Provider;

public final class FeedbackServiceProvider implements Provider<FeedbackService> {
  /**
   * The JVM creates INSTANCE once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final FeedbackServiceProvider INSTANCE = new FeedbackServiceProvider();
  }

  public static FeedbackServiceProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackService newInstance() {
    return new FeedbackService();
  }

  @Override
  public FeedbackService get() {
    // Nothing is cached, so each get call returns a distinct FeedbackService.
    return newInstance();
  }
}
