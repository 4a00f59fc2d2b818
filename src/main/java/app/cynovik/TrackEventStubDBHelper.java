/*
 * Wraps the tracking-event table with suspend functions that insert, delete by row id, delete a
 * list, read up to a limit and count rows. Each function is a hand-written coroutine state
 * machine: on first entry (label 0) it stores its arguments in a frame, waits on the shared mutex,
 * and on resume (label 1) restores them from the frame. With the lock held it calls the DAO from
 * getDao and passes a message to ApiUtils.verifyArgs. Every path after the lock is taken ends with
 * lock.a(null). A DAO failure is caught and its stack trace printed; insert and delete still
 * return Unit, while deleteList, count and take return a fallback value.
 */
package app.cynovik;

import androidx.room.Room;

import b2.f;

import cn.solroto.api.db.TrackEventStubDB;

import app.core.ApiClient;
import core.ApiUtils;

import java.util.List;

import jb.Unit;
import jb.h;

import kb.n_2;

import mb.Continuation;

import nb.CoroutineSingletons;

import ob.ContinuationImpl;
import ob.DebugMetadata;

import tb.Function0;

import ub.Lambda;

/**
 * description Tracking local database management: read, write, delete
 */
public final class TrackEventStubDBHelper {

    /**
     * Singleton through which every method reaches the DAO, as INSTANCE.getDao().
     */
    public static final TrackEventStubDBHelper INSTANCE = new TrackEventStubDBHelper();

    /**
     * Holds the database built by DbBuilder; getDao reads it through getValue on each call.
     */
    public static final jb.d dbLazy = a0.c_2.c(DbBuilder.INSTANCE);

    /**
     * One lock shared by all five operations, so their DAO calls do not overlap.
     */
    public static final jc.b_2 mutex = jc.e_2.a(false, 1);

    /**
     * Called only inside the locked sections, so the database is first touched by whichever
     * operation runs first.
     */
    public final TrackEventStubDao getDao() {
        return ((TrackEventStubDB) ((h) dbLazy).getValue()).stuDao();
    }

