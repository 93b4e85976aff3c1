/*
 * Passes events between parts of the app by tag through one shared instance from $(). Each
 * register call files a new PublishSubject under its tag and returns it as an Observable. post
 * feeds a value to every subject under the tag, and the unregister methods remove one subject or
 * the whole list. The tag map is a ConcurrentHashMap, but each tag's list is a plain ArrayList.
 */
package cn.velvilio.base;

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

    /**
     * One entry per tag; a tag registered twice holds two subjects, and every post to it reaches
     * both.
     */
    private ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();
    private static RxBus instance;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public synchronized static RxBus $() {
        if (null == instance) {
            instance = new RxBus();
        }
        return instance;
    }

    private RxBus() {
    }

    /**
     * next runs on the Android main thread, and errors are printed instead of reaching next. The
     * subscription is not returned, so it ends only when the source terminates.
     */
    @SuppressWarnings("unchecked")
    public RxBus OnEvent(Observable<?> observable,Action1<Object> next){
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        return $();
    }

    public <T> Observable<T> register(@NonNull Object tag) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (null == subjectList) {
            subjectList = new ArrayList<>();
            subjectMapper.put(tag, subjectList);
        }

        Subject<T, T> subject;
        subjectList.add(subject = PublishSubject.create());
        return subject;
    }

    /**
     * Drops every subject under the tag at once without completing them.
     */
    public void unregister(@NonNull Object tag) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            subjectMapper.remove(tag);
        }
    }

    public RxBus unregister(@NonNull Object tag, @NonNull Observable<?> observable) {
        if (null == observable) {
            return $();
        }

        List<Subject> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            // Removal is by equality, so pass the exact Observable that register returned.
            // Anything that is not a Subject makes this cast throw ClassCastException.
            subjects.remove((Subject<?, ?>) observable);
            if (isEmpty(subjects)) {
                subjectMapper.remove(tag);
            }
        }

        return $();
    }

    public void post(@NonNull Object content) {
        // The tag is the content's full class name: posting a String reaches only subscribers
        // registered under "java.lang.String".
        post(content.getClass().getName(), content);
    }

    @SuppressWarnings("unchecked")
    public void post(@NonNull Object tag, @NonNull Object content) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (!isEmpty(subjectList)) {
            for (Subject subject : subjectList) {
                subject.onNext(content);
            }
        }
    }

    /**
     * Null counts as empty, so posting to an unknown tag does nothing.
     */
    public static boolean isEmpty(Collection<Subject> collection) {
        return null == collection || collection.isEmpty();
    }

}
