/*
 * Chains three calls on an incoming stream, ending with RxLifecycle's bindUntilEvent from the
 * given activity, so the stream stops at the DESTROY event passed in.
 */
package app.clean.util;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class SingleLifecycleTransformer implements ma.g_2<Object, Object> {

    public final RxAppCompatActivity activity;

    public SingleLifecycleTransformer(RxAppCompatActivity target) {
        this.activity = target;
    }

    @Override
    public rd.a_2 a(ma.c_2 myObservable) {
        return myObservable.f(gb.a_2.b)
                .b(oa.a_2.a())
                .a(activity.bindUntilEvent(p9.a_2.DESTROY));
    }
}
