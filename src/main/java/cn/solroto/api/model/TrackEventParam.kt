/*
 * Models one analytics event as a category, an action, a label, a numeric value and an OptExtra
 * block that carries a timestamp and optional ad details. The companion object provides shared
 * category and action constants and factory methods; most factories stamp the current wall-clock
 * time through optExtraTime, while ad builds its own OptExtra to add the ad fields. cacheKey and
 * excludeKey build string keys from the first three fields only. equals and hashCode compare all
 * five fields, so two events that differ only in event_time are unequal.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import strings.StringDecryptor
import java.io.Serializable

@Keep
data class TrackEventParam(
    val category: String?,
    val action: String?,
    val opt_label: String?,
    val opt_value: Long?,
    val opt_extra: OptExtra?,
) : Serializable {

    /**
     * Concatenates category, action and opt_label through StringBuilder, so a null field is
     * written as the text "null". opt_value and opt_extra are left out, which lets events that
     * differ only in value or timestamp share a key.
     */
    fun cacheKey(): String {
        return StringBuilder().apply {
            append(category)
            append("")
            append(action)
            append("")
            append(opt_label)
        }.toString()
    }

    /**
     * Joins the same three fields with underscores, rendering null as "null"; for example,
     * category "a", action "b" and a null label give "a_b_null".
     */
    fun excludeKey(): String {
        return "${category}_${action}_${opt_label}"
    }

    /**
     * Every field has a default, so OptExtra() means event_time 0 and no ad data; the factories
     * always pass a real time.
     */
    data class OptExtra(
        val event_time: Long = 0,
        val ecpm: Double? = null,
        val ad_type: Int? = null,
        val request_id: String? = null,
    ) : Serializable {

        /**
         * Concatenates each field after a decrypted prefix and closes with ")"; null ecpm, ad_type
         * or request_id appear as "null".
         */
        override fun toString(): String {
            return StringDecryptor.decrypt("") + event_time + StringDecryptor.decrypt("") + ecpm +
                StringDecryptor.decrypt("") + ad_type + StringDecryptor.decrypt("") + request_id + ")"
        }
    }

    companion object {
        @JvmField
        val category_app = StringDecryptor.decrypt("")
        @JvmField
        val category_page = StringDecryptor.decrypt("")
        @JvmField
        val category_config = StringDecryptor.decrypt("")
        @JvmField
        val category_scene = StringDecryptor.decrypt("")
        @JvmField
        val category_device = StringDecryptor.decrypt("")
        @JvmField
        val category_ad = StringDecryptor.decrypt("")
        @JvmField
        val category_h5 = StringDecryptor.decrypt("")

        @JvmField
        val action_start = StringDecryptor.decrypt("")
        @JvmField
        val action_stop = StringDecryptor.decrypt("")
        @JvmField
        val action_show = StringDecryptor.decrypt("")
        @JvmField
        val action_get = StringDecryptor.decrypt("")
        @JvmField
        val action_reg = StringDecryptor.decrypt("")
        @JvmField
        val action_ping = StringDecryptor.decrypt("")
        @JvmField
        val action_view = StringDecryptor.decrypt("")

        /**
         * Uses System.currentTimeMillis, so event_time is wall-clock milliseconds and can shift if
         * the device clock changes.
         */
        private fun optExtraTime(): OptExtra {
            return OptExtra(event_time = System.currentTimeMillis())
        }

        fun appStart(packageName: String?): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = StringDecryptor.decrypt(""),
                opt_label = packageName,
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * usedTime is stored unchanged as opt_value and may be null.
         */
        fun appStop(packageName: String?, usedTime: Long?): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = StringDecryptor.decrypt(""),
                opt_label = packageName,
                opt_value = usedTime,
                opt_extra = optExtraTime()
            )
        }

        fun pageShow(): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = StringDecryptor.decrypt(""),
                opt_label = StringDecryptor.decrypt(""),
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * When no requestId is passed, the label falls back to the decrypted default.
         */
        fun configGet(requestId: String = StringDecryptor.decrypt("")): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = StringDecryptor.decrypt(""),
                opt_label = requestId,
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * Removes every occurrence of a decrypted substring from sceneId before using it as the
         * label; showType is widened to Long for opt_value.
         */
        fun sceneShow(sceneId: String, showType: Int): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = StringDecryptor.decrypt(""),
                opt_label = sceneId.replace(StringDecryptor.decrypt(""), ""),
                opt_value = showType.toLong(),
                opt_extra = optExtraTime()
            )
        }

        @JvmStatic
        fun sceneExpose(sceneId: String): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = StringDecryptor.decrypt(""),
                opt_label = sceneId.replace(StringDecryptor.decrypt(""), ""),
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * The label is picked from two decrypted values depending on success.
         */
        fun registerDevice(success: Boolean): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = StringDecryptor.decrypt(""),
                opt_label = StringDecryptor.decrypt(if (success) "" else ""),
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        @JvmStatic
        @JvmOverloads
        fun ad(
            action: String,
            opt_label: String,
            opt_value: Int? = null,
            ecpm: Double? = null,
            adType: Int? = null,
            requestId: String? = null,
        ): TrackEventParam {
            // opt_value?.toLong() keeps null as null, and OptExtra is built here instead of
            // through optExtraTime so that ecpm, ad type and request id travel with the timestamp.
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = action,
                opt_label = opt_label,
                opt_value = opt_value?.toLong(),
                opt_extra = OptExtra(
                    event_time = System.currentTimeMillis(),
                    ecpm = ecpm,
                    ad_type = adType,
                    request_id = requestId
                )
            )
        }

        /**
         * The caller chooses the action, while the category stays fixed to the decrypted device
         * category.
         */
        @JvmStatic
        @JvmOverloads
        fun device(action: String, opt_label: String?, opt_value: Int? = null): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = action,
                opt_label = opt_label,
                opt_value = opt_value?.toLong(),
                opt_extra = optExtraTime()
            )
        }

        /**
         * openCount becomes opt_value, widened from Int to Long.
         */
        fun h5(openCount: Int): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = StringDecryptor.decrypt(""),
                opt_label = StringDecryptor.decrypt(""),
                opt_value = openCount.toLong(),
                opt_extra = optExtraTime()
            )
        }

        /**
         * Carries no label or value; only the category, the action and the timestamp identify it.
         */
        fun ping(): TrackEventParam {
            return TrackEventParam(
                category = StringDecryptor.decrypt(""),
                action = StringDecryptor.decrypt(""),
                opt_label = null,
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

    }

    /**
     * Compares the same five fields, in the same order, that a data class would compare; because
     * opt_extra includes event_time, two events built in different milliseconds are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackEventParam) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (action != other.action) {
            return false
        }
        if (opt_label != other.opt_label) {
            return false
        }
        if (opt_value != other.opt_value) {
            return false
        }
        if (opt_extra != other.opt_extra) {
            return false
        }
        return true
    }

    /**
     * Uses the usual multiply-by-31 fold, with 0 for each null field; an event whose fields are
     * all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (opt_label?.hashCode() ?: 0)
        result = 31 * result + (opt_value?.hashCode() ?: 0)
        result = 31 * result + (opt_extra?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes the fields in declaration order after a decrypted prefix, with a second decrypted
     * piece before opt_extra; null values print as "null".
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecryptor.decrypt(""))
            append(category)
            append("")
            append(action)
            append("")
            append(opt_label)
            append("")
            append(opt_value)
            append(StringDecryptor.decrypt(""))
            append(opt_extra)
            append(')')
        }.toString()
    }

}
