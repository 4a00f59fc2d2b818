/*
 * Chains three calls on an incoming stream, the last binding it through RxLifecycle's
 * bindUntilEvent to the given activity, so the stream ends at the DESTROY event passed in.
 */
package app.clean.util;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ObservableLifecycleTransformer implements ma.m_2<Object, Object> {
    public final RxAppCompatActivity activity;

    public ObservableLifecycleTransformer(RxAppCompatActivity target) {
        this.activity = target;
    }

    @Override
    public ma.l_2<Object> b(ma.i_2<Object> myObservable) {
        return myObservable.o(gb.a_2.b)
                .l(oa.a_2.a())
                .d(activity.bindUntilEvent(p9.a_2.DESTROY));
    }
}
