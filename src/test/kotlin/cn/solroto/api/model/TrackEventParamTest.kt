/*
 * Checks that the TrackEventParam factories place their arguments into action, label, value and
 * the nested OptExtra. It also checks that the two keys join category, action and label with and
 * without separators, and that equality and hashing compare every field, including OptExtra.
 */
package cn.solroto.api.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackEventParamTest {

    @Test
    fun factoriesFillLabelValueAndExtra() {
        // The clock is read before the call, so the factory's event_time must be at or after it;
        // >= lets an equal reading pass.
        val before = System.currentTimeMillis()
        val start = TrackEventParam.appStart("com.x")
        assertEquals("com.x", start.opt_label)
        assertNull(start.opt_value)
        assertTrue(start.opt_extra!!.event_time >= before)

        assertEquals(90L, TrackEventParam.appStop("com.x", 90L).opt_value)
        // Int arguments such as 2 come back as Long 2L in opt_value, so the factory widens them.
        assertEquals(2L, TrackEventParam.sceneShow("scene", 2).opt_value)
        assertEquals("scene", TrackEventParam.sceneExpose("scene").opt_label)
        assertEquals(5L, TrackEventParam.h5(5).opt_value)
        assertEquals("req", TrackEventParam.configGet("req").opt_label)
        assertNull(TrackEventParam.ping().opt_label)

        val ad = TrackEventParam.ad("click", "slot", 3, 1.5, 2, "r1")
        assertEquals("click", ad.action)
        assertEquals(3L, ad.opt_value)
        // The expected OptExtra reuses the actual event_time, because the clock value cannot be
        // predicted; the other three arguments must keep their order.
        assertEquals(TrackEventParam.OptExtra(ad.opt_extra!!.event_time, 1.5, 2, "r1"), ad.opt_extra)
        // Leaving out the trailing arguments gives a null opt_value, not zero.
        assertNull(TrackEventParam.ad("click", "slot").opt_value)

        val device = TrackEventParam.device("reg", "label", 4)
        assertEquals("reg", device.action)
        assertEquals(4L, device.opt_value)
    }

    @Test
    fun keysJoinCategoryActionAndLabel() {
        val param = TrackEventParam("cat", "act", "lab", 1L, null)
        assertEquals("catactlab", param.cacheKey())
        assertEquals("cat_act_lab", param.excludeKey())
        // A null category or label appears as the text "null" in the key rather than being
        // dropped.
        assertEquals("null_act_null", TrackEventParam(null, "act", null, null, null).excludeKey())
    }

    @Test
    fun equalityCoversEveryField() {
        val extra = TrackEventParam.OptExtra(7)
        val param = TrackEventParam("cat", "act", "lab", 1L, extra)
        assertEquals(param, TrackEventParam("cat", "act", "lab", 1L, TrackEventParam.OptExtra(7)))
        assertEquals(param.hashCode(), TrackEventParam("cat", "act", "lab", 1L, TrackEventParam.OptExtra(7)).hashCode())
        // Changing only the value is enough to break equality.
        assertNotEquals(param, TrackEventParam("cat", "act", "lab", 2L, extra))
        assertNotEquals(param, TrackEventParam("cat", "act", "lab", 1L, TrackEventParam.OptExtra(8)))
        assertNotEquals(param, TrackEventParam("cat", "act", "other", 1L, extra))
    }
}
