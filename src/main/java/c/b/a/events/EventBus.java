package c.b.a.events;

import d.b.a.b.e_2;

import io.reactivex.rxjava3.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventBus {

  private static final PublishSubject<Object> subject = PublishSubject.create();

  @Inject
  public EventBus() {}

  public void post(Object event) {
    subject.onNext(event);
  }

  public <E> e_2<E> ofType(Class<E> eventType) {
    return subject.g(event -> event.getClass().equals(eventType))
            .m(IdentityMapper.INSTANCE);
  }
}
