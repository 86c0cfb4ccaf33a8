/*
 * Base for presenters that hold a view and run Rx work tied to it. attachView sets the view and
 * lazily creates the subscription container. subscribe runs an observable on the IO scheduler,
 * delivers on the main thread and tracks the subscription. detachView cancels tracked work and
 * drops the view.
 */
package unnamed;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends LoadingView> {



    protected V view;

    private CompositeSubscription subscriptions;


    public void attachView(V view) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        this.view = view;
    }

    public void detachView() {
        unsubscribe();
        view = null;
    }

    private void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.clear();
        }

    }

    protected <T> void subscribe(Observable<T> observable, Observer subscriber) {
            Observable schedule = observable.compose(schedulersTransformer());
        Subscription subscription = schedule.subscribe(subscriber);
        // Before the first attachView there is no container, so the subscription still runs but is
        // never cancelled on detach.
        if (subscriptions != null) {
            subscriptions.add(subscription);
        }
        }




    private static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    <T> Observable.Transformer<T, T> schedulersTransformer() {
        return observable -> applySchedulers(observable);
            }




}
