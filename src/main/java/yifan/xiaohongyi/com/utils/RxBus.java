package yifan.xiaohongyi.com.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus on RxJava 1: post(tag, object) sends an RxBus.Message, and
 * toEvent(RxBus.Message.class) observes them. Events reach the subscribers on the posting thread.
 */
public class RxBus {
    /**
     * volatile is what makes the double-checked lock sound: without it another thread could see a
     * non-null instance that is not fully built.
     */
    private static volatile RxBus instance;

    /**
     * SerializedSubject lets post be called from several threads at once. PublishSubject gives
     * subscribers only the events posted after they subscribe; nothing is replayed.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getRxBus() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /** Sends any event object. */
    public void post(Object event) {
        bus.onNext(event);
    }

    /** Sends a Message with the tag (what it means) and an object (its data). */
    public void post(int tag, Object object) {
        post(new Message(tag, object));
    }

    /** The events of one type. */
    public <T> Observable<T> toEvent(Class<T> eventType) {
        // ofType drops events of other classes and passes subclasses of eventType.
        return bus.ofType(eventType);
    }

    /** An event: a tag saying what happened and its data. */
    public static class Message {
        private final int tag;
        private final Object object;

        public Message(int tag, Object object) {
            this.tag = tag;
            this.object = object;
        }

        public int getTag() {
            return tag;
        }

        public Object getObject() {
            return object;
        }
    }
}