    /**
     * description Insert
     */
    public final Object insert(TrackEventStub trackEventStub, Continuation<? super Unit> continuation) {
        // Throwables from the state machine, including checked ones, leave through rethrow
        // unchanged.
        try {
            @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "insert")
            final class InsertContinuation extends ContinuationImpl {
                /**
                 * The frame keeps the event and the lock across the suspension, because the method
                 * is re-entered with a null argument.
                 */
                public Object event;
                public Object heldMutex;
                public Object result;
                public int label;

                public InsertContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    // Sets the sign bit to mark this frame as resuming, which the reuse block
                    // checks before trusting the frame.
                    label |= 0x80000000;
                    // Re-enters insert with a null event; the real event is read back from the
                    // frame at label 1.
                    return TrackEventStubDBHelper.this.insert(null, this);
                }
            }
            InsertContinuation frame;
            // Reuse the caller's frame when resuming, otherwise start a new one
            reuse: {
                if ((Object) continuation instanceof InsertContinuation) {
                    frame = (InsertContinuation) (Object) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        // Clears the sign bit, so 0x80000001 becomes label 1 again.
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                // A caller's continuation of the same type without the flag is not this call's
                // frame, so it is wrapped instead of reused.
                frame = new InsertContinuation(continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            jc.b_2 lock;
            if (label != 0) {
                // Only states 0 and 1 exist; any other label means the frame was resumed wrongly.
                if (label != 1) {
                    throw new IllegalStateException(jc.e_2.f(""));
                }
                lock = (jc.b_2) frame.heldMutex;
                TrackEventStub event = (TrackEventStub) frame.event;
                f.M(result);
                trackEventStub = event;
            } else {
                f.M(result);
                jc.b_2 held = mutex;
                // State is saved before the lock call, because a suspension returns at once and
                // resumes at label 1.
                frame.event = trackEventStub;
                frame.heldMutex = held;
                frame.label = 1;
                jc.c_2 impl = (jc.c_2) held;
                lock = impl;
                // Suspends until the mutex is free
                if (impl.b(null, frame) == suspended) {
                    // Returns the suspension marker up the chain; invokeSuspend later drives the
                    // method to the label 1 branch.
                    return suspended;
                }
            }
            Throwable error;
            try {
                ApiUtils.verifyArgs(jc.e_2.f(""), a1.c_2.G(jc.e_2.f(""), trackEventStub));
                INSTANCE.getDao().insert(trackEventStub);
            } catch (Throwable e) {
                try {
                    e.printStackTrace();
                } catch (Throwable e2) {
                    error = e2;
                    // Runs before rethrowing so that a throw from printStackTrace does not leave
                    // the lock held.
                    lock.a(null);
                    throw error;
                }
            }
            Unit unit;
            try {
                unit = Unit.INSTANCE;
            } catch (Throwable e) {
                error = e;
                lock.a(null);
                throw error;
            }
            // Normal exit point, reached on both success and a swallowed failure.
            lock.a(null);
            return unit;
        } catch (Throwable thrown) {
            // Also covers the IllegalStateException for a bad label, which is thrown before any
            // lock is held.
            throw rethrow(thrown);
        }
    }

    /**
     * description Delete
     */
    public final Object delete(TrackEventStub trackEventStub, Continuation<? super Unit> continuation) {
        // Follows the same state machine as insert, with delete as the re-entry target.
        try {
            @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "delete")
            final class DeleteContinuation extends ContinuationImpl {
                public Object event;
                public Object heldMutex;
                public Object result;
                public int label;

                public DeleteContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    // Re-enters delete with a null stub that the label 1 branch replaces from the
                    // frame.
                    return TrackEventStubDBHelper.this.delete(null, this);
                }
            }
            DeleteContinuation frame;
            // Reuse the caller's frame when resuming, otherwise start a new one
            reuse: {
                if ((Object) continuation instanceof DeleteContinuation) {
                    frame = (DeleteContinuation) (Object) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new DeleteContinuation(continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            jc.b_2 lock;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(jc.e_2.f(""));
                }
                lock = (jc.b_2) frame.heldMutex;
                TrackEventStub event = (TrackEventStub) frame.event;
                f.M(result);
                trackEventStub = event;
            } else {
                f.M(result);
                jc.b_2 held = mutex;
                frame.event = trackEventStub;
                frame.heldMutex = held;
                frame.label = 1;
                jc.c_2 impl = (jc.c_2) held;
                lock = impl;
                // Suspends until the mutex is free
                if (impl.b(null, frame) == suspended) {
                    return suspended;
                }
            }
            Throwable error;
            try {
                ApiUtils.verifyArgs(jc.e_2.f(""), a1.c_2.G(jc.e_2.f(""), trackEventStub));
                // Only rowId is used, so a stub whose other fields differ from the stored row
                // still deletes that row.
                INSTANCE.getDao().deleteById(trackEventStub.rowId);
            } catch (Throwable e) {
                try {
                    e.printStackTrace();
                } catch (Throwable e2) {
                    error = e2;
                    lock.a(null);
                    throw error;
                }
            }
            Unit unit;
            try {
                unit = Unit.INSTANCE;
            } catch (Throwable e) {
                error = e;
                lock.a(null);
                throw error;
            }
            lock.a(null);
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Delete list of TrackEventStub
     * return Integer deleted size.
     */
    public final Object deleteList(List<TrackEventStub> list, Continuation<? super Integer> continuation) {
        // Follows the same state machine as insert, but returns the number of deleted rows instead
        // of Unit.
        try {
            @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "deleteList")
            final class DeleteListContinuation extends ContinuationImpl {
                /**
                 * Holds the list across the suspension, because re-entry passes null.
                 */
                public Object events;
                public Object heldMutex;
                public Object result;
                public int label;

                public DeleteListContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return TrackEventStubDBHelper.this.deleteList(null, this);
                }
            }
            DeleteListContinuation frame;
            // Reuse the caller's frame when resuming, otherwise start a new one
            reuse: {
                if ((Object) continuation instanceof DeleteListContinuation) {
                    frame = (DeleteListContinuation) (Object) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new DeleteListContinuation(continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            jc.b_2 lock;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(jc.e_2.f(""));
                }
                lock = (jc.b_2) frame.heldMutex;
                List events = (List) frame.events;
                f.M(result);
                list = events;
            } else {
                f.M(result);
                jc.b_2 held = mutex;
                frame.events = list;
                frame.heldMutex = held;
                frame.label = 1;
                jc.c_2 impl = (jc.c_2) held;
                lock = impl;
                // Suspends until the mutex is free
                if (impl.b(null, frame) == suspended) {
                    return suspended;
                }
            }
            int deleted;
            Throwable error;
            try {
                String tag = jc.e_2.f("");
                String message = jc.e_2.f("");
                // The size goes into the message before the delete, so it counts the requested
                // rows, not the deleted ones.
                int size = list.size();
                ApiUtils.verifyArgs(tag, a1.c_2.G(message, new Integer(size)));
                // The count comes from the DAO, so it can be lower than the list size when some
                // rows are already gone.
                deleted = INSTANCE.getDao().deleteList(list);
            } catch (Throwable e) {
                try {
                    e.printStackTrace();
                    // On failure 0 is reported; for a null list, size() throws, the exception is
                    // printed and the caller receives 0.
                    deleted = 0;
                } catch (Throwable e2) {
                    error = e2;
                    lock.a(null);
                    throw error;
                }
            }
            Integer integer;
            try {
                // Boxed here because the state machine returns Object.
                integer = new Integer(deleted);
            } catch (Throwable e) {
                error = e;
                lock.a(null);
                throw error;
            }
            lock.a(null);
            return integer;
        } catch (Throwable thrown) {
            // Unchecked rethrow as in insert, keeping the suspend signature free of throws
            // clauses.
            throw rethrow(thrown);
        }
    }

    /**
     * Query a fixed amount of TrackEventStub data
     * return TrackEventStub list
     */
    public final Object take(int limit, Continuation<? super List<TrackEventStub>> continuation) {
        // Has no outer try, so a bad label's exception propagates directly; otherwise it follows
        // the same frame steps.
        @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "take")
        final class TakeContinuation extends ContinuationImpl {
            /**
             * Stored as a primitive in the frame, because re-entry passes 0 in its place.
             */
            public int limit;
            public Object heldMutex;
            public Object result;
            public int label;

            public TakeContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return TrackEventStubDBHelper.this.take(0, this);
            }
        }
        TakeContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one
        reuse: {
            if ((Object) continuation instanceof TakeContinuation) {
                frame = (TakeContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new TakeContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        jc.b_2 lock;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(jc.e_2.f(""));
            }
            // Restores the real limit, replacing the placeholder 0 from invokeSuspend.
            limit = frame.limit;
            lock = (jc.b_2) frame.heldMutex;
            f.M(result);
        } else {
            f.M(result);
            // Stores the mutex in the frame and reads it back in one expression, so the resume
            // branch finds the same lock.
            jc.b_2 held = (jc.b_2) (frame.heldMutex = mutex);
            frame.limit = limit;
            frame.label = 1;
            jc.c_2 impl = (jc.c_2) held;
            // Suspends until the mutex is free
            if (impl.b(null, frame) == suspended) {
                return suspended;
            }
            lock = impl;
        }
        List queryTop;
        try {
            // The row choice and order for the limit are left to the DAO's queryTop.
            queryTop = INSTANCE.getDao().queryTop(limit);
            // The message is built from the size of the result, so an exception here discards a
            // successful query and the fallback is used.
            ApiUtils.verifyArgs(jc.e_2.f(""), jc.e_2.f("") + queryTop.size() + jc.e_2.f(""));
        } catch (Throwable e) {
            try {
                e.printStackTrace();
                // Fallback result when the query or the message fails, so callers get n_2.q
                // instead of an exception.
                queryTop = n_2.q;
            } catch (Throwable e2) {
                lock.a(null);
                throw e2;
            }
        }
        lock.a(null);
        return queryTop;
    }

