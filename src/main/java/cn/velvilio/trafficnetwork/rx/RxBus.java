/*
 * Process-wide event bus: register hands out a new PublishSubject per call, kept in a list under
 * its tag, and post pushes a value into every subject listed for that tag. A subscriber sees only
 * events posted after it subscribes, and subjects stay in the map until unregistered.
 */
package cn.velvilio.trafficnetwork.rx;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class RxBus {
    private static RxBus instance;

    private RxBus() {
    }

    /**
     * Synchronized lazy singleton; the chaining methods all return this same instance.
     */
    public static synchronized RxBus $() {
        if (instance == null) {
          instance = new RxBus();
        }
        return instance;
    }

    private ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<Object, List<Subject>>();

    public RxBus OnEvent(Observable<?> observable, Action1<Object> action1) {
        // Delivers on the Android main thread; errors are printed rather than passed on, and the
        // returned Subscription is not kept.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        return RxBus.$();
    }

    public <T> Observable<T> register(@NonNull Object tag) {
        List<Subject> subjectList = subjectMapper.get(tag);

        if (subjectList == null) {
            subjectList = new ArrayList<Subject>();
            subjectMapper.put(tag, subjectList);
        }

        Subject<T, T> subject;
        // Each call adds a separate subject, so registering one tag twice means each post reaches
        // both.
        subjectList.add(subject = PublishSubject.create());
        return subject;
    }

    public void unregister(@NonNull Object tag) {
        List<Subject> subjects = subjectMapper.get(tag);
        // Drops every subject for the tag at once without completing them.
        if ((subjects) != null) {
            subjectMapper.remove(tag);
        }
    }

    public RxBus unregister(@NonNull Object tag, @NonNull Observable<?> observable) {
        if (observable == null) return RxBus.$();
        List<Subject> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            // The cast assumes observable is one that register returned; the tag's entry is
            // deleted once its list is empty.
            subjects.remove((Subject) observable);
            if (isEmpty(subjects)) {
                subjectMapper.remove(tag);
            }
        }
        return RxBus.$();
    }

    public void post(@NonNull Object content) {
        // The class's full name is the tag, so receivers register with e.g.
        // MyEvent.class.getName(), not the Class object.
        post(content.getClass().getName(), content);
    }

    public void post(@NonNull Object tag, @NonNull Object content) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (!isEmpty(subjectList)) {
            for (Subject subject : subjectList) {
                subject.onNext(content);
            }
        }
    }

    public static boolean isEmpty(Collection<Subject> collection) {
        return collection == null || collection.isEmpty();
    }
}
