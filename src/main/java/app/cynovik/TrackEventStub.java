package app.cynovik;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public final class TrackEventStub implements Serializable {

    /**
     * Room assigns the key on insert when rowId is 0, so new events are built with 0 and get their
     * real id from the table.
     */
    @PrimaryKey(autoGenerate = true)
    public final long rowId;

    public final String action;

    public final String category;

    public final String label;

    /**
     * Boxed so that the column can hold null, which plain long could not.
     */
    public final Long value;

    public final String extra;

    public TrackEventStub(long rowId, String action, String category, String label, Long value, String extra) {
        this.rowId = rowId;
        this.action = action;
        this.category = category;
        this.label = label;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackEventStub)) {
            return false;
        }
        TrackEventStub trackEventStub = (TrackEventStub) obj;
        // The cheap primitive key is compared first, and each later field is checked only while
        // all earlier ones match.
        if (this.rowId != trackEventStub.rowId) {
            return false;
        }
        if (!a1.c_2.g(this.action, trackEventStub.action)) {
            return false;
        }
        if (!a1.c_2.g(this.category, trackEventStub.category)) {
            return false;
        }
        if (!a1.c_2.g(this.label, trackEventStub.label)) {
            return false;
        }
        if (!a1.c_2.g(this.value, trackEventStub.value)) {
            return false;
        }
        return a1.c_2.g(this.extra, trackEventStub.extra);
    }

    @Override
    public int hashCode() {
        long rowId = this.rowId;
        String action = this.action;
        int extraHash = 0;
        // Folds the 64-bit rowId into an int by xoring its high and low halves, then applies the
        // usual multiply-by-31 chain; a null field adds 0. With rowId 1 and every other field null
        // the result is 961, then 29791, 923521 and finally 28629151.
        int actionHash = (((int) (rowId ^ (rowId >>> 32))) * 31 + (action == null ? 0 : action.hashCode())) * 31;
        String category = this.category;
        int categoryHash = (actionHash + (category == null ? 0 : category.hashCode())) * 31;
        String label = this.label;
        int labelHash = (categoryHash + (label == null ? 0 : label.hashCode())) * 31;
        Long value = this.value;
        int valueHash = (labelHash + (value == null ? 0 : value.hashCode())) * 31;
        String extra = this.extra;
        if (extra != null) {
            extraHash = extra.hashCode();
        }
        return valueHash + extraHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds the text one field at a time in declaration order and closes it with ')'.
        sb.append(jc.e_2.f("")).append(this.rowId).append(jc.e_2.f(""));
        android.support.v4.media.a_2.l(sb, this.action, "");
        android.support.v4.media.a_2.l(sb, this.category, "");
        android.support.v4.media.a_2.l(sb, this.label, "");
        return sb.append(this.value).append(jc.e_2.f("")).append((Object) this.extra).append(')').toString();
    }

}
