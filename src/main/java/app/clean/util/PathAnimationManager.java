/*
 * Process-wide list that updatePath walks from last to first. Each entry that is present and whose
 * flag a is false passes three values, divided by 100, 100 and 360, to n0.g_2.a together with the
 * path. addItem and updatePath treat items as a List, so they rely on an instance built with the
 * int constructor, as getInstance does.
 */
package app.clean.util;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathAnimationManager {

    public static volatile PathAnimationManager instance;
    public Object items;

    public PathAnimationManager(int type) {
        if (type != 1) {
            items = new ArrayList<>();
            return;
        }
        items = new ArrayList<>();
    }

    public PathAnimationManager(data.DataHolder holder) {
        items = holder;
    }

    public static PathAnimationManager getInstance() {
        if (instance == null) {
            synchronized (PathAnimationManager.class) {
                if (instance == null) {
                    instance = new PathAnimationManager(0);
                }
            }
        }
        return instance;
    }

    public void addItem(d0.r_2 bean) {
        ((List) items).add(bean);
    }

    public void updatePath(Path path) {
        for (int i = ((List) items).size() - 1; i >= 0; i--) {
            d0.r_2 attach = (d0.r_2) ((List) items).get(i);
            if (attach == null || attach.a) {
                continue;
            }
            // k() results of 25, 75 and 90 give 0.25, 0.75 and 0.25.
            float startValue = ((e0.c_2) attach.d).k() / 100f;
            float stopValue = ((e0.c_2) attach.e).k() / 100f;
            float rotationValue = ((e0.c_2) attach.f).k() / 360f;
            n0.g_2.a(path, startValue, stopValue, rotationValue);
        }
    }
}