    /**
     * Query the total amount of TrackEventStub data.
     * return integer count.
     */
    public final Object count(Continuation<? super Integer> continuation) {
        // Has no arguments to save, so its frame carries only the lock between the two states.
        try {
            @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "count")
            final class CountContinuation extends ContinuationImpl {
                public Object heldMutex;
                public Object result;
                public int label;

                public CountContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    // Re-enters count with just the frame, since there is nothing else to restore.
                    return TrackEventStubDBHelper.this.count(this);
                }
            }
            CountContinuation frame;
            // Reuse the caller's frame when resuming, otherwise start a new one
            reuse: {
                if ((Object) continuation instanceof CountContinuation) {
                    frame = (CountContinuation) (Object) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new CountContinuation(continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            jc.b_2 lock;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(jc.e_2.f(""));
                }
                lock = (jc.b_2) frame.heldMutex;
                f.M(result);
            } else {
                f.M(result);
                jc.b_2 held = (jc.b_2) (frame.heldMutex = mutex);
                frame.label = 1;
                jc.c_2 impl = (jc.c_2) held;
                // Suspends until the mutex is free
                if (impl.b(null, frame) == suspended) {
                    return suspended;
                }
                lock = impl;
            }
            int count;
            Throwable error;
            try {
                // The count is read under the same lock as the writes, so it does not see a
                // half-finished insert or delete from this helper.
                count = INSTANCE.getDao().count();
                ApiUtils.verifyArgs(jc.e_2.f(""), a1.c_2.G(jc.e_2.f(""), new Integer(count)));
            } catch (Throwable e) {
                try {
                    e.printStackTrace();
                    // Any failure reports 0, which callers cannot tell apart from an empty table.
                    count = 0;
                } catch (Throwable e2) {
                    error = e2;
                    lock.a(null);
                    throw error;
                }
            }
            Integer integer;
            try {
                integer = new Integer(count);
            } catch (Throwable e) {
                error = e;
                lock.a(null);
                throw error;
            }
            lock.a(null);
            return integer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes unwrapped; the
        // RuntimeException return type lets callers write throw rethrow(...) to end the path.
        throw (T) thrown;
    }

    /**
     * Zero-argument factory that dbLazy invokes to open the database.
     */
    public static final class DbBuilder extends Lambda implements Function0 {

        public static final DbBuilder INSTANCE = new DbBuilder();

        public DbBuilder() {
            // Declares an arity of 0 to match Function0.
            super(0);
        }

        @Override
        public Object invoke() {
            // Uses the application context from ApiClient; with destructive fallback, a schema
            // version change with no migration drops the stored events instead of failing.
            return (TrackEventStubDB) Room.databaseBuilder(ApiClient.instance.getContext(), TrackEventStubDB.class, jc.e_2.f("")).fallbackToDestructiveMigration().build();
        }

    }

}
