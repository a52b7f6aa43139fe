/*
 * Process-wide publish-subscribe bus: post pushes an object to every current subscriber, and
 * toFlowable gives the events of the requested class.
 */
package com.bratetra.jewelry.helper;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * A small event bus on RxJava: post an object, subscribe by its class.
 */
public class RxBus {

    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // Serialized, so posts from several threads reach subscribers one at a time; a
        // PublishProcessor replays nothing, so a late subscriber misses earlier events.
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return Holder.INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }
}
