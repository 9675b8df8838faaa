/*
 * Publish-subscribe channel: post pushes any object, and ofType yields only objects whose class
 * exactly equals the requested one.
 */
package c.b.a.events;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventBus {

  /**
   * Static, so every EventBus instance shares one stream; late subscribers miss earlier events.
   */
  private static final PublishSubject<Object> subject = PublishSubject.create();

  @Inject
  public EventBus() {}

  public void post(Object event) {
    subject.onNext(event);
  }

  public <E> Observable<E> ofType(Class<E> eventType) {
    return subject.filter(event -> event.getClass().equals(eventType))
            .map(IdentityMapper.INSTANCE);
  }
}
